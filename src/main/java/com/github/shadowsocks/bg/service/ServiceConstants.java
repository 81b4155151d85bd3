/*
 * Builds the work service name by appending ":work_service" to ServiceManager's package name.
 */
package com.github.shadowsocks.bg.service;

import com.github.shadowsocks.bg.service.manager.ServiceManager;

public class ServiceConstants {

  public static final String WORK_SERVICE = ServiceManager.PKG_NAME + ":work_service";
}
