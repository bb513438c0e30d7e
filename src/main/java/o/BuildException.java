/*
 * Exception type that wraps an optional cause through BaseException.
 */
package o;

public class BuildException extends BaseException {
    public BuildException() {
    }

    public BuildException(Throwable e) {
        super(e);
    }
}
