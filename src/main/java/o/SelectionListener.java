/*
 * Callback pair: onItemSelected receives a list of SelectionItem, and onItemsCleared takes
 * nothing.
 */
package o;

import common.SelectionItem;

import java.util.List;

public interface SelectionListener {
    void onItemSelected(List<SelectionItem> list);

    void onItemsCleared();
}
