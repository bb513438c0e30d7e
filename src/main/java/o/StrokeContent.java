/*
 * Draws an animated stroke. A STROKE Paint is configured from cap, join and miter limit. Opacity,
 * width, dash array, dash offset and optional blur animations are created, handed to the layer and
 * subscribed with this object, so any value change invalidates the drawable. onTransact, given the
 * before and after content lists, sorts path contents into PathGroups, each with an optional trim.
 * fN_ refreshes paint alpha, width, dash, color filter and blur from current values, then strokes
 * each group whole or through applyTrimPath; gn_ reports stroked bounds, and asInterface swaps
 * value callbacks for the supported properties.
 */
package o;

import android.graphics.BlurMaskFilter;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeContent
        implements SystemBarStyleCompanionauto1.asBinder, getDetectDarkModeactivity_release, onViewAttachedToWindow {
    private final PathMeasure pathMeasure = new PathMeasure();
    private final Path path = new Path();
    private final Path trimPath = new Path();
    private final RectF bounds = new RectF();
    private final List<PathGroup> pathGroups = new ArrayList<>();
    final Paint paint = new onLayoutChange(1);
    /**
     * Blur radius applied on the previous draw, so a new mask filter is built only when the radius
     * changes.
     */
    float lastBlurRadius = 0.0F;
    protected final ReportDrawnCompositionobserveReporter1 blurFilterProvider;
    private final OnBackPressedDispatcher3 drawable;
    private final SystemBarStyleCompanionauto1<?, Integer> alphaAnimation;
    private final SystemBarStyleCompanionauto1<?, Float> widthAnimation;
    private final SystemBarStyleCompanionauto1<?, Float> dashOffsetAnimation;
    private final List<SystemBarStyleCompanionauto1<?, Float>> dashAnimations;
    /**
     * Reused buffer, one slot per dash animation, refilled on each draw before a DashPathEffect is
     * made from it.
     */
    private final float[] dashValues;
    @Nullable
    private SystemBarStyleCompanionauto1<ColorFilter, ColorFilter> colorFilterAnimation;

    @Nullable
    private SystemBarStyleCompanionauto1<Float, Float> blurAnimation;

    StrokeContent(
            OnBackPressedDispatcher3 drawable,
            ReportDrawnCompositionobserveReporter1 layer,
            Paint.Cap cap,
            Paint.Join join,
            float miterLimit,
            getCurrent opacity,
            LocalActivityKt width,
            List<LocalActivityKt> dashArray,
            LocalActivityKt dashOffset
    ) {
        this.drawable = drawable;
        this.blurFilterProvider = layer;

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);

        alphaAnimation = opacity.asInterface();
        widthAnimation = width.onTransact();
        if (dashOffset == null) {
            dashOffsetAnimation = null;
        } else {
            dashOffsetAnimation = dashOffset.onTransact();
        }
        dashAnimations = new ArrayList<>(dashArray.size());
        dashValues = new float[dashArray.size()];
        for (int i = 0; i < dashArray.size(); ++i) {
            dashAnimations.add(dashArray.get(i).onTransact());
        }

        // Animations are handed to the layer first, then subscribed with this object so their
        // changes reach onTransact(), which invalidates the drawable.
        layer.onTransact(alphaAnimation);
        layer.onTransact(widthAnimation);
        for (int i = 0; i < dashAnimations.size(); ++i) {
            layer.onTransact(dashAnimations.get(i));
        }
        if (dashOffsetAnimation != null) {
            layer.onTransact(dashOffsetAnimation);
        }

        alphaAnimation.asInterface(this);
        widthAnimation.asInterface(this);
        for (int i = 0; i < dashArray.size(); ++i) {
            dashAnimations.get(i).asInterface(this);
        }
        if (dashOffsetAnimation != null) {
            dashOffsetAnimation.asInterface(this);
        }

        // Blur exists only when the layer's asBinder returns non-null; its animation is built from
        // that object and wired the same way as the others.
        if (layer.asBinder() != null) {
            blurAnimation = layer.asBinder().asBinder().onTransact();
            blurAnimation.asInterface(this);
            layer.onTransact(blurAnimation);
        }
    }

    @Override
    public void onTransact() {
        drawable.invalidateSelf();
    }

    /**
     * Scanning backwards leaves the INDIVIDUALLY trim with the lowest index in contentsBefore. It
     * becomes the default trim for path contents not preceded by their own trim, and this object
     * subscribes to it.
     */
    @Override
    public void onTransact(List<R> contentsBefore, List<R> contentsAfter) {
        ViewTreeFullyDrawnReporterOwner currentPathGroupTrimPath = null;

        for (int i = contentsBefore.size() - 1; i >= 0; i--) {
            R content = contentsBefore.get(i);
            if (content instanceof ViewTreeFullyDrawnReporterOwner) {
                ViewTreeFullyDrawnReporterOwner tp = (ViewTreeFullyDrawnReporterOwner) content;
                if (tp.cancelAll() == ReportDrawnComposition.e1.INDIVIDUALLY) {
                    currentPathGroupTrimPath = tp;
                }
            }
        }
        if (currentPathGroupTrimPath != null) {
            currentPathGroupTrimPath.asBinder(this);
        }

        // contentsAfter is walked backwards: each INDIVIDUALLY trim closes the open group and
        // starts one of its own, and each path content joins the open group. For [P0, T1, P2] this
        // gives a group with the default trim holding P2, then a group with T1 holding P0.
        PathGroup currentPathGroup = null;
        for (int i = contentsAfter.size() - 1; i >= 0; i--) {
            R content = contentsAfter.get(i);
            if (content instanceof ViewTreeFullyDrawnReporterOwner && ((ViewTreeFullyDrawnReporterOwner) content).cancelAll() == ReportDrawnComposition.e1.INDIVIDUALLY) {
                if (currentPathGroup != null) {
                    this.pathGroups.add(currentPathGroup);
                }
                currentPathGroup = new PathGroup((ViewTreeFullyDrawnReporterOwner) content);
                ((ViewTreeFullyDrawnReporterOwner) content).asBinder(this);
            } else if (content instanceof getNightModeactivity_release) {
                if (currentPathGroup == null) {
                    currentPathGroup = new PathGroup(currentPathGroupTrimPath);
                }
                // Contents are stored in reverse order, so drawing iterates them from the end to
                // restore the original order.
                currentPathGroup.contents.add((getNightModeactivity_release) content);
            }
        }
        if (currentPathGroup != null) {
            this.pathGroups.add(currentPathGroup);
        }
    }

    @Override
    public void fN_(android.graphics.Canvas canvas, Matrix parentMatrix, int parentAlpha, @Nullable launchUnitdefault parentBoundsMalloc) {
        // Each exit below, the early returns included, ends the trace section begun here.
        if (onBackProgressed.asBinder()) {
            onBackProgressed.asInterface("StrokeContent#draw");
        }
        if (dispatchResult.gO_(parentMatrix)) {
            if (onBackProgressed.asBinder()) {
                onBackProgressed.onTransact("StrokeContent#draw");
            }
            return;
        }
        // The opacity animation is a percentage: 50 gives 0.5, and with parentAlpha 200 the value
        // passed on is (int) (200 * 0.5) = 100, sent with limits 0 and 255 to
        // MiscUtils.INotificationSideChannel.
        float opacity = (float) alphaAnimation.cancel().intValue() / 100f;
        int alpha = MiscUtils.INotificationSideChannel((int) (parentAlpha * opacity), 0, 255);
        paint.setAlpha(alpha);
        paint.setStrokeWidth(((ViewTreeOnBackPressedDispatcherOwner) widthAnimation).INotificationSideChannel_Parcel());

        // A width of zero or less draws nothing and leaves the remaining paint settings untouched.
        if (paint.getStrokeWidth() <= 0) {
            if (onBackProgressed.asBinder()) {
                onBackProgressed.onTransact("StrokeContent#draw");
            }
            return;
        }

        applyDashPattern();

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.cancel());
        }

        // A radius of 0 removes the mask filter, and an unchanged nonzero radius keeps the current
        // filter; only a new nonzero radius asks blurFilterProvider.fP_ for a filter.
        if (blurAnimation != null) {
            float blurRadius = blurAnimation.cancel();
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                BlurMaskFilter blur = blurFilterProvider.fP_(blurRadius);
                paint.setMaskFilter(blur);
            }
            lastBlurRadius = blurRadius;
        }

        if (parentBoundsMalloc != null) {
            // This receives the stroke opacity alone scaled to 0..255, e.g. 0.5 gives 127, not the
            // alpha combined with parentAlpha.
            parentBoundsMalloc.gx_((int) (opacity * 255), paint);
        }

        // Paths are in local coordinates; concatenating the parent matrix between save and restore
        // leaves the canvas transform unchanged afterwards.
        canvas.save();
        canvas.concat(parentMatrix);
        for (int i = 0; i < pathGroups.size(); i++) {
            PathGroup pathGroup = pathGroups.get(i);
            // Trimmed groups are measured and drawn piece by piece; untrimmed groups are merged
            // into the shared path and stroked in one call.
            if (pathGroup.trim != null) {
                applyTrimPath(canvas, pathGroup);
            } else {
                if (onBackProgressed.asBinder()) {
                    onBackProgressed.asInterface("StrokeContent#buildPath");
                }
                path.reset();
                for (int j = pathGroup.contents.size() - 1; j >= 0; j--) {
                    path.addPath(pathGroup.contents.get(j).fb_());
                }
                if (onBackProgressed.asBinder()) {
                    onBackProgressed.onTransact("StrokeContent#buildPath");
                    onBackProgressed.asInterface("StrokeContent#drawPath");
                }
                canvas.drawPath(path, paint);
                if (onBackProgressed.asBinder()) {
                    onBackProgressed.onTransact("StrokeContent#drawPath");
                }
            }
        }
        canvas.restore();

        if (onBackProgressed.asBinder()) {
            onBackProgressed.onTransact("StrokeContent#draw");
        }
    }

    private void applyTrimPath(android.graphics.Canvas canvas, PathGroup pathGroup) {
        if (onBackProgressed.asBinder()) {
            onBackProgressed.asInterface("StrokeContent#applyTrimPath");
        }
        if (pathGroup.trim == null) {
            if (onBackProgressed.asBinder()) {
                onBackProgressed.onTransact("StrokeContent#applyTrimPath");
            }
            return;
        }
        path.reset();
        for (int j = pathGroup.contents.size() - 1; j >= 0; j--) {
            path.addPath(pathGroup.contents.get(j).fb_());
        }

        // Trim start and end are percentages and the offset is in degrees, so 25, 75 and 90 give
        // 0.25, 0.75 and 0.25.
        float startValue =
                (Float) pathGroup.trim.asInterface().cancel() / 100f;
        float endValue = (Float) pathGroup.trim.asBinder().cancel() / 100f;
        float offsetValue =
                (Float) pathGroup.trim.e1().cancel() / 360f;

        // A trim covering nearly the whole path draws the merged path without measuring it.
        if (startValue < 0.01f && endValue > 0.99f) {
            canvas.drawPath(path, paint);
            if (onBackProgressed.asBinder()) {
                onBackProgressed.onTransact("StrokeContent#applyTrimPath");
            }
            return;
        }

        // The length sums every contour of the merged path, since getLength covers only the
        // current contour.
        pathMeasure.setPath(path, false);

        float pathLength = pathMeasure.getLength();
        while (pathMeasure.nextContour()) {
            pathLength += pathMeasure.getLength();
        }
        float offsetLength = pathLength * offsetValue;
        float start = (pathLength * startValue) + offsetLength;
        // Capping end at start + length - 1 keeps the span under one full length. With length 100,
        // start 20, end 70 and offset 0.5, start becomes 70 and end min(120, 169) = 120, reaching
        // past the path's end.
        float end = Math.min((pathLength * endValue) + offsetLength, (start + pathLength) - 1f);

        float currentLength = 0;
        // Each content is measured on its own, in original order; currentLength is the distance at
        // which it begins along the merged path.
        for (int i = pathGroup.contents.size() - 1; i >= 0; i--) {
            trimPath.set(pathGroup.contents.get(i).fb_());
            pathMeasure.setPath(trimPath, false);
            float length = pathMeasure.getLength();
            // This branch draws the part of the range beyond pathLength, counted again from the
            // path's start. Two contents of length 50 with start 70 and end 120 draw 0 to 0.4 of
            // the first here, then 0.4 to 1 of the second in the last branch.
            if (end > pathLength && end - pathLength < currentLength + length && currentLength < end - pathLength) {
                float startT = start > pathLength ? (start - pathLength) / length : 0f;
                float endT = Math.min((end - pathLength) / length, 1f);
                // gK_ receives the copied content path with the start and end fractions before it
                // is drawn.
                dispatchResult.gK_(trimPath, startT, endT, 0f);
                canvas.drawPath(trimPath, paint);
            } else if (currentLength + length < start || currentLength > end) {
                // Trim path is out of range for this segment.
            } else if (currentLength + length <= end && start < currentLength) {
                canvas.drawPath(trimPath, paint);
            } else {
                // The range cuts into this content; fractions are relative to its own length, set
                // to 0 or 1 on a side the range extends past.
                float startT = start < currentLength ? 0f : (start - currentLength) / length;
                float endT = end > currentLength + length ? 1f : (end - currentLength) / length;
                dispatchResult.gK_(trimPath, startT, endT, 0f);
                canvas.drawPath(trimPath, paint);
            }
            currentLength += length;
        }

        if (onBackProgressed.asBinder()) {
            onBackProgressed.onTransact("StrokeContent#applyTrimPath");
        }
    }

    /**
     * Merges all group paths transformed by parentMatrix, then grows the box by half the stroke
     * width and one more unit per side: bounds 10 to 20 with width 4 become 8 to 22, reported as 7
     * to 23.
     */
    @Override
    public void gn_(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        if (onBackProgressed.asBinder()) {
            onBackProgressed.asInterface("StrokeContent#getBounds");
        }
        path.reset();
        for (int i = 0; i < pathGroups.size(); i++) {
            PathGroup pathGroup = pathGroups.get(i);
            for (int j = 0; j < pathGroup.contents.size(); j++) {
                path.addPath(pathGroup.contents.get(j).fb_(), parentMatrix);
            }
        }
        path.computeBounds(bounds, false);

        float width = ((ViewTreeOnBackPressedDispatcherOwner) widthAnimation).INotificationSideChannel_Parcel();
        bounds.set(bounds.left - width / 2, bounds.top - width / 2, bounds.right + width / 2, bounds.bottom + width / 2);
        outBounds.set(bounds);
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);

        if (onBackProgressed.asBinder()) {
            onBackProgressed.onTransact("StrokeContent#getBounds");
        }
    }

    private void applyDashPattern() {
        if (onBackProgressed.asBinder()) {
            onBackProgressed.asInterface("StrokeContent#applyDashPattern");
        }
        // Without dash animations the paint's path effect is left as it is.
        if (dashAnimations.isEmpty()) {
            if (onBackProgressed.asBinder()) {
                onBackProgressed.onTransact("StrokeContent#applyDashPattern");
            }
            return;
        }

        // Values are reread each draw; raw values 0.5, 0 and 4 become 1, 0.1 and 4.
        for (int i = 0; i < dashAnimations.size(); i++) {
            dashValues[i] = dashAnimations.get(i).cancel();
            // Dash lengths (even indices) and gap lengths (odd indices) are kept above a minimum.
            if (i % 2 == 0) {
                if (dashValues[i] < 1f) {
                    dashValues[i] = 1f;
                }
            } else {
                if (dashValues[i] < 0.1f) {
                    dashValues[i] = 0.1f;
                }
            }
        }
        SystemBarStyleCompanionauto1<?, Float> dashOffset = dashOffsetAnimation;
        paint.setPathEffect(new DashPathEffect(dashValues, dashOffset == null ? 0f : dashOffset.cancel()));
        if (onBackProgressed.asBinder()) {
            onBackProgressed.onTransact("StrokeContent#applyDashPattern");
        }
    }

    @Override
    public void onTransact(setContent keyPath, int depth, List<setContent> accumulator, setContent currentPartialKeyPath) {
        MiscUtils.e1(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Properties are matched by identity against constants on r8lambdaEzNCIbjtfjz3Ar8jZpBbve6Davg;
     * opacity and width pass the callback to their existing animation, and other properties are
     * ignored.
     */
    @Override
    public <T> void asInterface(T property, @Nullable unregisteractivity_release<T> callback) {
        if (property == r8lambdaEzNCIbjtfjz3Ar8jZpBbve6Davg.access100) {
            alphaAnimation.onTransact((unregisteractivity_release<Integer>) callback);
        } else if (property == r8lambdaEzNCIbjtfjz3Ar8jZpBbve6Davg.MediaBrowserCompatSearchResultReceiver) {
            widthAnimation.onTransact((unregisteractivity_release<Float>) callback);
        } else if (property == r8lambdaEzNCIbjtfjz3Ar8jZpBbve6Davg.e1) {
            // For the color filter, any previous animation is first passed to the layer's
            // asBinder. A null callback then clears it; otherwise a new animation built from the
            // callback is subscribed and handed to the layer.
            if (colorFilterAnimation != null) {
                blurFilterProvider.asBinder(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ActivityResultRegistryKtrememberLauncherForActivityResultkey1<>(callback);
                colorFilterAnimation.asInterface(this);
                blurFilterProvider.onTransact(colorFilterAnimation);
            }
        } else if (property == r8lambdaEzNCIbjtfjz3Ar8jZpBbve6Davg.INotificationSideChannel) {
            // For blur, an existing animation takes the callback; otherwise one is created from it
            // and wired like the constructor's animations.
            if (blurAnimation != null) {
                blurAnimation.onTransact((unregisteractivity_release<Float>) callback);
            } else {
                blurAnimation = new ActivityResultRegistryKtrememberLauncherForActivityResultkey1<>(callback);
                blurAnimation.asInterface(this);
                blurFilterProvider.onTransact(blurAnimation);
            }
        }
    }

    /**
     * One run of path contents stroked together, held in reverse order, with the trim that applies
     * to them; a null trim draws them untrimmed.
     */
    static final class PathGroup {
        private final List<getNightModeactivity_release> contents = new ArrayList<>();
        @Nullable
        private final ViewTreeFullyDrawnReporterOwner trim;

        private PathGroup(@Nullable ViewTreeFullyDrawnReporterOwner trim) {
            this.trim = trim;
        }
    }
}
