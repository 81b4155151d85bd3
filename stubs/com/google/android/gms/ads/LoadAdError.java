// Stand-in for Google Mobile Ads (not served): a failed load, with the response it came from.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    /** Fails a load whose ad unit id is missing, as the stand-in's loaders do. */
    static LoadAdError invalidAdUnitId() {
        return new LoadAdError(1, "Invalid request: no ad unit id.", DOMAIN, new ResponseInfo());
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
