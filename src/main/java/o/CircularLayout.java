package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Arranges child views on circles around a fixed center view, using ConstraintLayout's circular
 * constraints. Children are grouped by their child_level tag; each group shares one ring and is
 * spread evenly around it. Adding or removing a child posts a single deferred re-layout, while
 * inflation and setRadius lay out at once. A rounded drawable with half-size corners draws the
 * background, and setBackgroundColor recolors that drawable's fill.
 */
class CircularLayout extends ConstraintLayout {
    private RoundedBackgroundDrawable backgroundDrawable;
    private int radius;
    /**
     * One fixed Runnable instance, so removeCallbacks can cancel an earlier post of it.
     */
    private final Runnable layoutRunnable;

    public CircularLayout(@androidx.annotation.NonNull Context context) {
        this(context, null);
    }

    public CircularLayout(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularLayout(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout is expected to hold the circle_center view that every child is
        // constrained around.
        LayoutInflater.from(context).inflate(WidgetResources.layout.circular_layout, this);
        ViewCompat.setBackground(this, this.createBackgroundDrawable());
        TypedArray attributes = context.obtainStyledAttributes(attrs, WidgetResources.styleable.CircularLayout, defStyleAttr, 0);
        // A missing radius attribute gives 0, which stacks every child on the center until
        // setRadius is called.
        this.radius = attributes.getDimensionPixelSize(WidgetResources.styleable.CircularLayout_radius, 0);
        this.layoutRunnable = this::layoutChildren;
        // The TypedArray is recycled only after all its values have been read.
        attributes.recycle();
    }

    private Drawable createBackgroundDrawable() {
        this.backgroundDrawable = new RoundedBackgroundDrawable();
        this.backgroundDrawable.setCornerSize(new CornerFraction(0.5F));
        // Color -1 is ARGB 0xFFFFFFFF, opaque white.
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(-1));
        return this.backgroundDrawable;
    }

    @Override
    public void setBackgroundColor(@androidx.annotation.ColorInt int color) {
        // Recolors the rounded drawable instead of replacing it, so the circular shape is kept.
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // -1 is View.NO_ID; ConstraintSet addresses views by id, so a child without one could not
        // be constrained.
        if (child.getId() == -1) {
            child.setId(ViewCompat.generateViewId());
        }

        this.scheduleLayout();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        this.scheduleLayout();
    }

    private void scheduleLayout() {
        Handler handler = this.getHandler();
        if (handler != null) {
            // Removing before posting folds a burst of adds or removals into one layout pass.
            // Without a handler the view is detached and no pass is scheduled.
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.layoutChildren();
    }

    protected void layoutChildren() {
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        Map<Integer, List<View>> tagToViews = new HashMap<>();

        for (int i = 0; i < this.getChildCount(); ++i) {
            View v = this.getChildAt(i);
            // The center view and views tagged "skip" keep their own constraints and are never
            // placed on a ring.
            if (v.getId() != WidgetResources.id.circle_center && !isSkipped(v)) {
                Integer tag = (Integer) v.getTag(WidgetResources.id.child_level);
                if (tag == null) {
                    // Untagged children go to level 1, the full-radius ring.
                    tag = 1;
                }

                if (!tagToViews.containsKey(tag)) {
                    tagToViews.put(tag, new ArrayList<>());
                }

                ((List) tagToViews.get(tag)).add(v);
            }
        }

        for (Map.Entry<Integer, List<View>> entry : tagToViews.entrySet()) {
            this.layoutCircle(entry.getValue(), set, this.radiusForTag(entry.getKey()));
        }

        set.applyTo(this);
    }

    private void layoutCircle(List<View> views, ConstraintSet set, int radius) {
        float degreeOffset = 0.0F;

        for (View v : views) {
            set.constrainCircle(v.getId(), WidgetResources.id.circle_center, radius, degreeOffset);
            // Angles are evenly spaced in list order: four views get 0, 90, 180 and 270 degrees.
            degreeOffset += 360.0F / (float) views.size();
        }

    }

    public void setRadius(@androidx.annotation.Dimension int radius) {
        this.radius = radius;
        this.layoutChildren();
    }

    public int getRadius() {
        return this.radius;
    }

    int radiusForTag(int tag) {
        int actualRadius = this.radius;
        if (tag == 2) {
            // Level 2 uses an inner ring at 66% of the radius: 300 px becomes 198. Every other
            // level uses the full radius.
            actualRadius = Math.round((float) actualRadius * 0.66F);
        }

        return actualRadius;
    }

    private static boolean isSkipped(View child) {
        // Compares only the default tag, not the keyed child_level tag.
        return "skip".equals(child.getTag());
    }
}
