/*
 * Holds mutable timeout and DNS settings, in milliseconds, that HttpClient's constructor reads.
 */
package TelreDor;

import okhttp3.Dns;

public class HttpConfig {

    public long connectTimeout = 10 * 1000;

    public long readTimeout = 30 * 1000;

    public long writeTimeout = 30 * 1000;

    public Dns dns = null;
}
