/*
 * Concrete MotionBase subclass that only forwards a non-null string.
 */
package o;

public class Motion extends MotionBase {
    public Motion(@androidx.annotation.NonNull String str) {
        super(str);
    }
}
