package NorvaLia;

import androidx.annotation.RecentlyNonNull;

/** This object represent an error that occurred during a consent form operation. */
public class FormError {

  private final int errorCode;
  private final String message;

  /**
   * Any int is accepted as the error code, with no range check.
   */
  public FormError(final int errorCode, @RecentlyNonNull String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  /** Returns the error code. */
  public int getErrorCode() {
    return errorCode;
  }

  /** Returns the error message. */
  @RecentlyNonNull
  public String getMessage() {
    return message;
  }
}
