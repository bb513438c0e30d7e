package o;

import java.util.ArrayList;
import java.util.List;

import common.ServiceError;

/**
 * Thrown when a service answers with errors. The first error describes the failure; the others
 * name the fields that were wrong.
 */
public class ServiceException extends java.lang.Exception {

    private final List<ServiceError> errors;

    public ServiceException(List<ServiceError> errors) {
        super(firstMessage(errors));
        this.errors = errors != null ? errors : new ArrayList<>();
    }

    private static String firstMessage(List<ServiceError> errors) {
        return errors != null && !errors.isEmpty() ? errors.get(0).getMessage() : null;
    }

    public List<ServiceError> getErrors() {
        return errors;
    }

    /** The first error, or an empty one when the service sent none. */
    public ServiceError getFirstChannel() {
        return errors.isEmpty() ? new ServiceError() : errors.get(0);
    }
}
