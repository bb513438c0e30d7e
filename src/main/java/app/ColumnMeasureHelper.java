/*
 * Static pass-throughs that hand their receiver, value and callback arguments unchanged to
 * SuspendIntrinsicsJvm or SuspendIntrinsicsBase and return the result. The helper keeps no state,
 * so calls are independent of each other.
 */
package app;

public final class ColumnMeasureHelper extends SuspendIntrinsicsBase {

    public static Object measure(TwoArgSuspendBlock receiver, Object value, Object extra, SuspendCallback callback) {
        return SuspendIntrinsicsJvm.startTwoArgBlock(receiver, value, extra, callback);
    }

    public static Object defaultScope() {
        // Takes no input and returns whatever marker object SuspendIntrinsicsBase.suspendedMarker
        // yields.
        return SuspendIntrinsicsBase.suspendedMarker();
    }

    public static SuspendCallback wrapOverflow(OneArgSuspendBlock receiver, Object value, SuspendCallback callback) {
        return SuspendIntrinsicsJvm.createOneArgBlock(receiver, value, callback);
    }

    public static SuspendCallback wrapPolicy(SuspendCallback callback) {
        // Returns the callback produced by SuspendIntrinsicsJvm.intercept rather than the one
        // passed in.
        return SuspendIntrinsicsJvm.intercept(callback);
    }

    public static Object measureOverflow(OneArgSuspendBlock receiver, Object value, SuspendCallback callback) {
        return SuspendIntrinsicsJvm.startOneArgBlock(receiver, value, callback);
    }
}
