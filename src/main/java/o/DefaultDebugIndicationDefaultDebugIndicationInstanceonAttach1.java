/*
 * Reads a value from each of two SettingsProvider providers on every e1 call and builds a new
 * accesssetFocusedp from the pair, so no result is cached. Both providers share one type, so
 * argument order in the constructor, of and create decides which value comes first.
 */
package o;

public final class DefaultDebugIndicationDefaultDebugIndicationInstanceonAttach1 implements CombinedClickableNodeImplclickPointerInput3 {
    private final AndroidWindowInsets<SettingsProvider> firstProvider;
    private final AndroidWindowInsets<SettingsProvider> secondProvider;

    @Override
    public Object e1() {
        return combine();
    }

    public DefaultDebugIndicationDefaultDebugIndicationInstanceonAttach1(AndroidWindowInsets<SettingsProvider> firstProvider, AndroidWindowInsets<SettingsProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public accesssetFocusedp combine() {
        return create(this.firstProvider.e1(), this.secondProvider.e1());
    }

    public static DefaultDebugIndicationDefaultDebugIndicationInstanceonAttach1 of(AndroidWindowInsets<SettingsProvider> firstProvider, AndroidWindowInsets<SettingsProvider> secondProvider) {
        return new DefaultDebugIndicationDefaultDebugIndicationInstanceonAttach1(firstProvider, secondProvider);
    }

    /**
     * first and second keep their order in the new accesssetFocusedp.
     */
    public static accesssetFocusedp create(SettingsProvider first, SettingsProvider second) {
        return new accesssetFocusedp(first, second);
    }
}
