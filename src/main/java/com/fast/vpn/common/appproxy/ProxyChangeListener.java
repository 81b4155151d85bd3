/*
 * Callback the adapter fires after its row selections are saved.
 */
package com.fast.vpn.common.appproxy;

public interface ProxyChangeListener {
    void onProxyChange();
}
