/*
 * Defines an application exception that adds no state of its own to AppException; each of its four
 * constructors forwards a message, plus an optional cause and ErrorType, unchanged to the matching
 * parent constructor.
 */
package app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import common.ErrorType;

/**
 * @see ErrorCodeException
 */
public class BasicException extends AppException {

  public BasicException(@NonNull String message) {
    super(message);
  }

  public BasicException(@NonNull String message, @Nullable Throwable cause) {
    super(message, cause);
  }

  public BasicException(@NonNull String message, @NonNull ErrorType errorType) {
    super(message, errorType);
  }

  /**
   * Fullest form: only the cause may be null.
   */
  public BasicException(@NonNull String message, @Nullable Throwable cause, @NonNull ErrorType errorType) {
    super(message, cause, errorType);
  }
}
