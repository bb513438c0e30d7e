/*
 * Declares no fields or methods, so only its implicit no-argument constructor exists.
 */
package o;

public final class ImageKtImage1 {}
