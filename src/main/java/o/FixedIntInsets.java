/*
 * Abstract base that fulfils FlowLayoutOverflowState by forwarding to a reflected object.
 * getGetter, getSetter and getDelegate each cast getReflected() to FlowLayoutOverflowState and
 * delegate to it, computeReflected supplies that object through a static onTransact call on this,
 * and invoke turns a one-argument call into get(obj).
 */
package o;

public abstract class FixedIntInsets extends height implements FlowLayoutOverflowState {
    @Override
    protected FlowLayoutKtbreakDownItemsnextSize11 computeReflected() {
        return FlowColumnOverflowCompanionexpandOrCollapseIndicator1seeMoreGetter1.onTransact(this);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public FlowLayoutOverflowWhenMappings.asBinder getGetter() {
        // getReflected() must return a FlowLayoutOverflowState, or this cast throws
        // ClassCastException.
        return ((FlowLayoutOverflowState)getReflected()).getGetter();
    }

    @Override
    public FlowLayoutOverflowState.asInterface getSetter() {
        return ((FlowLayoutOverflowState)getReflected()).getSetter();
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((FlowLayoutOverflowState)getReflected()).getDelegate(obj);
    }

    /**
     * This returns the same object as getGetter; only the declared return type is narrower, which
     * compiles because the getter's type is assignable to it.
     */
    public FlowLayoutOverflowOverflowType.onTransact getTypedGetter() {
        return getGetter();
    }

    public FlowLayoutKtplaceHelper5.Setter getTypedSetter() {
        return getSetter();
    }

    public FixedIntInsets() {
        super();
    }

    public FixedIntInsets(Object obj) {
        super(obj);
    }

    public FixedIntInsets(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
