package common;

/**
 * Span helpers for clickable and styled text; everything is inherited from {@link CommonUtils}.
 */
public class SpanUtils extends CommonUtils {
}
