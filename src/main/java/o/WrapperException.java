/*
 * BaseException subclass that can be created with no arguments or with a cause passed to the
 * superclass.
 */
package o;

public class WrapperException extends BaseException {
    public WrapperException() {
    }

    public WrapperException(Throwable th) {
        super(th);
    }
}
