package o;

import common.ExceptionLogger;

/**
 * Hands exceptions that the models catch (JSON building and parsing) to the app's exception log.
 */
public final class ModelExceptionLogger {

    private ModelExceptionLogger() {
    }

    public static void TransactionCoordinates(Throwable throwable) {
        ExceptionLogger.logException(throwable);
    }
}
