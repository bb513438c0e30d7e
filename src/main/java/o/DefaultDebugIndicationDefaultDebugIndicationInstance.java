/*
 * Combines two providers into one: each e1 call reads the current value from both and builds a new
 * accessisFocusedp from them, so nothing is cached between calls. of is a static shortcut for the
 * constructor, and create builds the result directly from plain values.
 */
package o;

public final class DefaultDebugIndicationDefaultDebugIndicationInstance implements CombinedClickableNodeImplclickPointerInput3 {
    private final AndroidWindowInsets<combinedClickablecJG_KMw> mwProvider;
    private final AndroidWindowInsets<getDefaultColumnMeasurePolicyannotations> policyProvider;

    @Override
    public Object e1() {
        return combine();
    }

    public DefaultDebugIndicationDefaultDebugIndicationInstance(AndroidWindowInsets<combinedClickablecJG_KMw> mwProvider, AndroidWindowInsets<getDefaultColumnMeasurePolicyannotations> policyProvider) {
        this.mwProvider = mwProvider;
        this.policyProvider = policyProvider;
    }

    public accessisFocusedp combine() {
        return create(this.mwProvider.e1(), this.policyProvider.e1());
    }

    public static DefaultDebugIndicationDefaultDebugIndicationInstance of(AndroidWindowInsets<combinedClickablecJG_KMw> mwProvider, AndroidWindowInsets<getDefaultColumnMeasurePolicyannotations> policyProvider) {
        return new DefaultDebugIndicationDefaultDebugIndicationInstance(mwProvider, policyProvider);
    }

    /**
     * Pairs the two values in a fresh accessisFocusedp without reading any provider.
     */
    public static accessisFocusedp create(combinedClickablecJG_KMw mw, getDefaultColumnMeasurePolicyannotations policy) {
        return new accessisFocusedp(mw, policy);
    }
}
