package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * The frame that holds a loading placeholder (shimmer) layout.
 */
public class ShimmerContainer extends FrameLayout {

    public ShimmerContainer(Context context) {
        super(context);
    }

    public ShimmerContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts the shimmer: the placeholder pulses between faint and full until stop(). */
    public void start() {
        AlphaAnimation pulse = new AlphaAnimation(0.4f, 1f);
        pulse.setDuration(800);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    /** Stops the shimmer and leaves the placeholder fully drawn. */
    public void stop() {
        clearAnimation();
    }
}
