/*
 * A mutable holder for eleven public boolean view states, all false after the no-argument
 * constructor.
 */
package o;

public final class ViewFlags {
    public boolean checked;
    public boolean clickable;
    public boolean dirty;
    public boolean enabled;
    public boolean expanded;
    public boolean focusable;
    public boolean hovered;
    public boolean isVisible;
    public boolean locked;
    public boolean pressed;
    public boolean selected;

    public ViewFlags() {
    }

    /**
     * The parameters run in a different order from the field declarations, starting with
     * isVisible, enabled, clickable and focusable, so callers must follow this parameter order and
     * not the field order.
     */
    public ViewFlags(boolean isVisible, boolean enabled, boolean clickable, boolean focusable, boolean selected, boolean checked, boolean pressed, boolean hovered, boolean expanded, boolean locked, boolean dirty) {
        this.isVisible = isVisible;
        this.enabled = enabled;
        this.clickable = clickable;
        this.focusable = focusable;
        this.selected = selected;
        this.checked = checked;
        this.pressed = pressed;
        this.hovered = hovered;
        this.expanded = expanded;
        this.locked = locked;
        this.dirty = dirty;
    }
}
