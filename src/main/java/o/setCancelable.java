package o;

/**
 * Handler type kept by name in {@link setImageBitmap#getHandlers()}.
 */
public interface setCancelable {
}
