// Stand-in for Google Mobile Ads (not served): the revenue of a paid event (never sent by the
// stand-in, which earns nothing).
package com.google.android.gms.ads;

public final class AdValue {
    private long valueMicros;
    private String currencyCode;

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
