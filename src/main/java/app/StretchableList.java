/*
 * A focusable element that exposes its items, gives access to one item by index, and can be styled
 * and copied.
 */
package app;

import o.ListStyle;

import java.util.List;

public interface StretchableList extends FocusableElement {
    List<?> getItems();

    void setStyle(ListStyle style);

    StretchableList copy();

    Object getItem(int index);
}
