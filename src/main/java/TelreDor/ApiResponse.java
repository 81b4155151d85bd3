/*
 * Holds a server reply that Gson fills from the JSON keys error, data and msg, and exposes it
 * through the PendingResult accessors. A reply counts as complete only when its error code is 0.
 * The code starts at -1, so an instance that nothing has filled reads as incomplete.
 */
package TelreDor;

import AlbeTix.PendingResult;

import com.google.gson.annotations.SerializedName;

import okhttp3.Call;

public class ApiResponse<TResult> extends PendingResult<TResult> {

    /**
     * getStatus and getErrorCode both return this one field, and setStatus and setErrorCode both
     * write it.
     */
    @SerializedName("error")
    private int errorCode = -1;
    @SerializedName("data")
    public TResult data = null;
    @SerializedName("msg")
    private String message = null;
    private boolean checked = false;
    private Call call = null;

    @Override
    public boolean isComplete() {
        return errorCode == 0;
    }

    @Override
    public TResult getResult() {
        return data;
    }

    @Override
    public void setResult(TResult result) {
        data = result;
    }

    @Override
    public void setStatus(int status) {
        errorCode = status;
    }

    @Override
    public int getStatus() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return message;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
