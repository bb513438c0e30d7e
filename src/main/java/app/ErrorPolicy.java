/*
 * Declares a limit, an error handler that may rethrow, and a default color.
 */
package app;

import o.OperationException;

public interface ErrorPolicy {
    int getLimit();

    void handleError(OperationException error) throws OperationException;

    int getDefaultColor();
}
