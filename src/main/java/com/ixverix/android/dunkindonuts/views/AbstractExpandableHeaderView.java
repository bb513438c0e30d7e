/*
 * Header that blends a collapsed background into an expanded one through the background image
 * view's cross-fade, driven by a progress value where 1 is collapsed and 0 is expanded. Vertical
 * drags update progress live and, on release, snap it to one end through animateTo; setProgress
 * clamps progress and sets the expanded flag at either end. Subclasses supply every child view
 * through the abstract getters and prepare them in initState. Dragging works only while expansion
 * is enabled and both expanded text and expanded background are set.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dunkinbrands.otgo.R;

import java.util.List;

import core.AppUtils;
import common.TabItem;

public abstract class AbstractExpandableHeaderView extends RelativeLayout {

    /**
     * True while the expanded state shows; setProgress sets it at the ends of the range, while
     * animateTo and setIsExpanded set it directly.
     */
    private boolean expanded = false;

    private boolean expandEnabled = true;

    private Drawable expandedBackground;

    private CharSequence expandedText;

    public AbstractExpandableHeaderView(final Context context) {
        super(context);
        initState();
    }

    public AbstractExpandableHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    /**
     * Kept within [0, 1] by setProgress: 1 collapsed, 0 expanded.
     */
    private float progress = 0f;

    /**
     * Resource id of the last background set by id, reset to 0 when one is set as a Drawable;
     * setTabs compares it to pick the tall header image.
     */
    protected int backgroundResId = 0;

    protected List<TabItem> tabs;

    /**
     * Drag handling needs both setExpandedText and setExpandedBackground to have received non-null
     * values.
     */
    public boolean hasExpandedContent() {
        return expandedText != null && expandedBackground != null;
    }

    /**
     * Changes only the flag; the cross-fade stays as it is until the next setProgress or
     * animateTo.
     */
    public void setIsExpanded(final boolean expanded) {
        this.expanded = expanded;
    }

    private AnimationThread animationThread;

    /**
     * Stops any running animation thread, then sets the end state at once: true gives progress 0
     * (expanded), false gives progress 1 (collapsed).
     */
    public void animateTo(final boolean on) {
        if (animationThread != null) {
            animationThread.cancelAnimation();
        }
        expanded = on;
        setProgress(on ? 0.0f : 1.0f);
    }

    /**
     * Clamps to [0, 1] and passes 1 minus progress as the cross-fade percent: 0.25 becomes 0.75,
     * while 1.3 clamps to 1, marks the header collapsed and passes 0.
     */
    public void setProgress(final float progress) {

        float progress1;
        if (progress >= 1.0f) {
            expanded = false;
            progress1 = 1.0f;
        } else {
            if (progress <= 0.0f) {
                expanded = true;
                progress1 = 0.0f;
            } else {
                progress1 = progress;
            }
        }

        this.progress = progress1;
        getBackgroundImageView().setCrossFadePercent(1.0f - progress1);
    }

    /**
     * Height when the current drag began, or -1 when no drag is in progress.
     */
    int startHeight = -1;
    /**
     * Finger travel that covers the whole range: from the touch point to the bottom edge when
     * collapsed, to the top edge when expanded.
     */
    float touchRange = 0f;
    /**
     * State at drag start; it fixes how the rest of the gesture maps to progress, since expanded
     * itself changes as progress reaches an end.
     */
    private boolean dragStartExpanded = false;

    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        if (!expandEnabled) {
            return super.onTouchEvent(event);
        }

        if (hasExpandedContent()) {
            // Returning true on down claims the gesture, so the move, up and cancel events that
            // follow come to this view.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startHeight = getHeight();
                dragStartExpanded = expanded;
                if (!expanded) {
                    // Collapsed: height 300 touched at y 200 gives a range of 100.
                    touchRange = startHeight - event.getY();
                } else {
                    touchRange = event.getY();
                }
                return true;
            } else {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!dragStartExpanded) {
                        // Dragging down shrinks diff toward 0 and moves toward expanded: with
                        // range 100, y 250 gives diff 50 and progress 0.5; going above the start
                        // point pins progress at 1.
                        float diff = (startHeight - event.getY());
                        if (diff < touchRange) {
                            setProgress(diff / touchRange);
                        } else {
                            setProgress(1f);
                        }
                    } else {
                        // From expanded, dragging up collapses: with range 100, y 40 gives
                        // progress 0.6; going below the start point pins progress at 0.
                        float diff = event.getY();
                        if (diff < touchRange) {
                            setProgress(1f - diff / touchRange);
                        } else {
                            setProgress(0f);
                        }
                    }
                    return true;
                } else {
                    // On release or cancel the gesture snaps to an end: the state is kept only
                    // when the finger moved less than half the range or moved the opposite way;
                    // exactly half switches it.
                    if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                        if (!dragStartExpanded) {
                            float diff = (startHeight - event.getY());
                            // Range 100: release at y 240 leaves ratio 0.6 and stays collapsed; y
                            // 250 gives exactly 0.5 and expands.
                            if (diff > touchRange || (diff / touchRange) > 0.5) {
                                animateTo(false);
                            } else {
                                animateTo(true);
                            }
                        } else {
                            float diff = event.getY();
                            // Range 100: release at y 60 gives 0.6 and stays expanded; y 40 gives
                            // 0.4 and collapses.
                            if (diff > touchRange || (diff / touchRange) > 0.5) {
                                animateTo(true);
                            } else {
                                animateTo(false);
                            }
                        }
                        startHeight = -1;
                        return true;
                    }
                }
            }
        }
        // Other actions, and headers without expanded content, fall back to RelativeLayout.
        return super.onTouchEvent(event);
    }

    /**
     * Runs from this class's constructors, so a subclass's own field initializers have not run yet
     * when it executes.
     */
    protected abstract void initState();

    public abstract TabsView getTabsView();

    /**
     * Receives the collapsed image as first image, the expanded image as second, and the
     * cross-fade value from setProgress.
     */
    public abstract TransitionsImageView getBackgroundImageView();

    public abstract TextView getTextView();

    public abstract TextView getExpandedTextView();

    public abstract View getDividerView();

    /** The second divider; headers without one return null. */
    public View getSecondaryDividerView() { return null; }

    public int getSelectedTab() {

        return getTabsView().getSelectedIndex();
    }

    public void setText(CharSequence str) {
        getTextView().setText(str);
    }

    @Override
    public void setContentDescription(CharSequence description) {
        getTextView().setContentDescription(description);
    }

    /**
     * Marks the text view as an accessibility heading; no description text is set here.
     */
    public void setTextContentDescription() {
        getTextView().setAccessibilityHeading(true);
    }

    /**
     * Places the drawable at the text's left with its intrinsic bounds and clears any top, right
     * or bottom drawables.
     */
    public void setTextLeftDrawable(int res) {
        getTextView().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), res), null, null, null);
    }

    public void setExpandedText(CharSequence str) {
        expandedText = str;
        getExpandedTextView().setText(str);
    }

    /**
     * Ids of 0 or below are ignored; the id is recorded after the Drawable overload runs because
     * that overload resets it to 0.
     */
    public void setBackground(int res) {
        if (res > 0) {
            setBackground(ContextCompat.getDrawable(getContext(), res));
            backgroundResId = res;
        }
    }

    /**
     * Ids of 0 or below are ignored, leaving any earlier expanded image in place.
     */
    public void setExpandedBackground(int res) {
        if (res > 0) {
            setExpandedBackground(ContextCompat.getDrawable(getContext(), res));
        }
    }

    /**
     * Replaces View's own background: the drawable goes to the image view's first image, and
     * animateTo with the current state snaps progress to that state's end.
     */
    @Override
    public void setBackground(Drawable drawable) {
        getBackgroundImageView().setFirstImage(drawable);
        backgroundResId = 0;
        animateTo(expanded);
    }

    /**
     * Storing the drawable, together with expanded text, enables drag handling; a null drawable
     * turns it off again.
     */
    public void setExpandedBackground(Drawable drawable) {
        getBackgroundImageView().setSecondImage(drawable);
        expandedBackground = drawable;
        animateTo(expanded);
    }

    public void setTextBackgroundColor(int color) {
        getTextView().setBackgroundColor(color);
    }

    public void setTabHighlightTextColor(int color) {
        getTabsView().setHighlightColor(color);
    }

    public void setTabUnhighlightTextColor(int color) {
        getTabsView().setUnhighlightColor(color);
    }

    public void setExpandedTextBackgroundColor(int color) {
        getExpandedTextView().setBackgroundColor(color);
    }

    public void styleDivider() {
        getDividerView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.close_icon_color));
        ViewGroup.LayoutParams lp = getDividerView().getLayoutParams();
        lp.height = AppUtils.dpToPx(getContext(), 1);
        getDividerView().setLayoutParams(lp);
    }

    /**
     * A non-empty list swaps in the tall header image only when the background was last set by the
     * header_background id; a Drawable background blocks the swap.
     */
    public void setTabs(List<TabItem> tabs) {
        this.tabs = tabs;
        if (tabs != null && !tabs.isEmpty() && backgroundResId == R.drawable.header_background) {
            getBackgroundImageView().setFirstImage(ContextCompat.getDrawable(getContext(), R.drawable.header_background_tall));
        }
        if (tabs != null) {
            // Any label with a line break adds a 10 dp bottom margin to both text views, once;
            // every label must be non-null.
            for (TabItem tab : tabs) {
                if (tab.getLabel().contains("\n")) {
                    setBottomMargin(getTextView(), 10);
                    setBottomMargin(getExpandedTextView(), 10);
                    break;
                }
            }
        }
        getTabsView().setTabs(tabs);
        // Dividers are hidden for any non-null list, even an empty one, and are not shown again
        // when tabs later become null.
        if (tabs != null) {
            getDividerView().setVisibility(GONE);
            if (getSecondaryDividerView() != null) {
                getSecondaryDividerView().setVisibility(GONE);
            }

        }
    }

    public void setBottomMargin(View view, int bottomMarginDp) {
        // The cast requires the view's parent to be a RelativeLayout; other layout params raise
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.bottomMargin = AppUtils.dpToPx(getContext(), bottomMarginDp);
        view.setLayoutParams(params);
    }

    public void selectTab(int index) {
        getTabsView().selectTabAt(index);
    }

    public void setExpandEnabled(boolean isEnabled) {
        expandEnabled = isEnabled;
    }

    public void setDividerColor(Context context, @ColorRes int colorResId) {
        getDividerView().setBackgroundColor(ContextCompat.getColor(context, colorResId));
    }

    /**
     * Background thread that steps progress from startProgress to the nearer end in 0.01
     * increments over about 200 ms; owner and startProgress must be set before it starts.
     */
    class AnimationThread extends Thread {

        private float startProgress;

        /**
         * Checked before every step, so cancelAnimation ends the loop at the next step rather than
         * at once.
         */
        private boolean stopped;

        AbstractExpandableHeaderView owner;

        private void postProgress(float progress) {
            // View.post runs setProgress on the UI thread, since it changes views.
            owner.post(new PostProgress(progress));
        }

        @SuppressWarnings("SleepWhileInLoop")
        @Override
        public void run() {
            int sleepMillis = 200;
            if (startProgress > .5f) {
                // From 0.6: 40 steps of 200 / 40 = 5 ms; float steps can overshoot 1 slightly,
                // which setProgress clamps.
                for (float i = startProgress; i < 1.01f; i += .01f) {
                    if (stopped) {
                        return;
                    }
                    postProgress(i);
                    try {
                        // The cast to long drops the fraction of a millisecond from each step.
                        Thread.sleep((long) ((sleepMillis) / ((1f - startProgress) * 100f)));
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and logs; the loop keeps going.
                        Thread.currentThread().interrupt();
                        AppUtils.logException(e);
                    }
                }
            } else {
                // From 0.2: 20 steps of 200 / 20 = 10 ms, ending at or just below 0.
                for (float i = startProgress; i > -.01f; i -= .01f) {
                    if (stopped) {
                        return;
                    }
                    postProgress(i);
                    try {
                        Thread.sleep((long) ((sleepMillis) / ((startProgress) * 100f)));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        AppUtils.logException(e);
                    }
                }
            }
        }

        public void cancelAnimation() {
            stopped = true;
        }

        class PostProgress implements Runnable {

            private final float progress;

            public PostProgress(float progress) {
                this.progress = progress;
            }

            @Override
            public void run() {
                owner.setProgress(progress);
            }
        }
    }
}
