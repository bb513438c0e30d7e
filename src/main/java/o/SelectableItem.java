/*
 * Base item with a blank default title, a no-op left-button click and required clearing of
 * selected values.
 */
package o;

public abstract class SelectableItem {

    public String getTitle() {
        return "";
    }

    public abstract void clearSelectedValues();

    public void leftButtonClick() {
    }
}
