/*
 * Abstract holder for a result that may not be ready yet, with an int status and an error message.
 */
package AlbeTix;

public abstract class PendingResult<TResult> {

    public abstract  void setResult(TResult result);

    public abstract  void setStatus(int status);

    public abstract int getStatus();

    public abstract boolean isComplete();

    public abstract TResult getResult();

    public abstract String getErrorMessage();

}
