/*
 * Defines an AppException subtype that carries an integer error code next to the message, cause
 * and ErrorType kept by the parent. The code is fixed at construction and read back through
 * getErrorCode.
 */
package app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import common.ErrorType;

/**
 * @see BasicException
 */
public class ErrorCodeException extends AppException {

  /**
   * 错误码，若为 -1 表示尚未提供错误码
   * */
  private final int errorCode;

  public ErrorCodeException(int errorCode, @NonNull String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public ErrorCodeException(int errorCode, @NonNull String message, @Nullable Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }

  public ErrorCodeException(@NonNull String message, @NonNull ErrorType errorType) {
    super(message, errorType);
    // This is the only constructor without a code parameter, so it stores the -1 marker.
    this.errorCode = -1;
  }

  public ErrorCodeException(int errorCode, @NonNull String message, @NonNull ErrorType errorType) {
    super(message, errorType);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
