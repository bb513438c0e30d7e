/*
 * Stores nine optional values for a transform and gives read access to each. A separate enabled
 * flag is the only state that can change after construction. createLambda wraps the model in a
 * TransformAnimator, and createContent yields no element.
 */
package app;

import android.graphics.PointF;

import androidx.annotation.Nullable;

public class TransformModel implements ContentModel {
    private final OriginValue origin;
    private final AnimatedValue<PointF, PointF> bounds;
    private final ExtraValue extra;
    private final AnimatedProperty paint;
    private final CurrentValue current;
    private final AnimatedProperty startPoint;
    private final AnimatedProperty endPoint;
    private final AnimatedProperty strokeStyle;
    private final AnimatedProperty fillStyle;
    /**
     * Starts false and changes only through setEnabled.
     */
    private boolean enabled = false;

    /**
     * Stores the arguments in order in origin, bounds, extra, paint, current, startPoint,
     * endPoint, strokeStyle and fillStyle; any of them may be null, and none is checked.
     */
    public TransformModel(@Nullable OriginValue context, @Nullable AnimatedValue<PointF, PointF> phish, @Nullable ExtraValue tokenRequest, @Nullable AnimatedProperty expectedChainId, @Nullable CurrentValue gson, @Nullable AnimatedProperty legacyDefaultSendRequest, @Nullable AnimatedProperty walletContext, @Nullable AnimatedProperty requestDisabled, @Nullable AnimatedProperty launchExpectedChainNotSupported) {
        this.origin = context;
        this.bounds = phish;
        this.extra = tokenRequest;
        this.paint = expectedChainId;
        this.current = gson;
        this.startPoint = legacyDefaultSendRequest;
        this.endPoint = walletContext;
        this.strokeStyle = requestDisabled;
        this.fillStyle = launchExpectedChainNotSupported;
    }

    public TransformModel() {
        // Every getter other than isEnabled returns null for a model built this way.
        this(null, null, null, null, null, null, null, null, null);
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public OriginValue getOrigin() {
        return this.origin;
    }

    public AnimatedValue<PointF, PointF> getBounds() {
        return this.bounds;
    }

    public ExtraValue getExtra() {
        return this.extra;
    }

    public AnimatedProperty getPaint() {
        return this.paint;
    }

    public CurrentValue getCurrent() {
        return this.current;
    }

    public AnimatedProperty getStartPoint() {
        return this.startPoint;
    }

    public AnimatedProperty getEndPoint() {
        return this.endPoint;
    }

    public AnimatedProperty getStrokeStyle() {
        return this.strokeStyle;
    }

    public AnimatedProperty getFillStyle() {
        return this.fillStyle;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public ContentElement createContent(RenderHost intent, RenderComposition call, RenderLayer callback) {
        return null;
    }

    /**
     * Each call builds a new TransformAnimator over this same model, so the animators share its
     * values.
     */
    public TransformAnimator createLambda() {
        return new TransformAnimator(this);
    }
}
