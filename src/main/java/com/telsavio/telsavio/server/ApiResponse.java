/*
 * Envelope for a server reply, filled by Gson from the "error", "data" and "msg" keys, or built
 * directly for local failures. Success means errorCode 0, so the initial -1 counts as a failure.
 */
package com.telsavio.telsavio.server;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.UnionGreaterEligible.BrineNix_2;

import okhttp3.Call;

public class ApiResponse<TResult> extends BrineNix_2<TResult> {

    @SerializedName("error")
    private int errorCode = -1;
    @SerializedName("data")
    public TResult data = null;
    @SerializedName("msg")
    private String message = null;
    private boolean requested = false;
    private Call call = null;

    /**
     * Local failure codes are negative, which keeps them apart from the positive HTTP status codes
     * that parseResponse also stores in errorCode.
     */
    public static final int ERROR_ON_CREATE = -11;
    public static final int ERROR_ON_RESPONSE_BODY_NULL = -13;
    public static final int ERROR_ON_RESPONSE_NOT_CONTAIN_HEADER = -14;
    public static final int ERROR_ON_PARSE_BODY = -15;
    public static final int ERROR_ON_RESPONSE = -16;
    public static final int ERROR_NOT_NETWORK = -17;

    @Override
    public boolean RolesRotorsCommunication() {
        return errorCode == 0;
    }

    @Override
    public TResult OmitSwedishNominally() {
        return data;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public void setErrorCode(int value) {
        this.errorCode = value;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
