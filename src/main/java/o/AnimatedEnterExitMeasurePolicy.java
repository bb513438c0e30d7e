/*
 * Navigation bar view built on the Material NavigationBarView. The constructors chain down to the
 * four-argument one, which reads styled attributes to set item horizontal translation, an optional
 * minimum height and a possible top divider, and then installs a window-insets listener that pads
 * the bar clear of the system bars. During layout, onMeasure caps a non-exact height at the
 * minimum height plus vertical padding. The overridden factory creates the menu view, and
 * setItemHorizontalTranslationEnabled depends on the menu view being of that type when it casts.
 * Two deprecated listener interfaces and setters forward to the parent's item-selection listeners.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.navigation.NavigationBarView;

public class AnimatedEnterExitMeasurePolicy extends NavigationBarView {
    public AnimatedEnterExitMeasurePolicy(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public AnimatedEnterExitMeasurePolicy(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Adds a default style attribute, and the three-argument constructor then adds a default
        // style resource, so XML inflation ends in the four-argument constructor.
        this(context, attributeSet, createSizeAnimationModifieranimation_release.onTransact.cancelAll);
    }

    public AnimatedEnterExitMeasurePolicy(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, createSizeAnimationModifieranimation_release.access000.INotificationSideChannelStubProxy);
    }

    public AnimatedEnterExitMeasurePolicy(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        Context viewContext = getContext();
        // Reads the bar's styleable attributes, falling back to defStyleAttr and then defStyleRes
        // for any value the XML leaves out.
        TintTypedArray attributes = getInitialContentExit.Ln_(viewContext, attributeSet, createSizeAnimationModifieranimation_release.INotificationSideChannel_Parcel.addObserverForBackInvokerlambda7, defStyleAttr, defStyleRes);
        // Horizontal item translation is enabled when the attribute is absent.
        setItemHorizontalTranslationEnabled(attributes.getBoolean(createSizeAnimationModifieranimation_release.INotificationSideChannel_Parcel.addOnConfigurationChangedListener, true));
        int minHeightIndex = createSizeAnimationModifieranimation_release.INotificationSideChannel_Parcel.ensureViewModelStore;
        // The minimum height is set only when the attribute is present, so the superclass value is
        // kept otherwise; adjustHeightMeasureSpec later uses this minimum to bound the measured
        // height.
        if (attributes.hasValue(minHeightIndex)) {
            setMinimumHeight(attributes.getDimensionPixelSize(minHeightIndex, 0));
        }
        // A divider is added only when the attribute (default true) and shouldAddTopDivider both
        // agree.
        if (attributes.getBoolean(createSizeAnimationModifieranimation_release.INotificationSideChannel_Parcel.getSavedStateRegistryControllerannotations, true) && shouldAddTopDivider()) {
            addTopDivider(viewContext);
        }
        // The typed array is recycled once every attribute has been read; nothing may read it
        // after this point.
        attributes.recycle();
        applyWindowInsets();
    }

    // Grows the bottom and horizontal padding by the system window insets, honouring the layout direction.
    private void applyWindowInsets() {
        // On each dispatch the listener adds the insets to the padding values it receives, then
        // applies them through padding.asInterface(view).
        setTargetContentZIndex.asInterface(this, new setTargetContentZIndex.asInterface() {
            @Override
            public WindowInsetsCompat onTransact(View view, @NonNull WindowInsetsCompat windowInsetsCompat, @NonNull setTargetContentZIndex.INotificationSideChannel padding) {
                padding.onTransact += windowInsetsCompat.getSystemWindowInsetBottom();
                // Layout direction 1 is right-to-left, and it swaps which inset goes to which
                // horizontal field. For example, left 0 and right 48 in RTL add 48 to the start
                // side and 0 to the end side.
                boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
                int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
                int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
                padding.asBinder += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
                padding.e1 += isRtl ? systemWindowInsetLeft : systemWindowInsetRight;
                padding.asInterface(view);
                // The insets are returned unchanged rather than consumed.
                return windowInsetsCompat;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec is rewritten; the width spec passes through untouched.
        super.onMeasure(widthMeasureSpec, adjustHeightMeasureSpec(heightMeasureSpec));
    }

    // A non-exact height spec is limited to the minimum height plus the vertical padding.
    private int adjustHeightMeasureSpec(int heightMeasureSpec) {
        int suggestedMinimumHeight = getSuggestedMinimumHeight();
        // An exact spec, or a zero minimum, is left as it is. For example, an AT_MOST spec of 200
        // with a minimum of 56 and padding of 8 top and 8 bottom becomes exactly min(200, 72) =
        // 72.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 1073741824 || suggestedMinimumHeight <= 0) {
            return heightMeasureSpec;
        }
        return View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(heightMeasureSpec), suggestedMinimumHeight + getPaddingTop() + getPaddingBottom()), 1073741824);
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        // The cast expects the menu view created by the factory method below.
        AnimatedContentTransitionScopeImplslideOutOfContainer4 menuView = (AnimatedContentTransitionScopeImplslideOutOfContainer4) asBinder();
        // Does nothing when the menu view already reports the requested value, which avoids a
        // needless menu update.
        if (menuView.onTransact() != enabled) {
            menuView.setItemHorizontalTranslationEnabled(enabled);
            INotificationSideChannel().updateMenuView(false);
        }
    }

    @Override
    public component8 INotificationSideChannel(@NonNull Context context) {
        // Supplies the menu view subclass that setItemHorizontalTranslationEnabled casts to.
        return new AnimatedContentTransitionScopeImplslideOutOfContainer4(context);
    }

    private void addTopDivider(@NonNull Context context) {
        View view = new View(context);
        view.setBackgroundColor(ContextCompat.getColor(context, createSizeAnimationModifieranimation_release.asBinder.e1));
        // Width -1 (match parent) spans the whole bar, and the height comes from a dimension
        // resource; addView places it over the bar's children.
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, getResources().getDimensionPixelSize(createSizeAnimationModifieranimation_release.asInterface.cancel)));
        addView(view);
    }

    @Deprecated
    public void setOnNavigationItemSelectedListener(@Nullable asBinder listener) {
        // Forwards to the parent listener; the deprecated interface extends the parent's type, so
        // any instance is accepted.
        setOnItemSelectedListener(listener);
    }

    @Deprecated
    public void setOnNavigationItemReselectedListener(@Nullable INotificationSideChannel listener) {
        setOnItemReselectedListener(listener);
    }

    private boolean shouldAddTopDivider() {
        return false;
    }

    @Override
    public int asInterface() {
        return 5;
    }

    @Deprecated
    public interface asBinder extends NavigationBarView.INotificationSideChannel {
    }

    @Deprecated
    public interface INotificationSideChannel extends NavigationBarView.asBinder {
    }
}
