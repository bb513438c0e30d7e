package common;

/**
 * Text helpers for spans, underlines and masked e-mail addresses; everything is inherited from
 * {@link CommonUtils}.
 */
public class TextHelper extends CommonUtils {
}
