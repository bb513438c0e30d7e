/*
 * Declares fuse, which returns a SizeKtwidth3ABfNKsinlineddebugInspectorInfo1 built from a policy,
 * a capacity and an overflow mode, along with a static helper that substitutes defaults selected
 * by bits of mask. Bit 1 picks ColumnMeasurePolicy.INotificationSideChannel, bit 2 a capacity of
 * -3, and bit 4 heightInVpY3zN4default.SUSPEND. For example, mask 6 keeps the given policy but
 * replaces both capacity and overflow.
 */
package o;

public interface GestureFuser<T> extends SizeKtwidth3ABfNKsinlineddebugInspectorInfo1<T> {
    SizeKtwidth3ABfNKsinlineddebugInspectorInfo1<T> fuse(getDefaultColumnMeasurePolicyannotations policy, int capacity, heightInVpY3zN4default overflow);

    public static final class DefaultImpls {
        public static SizeKtwidth3ABfNKsinlineddebugInspectorInfo1 fuse$default(GestureFuser gestureFuser, getDefaultColumnMeasurePolicyannotations policy, int capacity, heightInVpY3zN4default overflow, int mask, Object marker) {
            // A non-null marker is rejected before any default is applied.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            if ((mask & 1) != 0) {
                policy = ColumnMeasurePolicy.INotificationSideChannel;
            }
            if ((mask & 2) != 0) {
                capacity = -3;
            }
            if ((mask & 4) != 0) {
                overflow = heightInVpY3zN4default.SUSPEND;
            }
            return gestureFuser.fuse(policy, capacity, overflow);
        }
    }
}
