package common;

/**
 * View helpers for spans, sizes and ids; everything is inherited from {@link CommonUtils}.
 */
public class UiUtils extends CommonUtils {
}
