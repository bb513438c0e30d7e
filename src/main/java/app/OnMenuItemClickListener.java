package app;

public interface OnMenuItemClickListener {

    /**
     * Receives the tapped product, its position, and whether the tap came from a menu.
     */
    void onItemClick(MenuProduct components, int position, boolean isMenu);
}
