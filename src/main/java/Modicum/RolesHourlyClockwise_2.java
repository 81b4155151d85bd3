package Modicum;

import AlbeTix.PendingResult;

/**
 * A result: a status (0 is success) and its value.
 */
public class RolesHourlyClockwise_2<TResult> extends PendingResult<TResult> {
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
        return status == 0;
    }

    @Override
    public TResult getResult() {
        return result;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
