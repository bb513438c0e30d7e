/*
 * Signals that no element was available and carries a caller-supplied message.
 */
package app;

import java.util.NoSuchElementException;

public final class NoElementException extends NoSuchElementException {
    public NoElementException(String str) {
        super(str);
    }
}
