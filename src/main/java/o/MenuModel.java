package o;

/**
 * The menu a MenuWrapperICS holds and shows or hides.
 */
public interface MenuModel {
}
