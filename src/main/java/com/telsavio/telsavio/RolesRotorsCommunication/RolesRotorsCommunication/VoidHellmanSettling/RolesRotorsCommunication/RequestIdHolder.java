/*
 * Static slot that SettlingRequester fills; it is null until the first request.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.RolesRotorsCommunication;

public class RequestIdHolder {

    //当前进行请求的id
    public static String currentRequestId;
}
