package TelreDor;

import com.google.gson.annotations.SerializedName;

import okhttp3.Call;

/**
 * JSON envelope with the fields "error", "data" and "msg". Success means errorCode is exactly 0.
 */
public class ApiResponse<TResult> extends Lineage.BrineNix<TResult> {

    @SerializedName("error")
    private int errorCode = -1;
    @SerializedName("data")
    public TResult data = null;
    @SerializedName("msg")
    private String message = null;
    private boolean checked = false;
    private Call call = null;

    @Override
    public boolean RolesRotorsCommunication() {
        return errorCode == 0;
    }

    @Override
    public TResult OmitSwedishNominally() {
        return data;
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
