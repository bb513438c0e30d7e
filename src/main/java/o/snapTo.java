/*
 * Exposes one static check that returns getVelocity.e1() unchanged.
 */
package o;

public final class snapTo {

    public static boolean asInterface() {

        return getVelocity.e1();
    }
}
