/*
 * Restyles a Button from one touch event, switching its text color and bitmap background between a
 * pressed look and a normal look.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.core.content.ContextCompat;

public abstract class ButtonTouchStyler {
    // Pressed uses num2 and bitmap2; released or cancelled uses num and bitmap; other actions change nothing.
    public static void applySquarePropertyNow(Button button, MotionEvent motionEvent, Context context, Integer num, Integer num2, Bitmap bitmap, Bitmap bitmap2) {
        // A null argument here throws NullPointerException before any styling happens.
        Intrinsics.checkNotNull(button, "");
        Intrinsics.checkNotNull(motionEvent, "");
        Intrinsics.checkNotNull(context, "");
        int action = motionEvent.getAction();
        // Zero means no color change: a null resource id on the chosen branch leaves the text
        // color as it was.
        int color = 0;
        if (action != 0) {
            if (action != 1 && action != 3) {
                // For moves and any other action the bitmap is cleared too, so the button is left
                // unchanged.
                bitmap = null;
            } else if (num != null) {
                color = num;
            }
        } else {
            if (num2 != null) {
                color = num2;
            }
            bitmap = bitmap2;
        }
        if (color != 0) {
            // num and num2 are color resource ids, resolved through ContextCompat against the
            // given context.
            button.setTextColor(ContextCompat.getColor(context, color));
        }
        if (bitmap != null) {
            // A new BitmapDrawable wraps the bitmap on every call; a null bitmap on the chosen
            // branch keeps the old background.
            button.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }
}
