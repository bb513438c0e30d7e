package common;

/**
 * Build and logging checks; everything is inherited from {@link CommonUtils}.
 */
public class DebugUtils extends CommonUtils {
}
