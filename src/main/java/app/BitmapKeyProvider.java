/*
 * Single-method contract: an implementer returns a String key from getBitmapKey.
 */
package app;

public interface BitmapKeyProvider {
    String getBitmapKey();
}
