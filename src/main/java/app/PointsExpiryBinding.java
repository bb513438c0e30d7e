/*
 * Plain view binding for the points expiry layout. inflate binds a root that is already inflated:
 * it looks up the convert button, two texts and the image in a fixed order. The first missing view
 * aborts with a NullPointerException that names its resource id.
 */
package app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dunkinbrands.otgo.R;

public final class PointsExpiryBinding implements ViewBinding {
    public final AppCompatButton convertButton;
    private final ConstraintLayout rootView;
    public final AppCompatTextView expireDates;
    public final AppCompatImageView expirePointsImg;
    public final AppCompatTextView expirePoints;

    /**
     * Returns the same object as getRootLayout, typed as a plain View to satisfy the ViewBinding
     * interface.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * expireDates comes before expirePoints here. Both are text views, so swapping them would
     * still compile but bind the wrong views.
     */
    private PointsExpiryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.convertButton = appCompatButton;
        this.expireDates = appCompatTextView;
        this.expirePoints = appCompatTextView2;
        this.expirePointsImg = appCompatImageView;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Nothing is inflated here. The view must already hold these children and be a
     * ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static PointsExpiryBinding inflate(@NonNull View view) {
        // convertButton is filled from the convertPoints id.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.convertPoints);
        if (appCompatButton != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.expireDates);
            if (appCompatTextView != null) {
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.expirePoints);
                if (appCompatTextView2 != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.expirePointsImg);
                    if (appCompatImageView != null) {
                        return new PointsExpiryBinding((ConstraintLayout) view, appCompatButton, appCompatTextView, appCompatTextView2, appCompatImageView);
                    }
                    // Example: a root with every view except expirePointsImg passes three checks
                    // and lands here, with a message that ends in that id's resource name.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.expirePointsImg)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.expirePoints)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.expireDates)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.convertPoints)));
    }
}
