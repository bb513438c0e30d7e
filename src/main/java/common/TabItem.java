package common;

import o.OnTabClickListener;

/**
 * One tab of a tab strip: the label shown and the listener told the tab's index when it is
 * tapped.
 */
public class TabItem {

    private final String label;
    private final OnTabClickListener tabListener;

    public TabItem(String label, OnTabClickListener tabListener) {
        this.label = label;
        this.tabListener = tabListener;
    }

    public String getLabel() {
        return label;
    }

    public OnTabClickListener getTabListener() {
        return tabListener;
    }
}
