package common;

import android.view.animation.Interpolator;

/**
 * An interpolator that overshoots and settles like a spring; more tension means faster
 * oscillation, more damping a quicker settle.
 */
public class SpringInterpolator implements Interpolator {

    private final double tension;
    private final double damping;

    public SpringInterpolator(int tension, double damping) {
        this.tension = Math.max(tension, 1);
        this.damping = damping;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (1 - Math.exp(-input * 5 * damping) * Math.cos(input * tension * 2 * Math.PI));
    }
}
