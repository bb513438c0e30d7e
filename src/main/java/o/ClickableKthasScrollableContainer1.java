/*
 * Stateless supplier of a CombinedClickableNode, shared through the Holder instance that
 * getInstance returns. get and getNode defer to createNode, which fetches the node from
 * ClickableKtcombinedClickable2.Providers.holder and passes it through
 * isSystemInDarkTheme.checkNotNull.
 */
package o;

public final class ClickableKthasScrollableContainer1 implements CombinedClickableNodeImplclickPointerInput3 {
    @Override
    public Object get() {
        return getNode();
    }
    
    public CombinedClickableNode getNode() {
        return createNode();
    }
    
    public static ClickableKthasScrollableContainer1 getInstance() {
        return Holder.instance;
    }
    
    public static CombinedClickableNode createNode() {
        return isSystemInDarkTheme.checkNotNull(ClickableKtcombinedClickable2.Providers.holder.node());
    }
    
    static final class Holder
    {
        private static final ClickableKthasScrollableContainer1 instance;
        
        static {
            instance = new ClickableKthasScrollableContainer1();
        }
    }
}
