package o;

/**
 * Holder pairing a menu model with a visibility flag. Menu stays null and visible stays false
 * until the setters run.
 */
public final class VisibleMenuHolder {
    private MenuModel menu;
    private boolean visible;

    public final MenuModel getMenu() {
        return this.menu;
    }

    public final void setMenu(MenuModel menu) {
        this.menu = menu;
    }

    public final void setVisible(boolean z) {
        this.visible = z;
    }

    public final boolean isVisible() {
        return this.visible;
    }
}
