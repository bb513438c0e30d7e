/*
 * Contract for a named step that transforms a bitmap, delivering its result in continuation style
 * through an Object return.
 */
package app;

import android.graphics.Bitmap;

import androidx.activity.FullyDrawnReporterOwner;

public interface BitmapTransformation {
    String getName();

    Object transform(Bitmap bitmap, FullyDrawnReporterOwner keyMethodsModifier, SuspendContinuation<? super Bitmap> continuation);
}
