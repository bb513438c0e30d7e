/*
 * Supplies a ScreenEventBus from a DunkinModule. Both get and getInstance delegate to the static
 * getValue, which asks the module's asInterface for the bus and passes the result through
 * checkNonNullProvision before returning it.
 */
package o;

import com.ixverix.android.dunkindonuts.util.DunkinModule;

public final class FingerprintDialogFragmentApi26Impl implements getPivotBringIntoViewSpecannotations<ScreenEventBus> {
    private final DunkinModule module;

    @Override
    public Object get() {
        return getInstance();
    }

    public FingerprintDialogFragmentApi26Impl(DunkinModule dunkinModule) {
        this.module = dunkinModule;
    }

    public ScreenEventBus getInstance() {
        return getValue(this.module);
    }

    public static FingerprintDialogFragmentApi26Impl create(DunkinModule dunkinModule) {
        return new FingerprintDialogFragmentApi26Impl(dunkinModule);
    }

    /**
     * Each call goes back to the module; nothing is cached in this class, so any reuse of one bus
     * depends on the module.
     */
    public static ScreenEventBus getValue(DunkinModule dunkinModule) {
        return getChildFraction.checkNonNullProvision(dunkinModule.asInterface());
    }
}
