package common;

/**
 * Implemented by the screens that show the active order banner.
 */
public interface OrderBannerListener {
}
