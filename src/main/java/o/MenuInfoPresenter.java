package o;

/**
 * Supplies the title of the menu info header and handles its buttons.
 */
public interface MenuInfoPresenter {
    void dismissComponent();

    void searchBtnClick();

    String getTitle();

    void leftButtonClick();
}
