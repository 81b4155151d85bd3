/*
 * Holds the OkHttp client settings: timeouts in milliseconds, and a null dns keeps the default
 * resolver.
 */
package com.bribeza.yolohttp.BrineNix;

import okhttp3.Dns;

/**
 * http请求的参数设置
 */

public
class ClientConfig {
    public long connectTimeout = 10000;
    public long readTimeout = 30000;
    public long writeTimeout = 30000;
    public Dns dns = null;
}
