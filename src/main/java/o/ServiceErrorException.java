package o;

/**
 * A failed call to the on-device service (see {@link ServiceErrorContinuation}); carries the
 * service's error code.
 */
public class ServiceErrorException extends Exception {
    private final int errorCode;

    public ServiceErrorException(int errorCode) {
        this(errorCode, "Service call failed with error code " + errorCode + ".");
    }

    public ServiceErrorException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
