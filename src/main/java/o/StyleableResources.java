package o;

import com.dunkinbrands.otgo.R;

/**
 * Attribute tables of the app's custom views, under the names their readers use. Each table is
 * the view's R.styleable array, so the indices the views read follow its attribute order.
 */
public final class StyleableResources {

    private StyleableResources() {
    }

    public static final class Styleable {
        /** 0: ignoreParentHeight. */
        public static final int[] adjustableHeightViewPager = R.styleable.AdjustableHeightViewPager;
        /** 0: arrow expanded, 1: text. */
        public static final int[] contactUsElementLayout = R.styleable.ContactUsElementLayout;
        /** 0: color, 1: start angle, 2: stroke width. */
        public static final int[] RadialProgressBar = R.styleable.RadialProgressBar;
        /** 0: first color, 1: second color. */
        public static final int[] MultiColorTextView = R.styleable.MultiColorTextView;

        private Styleable() {
        }
    }

    public static final class Layout {
        public static final int[] ATTRS = R.styleable.DrawableFrameLayout;
        public static final int USE_ALTERNATE_BUILDER = R.styleable.DrawableFrameLayout_useAlternateBuilder;

        private Layout() {
        }
    }
}
