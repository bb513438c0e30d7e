/*
 * Holds a view at its old screen position while the keyboard animates, then lets it settle.
 * onPrepare records the view's screen Y before layout changes, and onStart offsets the view back
 * by the distance layout moved it. onProgress shrinks that offset by the keyboard animation's
 * fraction, and onEnd clears it. startY and offsetY carry state between these calls, so they
 * depend on that order.
 */
package app;

import o.InterpolationHelper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

public class ImeTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    private int offsetY;
    private final int[] location = new int[2];
    private final View view;
    private int startY;

    public ImeTranslationCallback(View view) {
        // Mode 0 is DISPATCH_MODE_STOP, so the animation is not passed on to child views.
        super(0);
        this.view = view;
    }

    @Override
    public void onPrepare(@NonNull WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        this.view.getLocationOnScreen(this.location);
        this.startY = this.location[1];
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(@NonNull WindowInsetsAnimationCompat windowInsetsAnimationCompat, @NonNull WindowInsetsAnimationCompat.BoundsCompat boundsCompat) {
        this.view.getLocationOnScreen(this.location);
        // Example: at Y 1800 before and 1200 after the layout change, offsetY is 600, and
        // translating by +600 draws the view where it was.
        int i = this.startY - this.location[1];
        this.offsetY = i;
        this.view.setTranslationY((float) i);
        return boundsCompat;
    }

    @Override
    public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull List<WindowInsetsAnimationCompat> list) {
        Iterator<WindowInsetsAnimationCompat> it = list.iterator();
        // Other inset animations are skipped, and only the first keyboard animation in the list
        // sets the translation.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WindowInsetsAnimationCompat next = it.next();
            // Only the keyboard animation moves the view back towards its resting place.
            if ((next.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                this.view.setTranslationY(InterpolationHelper.lerp(this.offsetY, 0, next.getInterpolatedFraction()));
                break;
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public void onEnd(@NonNull WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        this.view.setTranslationY(0.0f);
    }
}
