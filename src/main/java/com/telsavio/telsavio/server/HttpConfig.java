/*
 * Timeout settings in milliseconds plus an optional resolver for HttpRequester; a null dns keeps
 * OkHttp's default.
 */
package com.telsavio.telsavio.server;

import okhttp3.Dns;

public class HttpConfig {
    public long connectTimeoutMillis = 10 * 1000L;
    public long readTimeoutMillis = 30 * 1000L;
    public long writeTimeoutMillis = 30 * 1000L;
    public Dns dns = null;
}
