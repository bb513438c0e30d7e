package common;

/**
 * Formatting helpers for order numbers, card types and spans; everything is inherited from
 * {@link CommonUtils}.
 */
public class FormatUtils extends CommonUtils {
}
