package common;

/**
 * Implemented by the screens that show promotions.
 */
public interface PromotionClickListener {
}
