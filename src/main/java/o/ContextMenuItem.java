/*
 * Holds a single layout resource id as a static constant.
 */
package o;

public final class ContextMenuItem {
    public static final class Layout {
        public static final int LAYOUT_ID;

        static {
            LAYOUT_ID = 2131558738;
        }
    }
}
