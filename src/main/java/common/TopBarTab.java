package common;

import o.OnTabClickListener;

/**
 * A tab shown in a screen's top bar.
 */
public class TopBarTab extends TabItem {

    public TopBarTab(String label, OnTabClickListener tabListener) {
        super(label, tabListener);
    }
}
