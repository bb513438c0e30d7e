package common;

/**
 * Screen size helpers; everything is inherited from {@link CommonUtils}.
 */
public class DisplayUtils extends CommonUtils {
}
