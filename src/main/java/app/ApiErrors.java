/*
 * Throwable that carries ErrorCodeInfo items in the order they were passed to the constructor.
 * getFirstChannel and getFirstCode read the first item and return null when there is none.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Throwable that holds a list of error items.
 */
public class ApiErrors extends Throwable {

    private final List<ErrorCodeInfo> errors = new ArrayList<>();

    public ApiErrors(ErrorCodeInfo... errors) {
        Collections.addAll(this.errors, errors);
    }

    /**
     * Returns the internal list itself, so changes made by callers also change what
     * getFirstChannel returns.
     */
    public List<ErrorCodeInfo> getErrors() {
        return errors;
    }

    public ErrorCodeInfo getFirstChannel() {
        return errors.isEmpty() ? null : errors.get(0);
    }

    public String getFirstCode() {
        return getFirstChannel() != null ? getFirstChannel().getPrimaryCode() : null;
    }
}
