// Stand-in for Google Mobile Ads (not served): the response an ad or a failure came from.
package com.google.android.gms.ads;

import java.util.UUID;

public final class ResponseInfo {
    private final String responseId = UUID.randomUUID().toString();

    public String getResponseId() {
        return responseId;
    }

    @Override
    public String toString() {
        return "{ResponseId: " + responseId + "}";
    }
}
