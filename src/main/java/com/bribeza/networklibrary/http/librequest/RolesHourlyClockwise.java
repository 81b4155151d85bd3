package com.bribeza.networklibrary.http.librequest;

import AlbeTix.PendingResult;

/**
 * The result of one request: the data, the server's status code and its message. Codes 0, 7
 * and 8 count as success; the status stays -1 until one is set.
 */
public class RolesHourlyClockwise<TResult> extends PendingResult<TResult> {

    private TResult result;
    private int status = -1;
    private String errorMessage;

    @Override
    public void setResult(TResult result) {
        this.result = result;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public boolean isComplete() {
        return status == 0 || status == 7 || status == 8;
    }

    @Override
    public TResult getResult() {
        return result;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
