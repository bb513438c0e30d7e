package common;

import o.OnTabClickListener;

/**
 * Implemented by the screens with a tab strip; told the index of the tapped tab.
 */
public interface TabClickListener extends OnTabClickListener {
}
