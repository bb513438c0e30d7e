package o;

/**
 * Carries an ErrorCode so callers can branch on the kind of failure instead of parsing the
 * message.
 */
public class ErrorWithCode extends com.google.firebase.FirebaseException {
  private final ErrorCode code;

  /** Error codes carried by this error. */
  public enum ErrorCode {
    BAD_CONFIG,
    UNAVAILABLE,
    TOO_MANY_REQUESTS,
  }

  /** Constructs an {@code ErrorWithCode} with the specified {@code ErrorCode}. */
  public ErrorWithCode(@androidx.annotation.NonNull ErrorCode code) {
    super();
    // The code is stored as given. The annotation alone does not reject null.
    this.code = code;
  }

  /** Constructs an {@code ErrorWithCode} with the specified {@code ErrorCode} and message. */
  public ErrorWithCode(
      @androidx.annotation.NonNull String description, @androidx.annotation.NonNull ErrorCode code) {
    super(description);
    this.code = code;
  }

  /** Gets the error code for the failed operation. */
  public ErrorCode getCode() {
    return code;
  }

}
