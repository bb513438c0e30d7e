package common;

import com.dunkinbrands.otgo.R;

/**
 * Attribute tables of the scroll views and the tabs view. Each table is the view's R.styleable
 * array, so the indices the views read follow its attribute order.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class Styleable {
        /** 0: scrolling enabled. */
        public static final int[] scrollViewStyleable = R.styleable.UnscrollableScrollView;
        /** 0: selected text color, 1: unselected text color, 2: text size. */
        public static final int[] tabsStyleable = R.styleable.TabsView;

        private Styleable() {
        }
    }
}
