/*
 * Stateless supplier of a CombinedClickableElement, shared as a single instance that Holder
 * creates when it is first accessed. get and getElement both defer to the static createElement,
 * which fetches the element from ClickableKtcombinedClickable2.Providers.holder and passes it
 * through isSystemInDarkTheme.checkNotNull.
 */
package o;

public final class ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey1 implements CombinedClickableNodeImplclickPointerInput3 {
    @Override
    public Object get() {
        return getElement();
    }
    
    public CombinedClickableElement getElement() {
        return createElement();
    }
    
    public static ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey1 getInstance() {
        return Holder.instance;
    }
    
    public static CombinedClickableElement createElement() {
        return isSystemInDarkTheme.checkNotNull(ClickableKtcombinedClickable2.Providers.holder.element());
    }
    
    static final class Holder
    {
        private static final ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey1 instance;
        
        static {
            instance = new ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey1();
        }
    }
}
