package common;

import java.util.Collection;

/**
 * Told about the selection of a list of items: what is selected, whether the items take taps,
 * and when the user asks to see more of a section.
 */
public interface SelectionListener {

    default void onSelectionChanged(Collection<SelectionItem> selected) {
    }

    default void setChildClickable(boolean clickable) {
    }

    default void onSeeMore(String section) {
    }
}
