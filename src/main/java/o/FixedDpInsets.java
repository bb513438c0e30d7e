/*
 * Property accessor built on FillNode whose get and set forward to the getter and setter objects
 * the superclass exposes. The constructors hand a receiver, a class, two strings and an int flag
 * upward.
 */
package o;

public class FixedDpInsets extends FillNode {
    public FixedDpInsets(createOverflowStatefoundation_layout_release createoverflowstatefoundation_layout_release, String str, String str2) {
        // The class comes from casting the first argument to
        // CrossAxisAlignmentStartCrossAxisAlignment, which throws ClassCastException for other
        // types. The flag is 0 when the argument is a FlowLayoutKtcolumnMeasurementHelper11 and 1
        // otherwise.
        super(getUnconsumedInsets.NO_RECEIVER, ((CrossAxisAlignmentStartCrossAxisAlignment) createoverflowstatefoundation_layout_release).getJavaClass(), str, str2, !(createoverflowstatefoundation_layout_release instanceof FlowLayoutKtcolumnMeasurementHelper11) ? 1 : 0);
    }

    public FixedDpInsets(Class cls, String str, String str2, int i) {
        super(getUnconsumedInsets.NO_RECEIVER, cls, str, str2, i);
    }

    public FixedDpInsets(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    public void set(Object obj) {
        getSetter().call(obj);
    }
}
