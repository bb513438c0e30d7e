package common;

/**
 * Implemented by the home screen, which shows the order banner at its bottom.
 */
public interface HomeBannerListener {
}
