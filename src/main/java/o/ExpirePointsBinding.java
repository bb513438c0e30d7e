/*
 * View binding for a RelativeLayout root that holds a convert-points button, two text views and an
 * image. The static bind method finds each child by resource ID in a fixed order and stores them
 * in final fields. getRoot exposes the root so callers can attach the layout.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dunkinbrands.otgo.R;

public final class ExpirePointsBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton convertPoints;
    @NonNull
    public final AppCompatTextView expireDates;
    @NonNull
    public final AppCompatTextView expirePoints;
    @NonNull
    public final AppCompatImageView expirePointsImg;
    @NonNull
    private final RelativeLayout rootView;

    private ExpirePointsBinding(@NonNull final RelativeLayout rootView, @NonNull final AppCompatButton button, @NonNull final AppCompatTextView expireDates, @NonNull final AppCompatTextView expirePoints, @NonNull final AppCompatImageView expirePointsImg) {
        this.rootView = rootView;
        this.convertPoints = button;
        this.expireDates = expireDates;
        this.expirePoints = expirePoints;
        this.expirePointsImg = expirePointsImg;
    }

    @NonNull
    public static ExpirePointsBinding bind(@NonNull final View view) {
        // missingId is moved forward before each lookup, so when a lookup returns null it names
        // the first child not found. For example, if convertPoints and expireDates exist but
        // expirePoints does not, it ends as R.id.expirePoints.
        int missingId = R.id.convertPoints;
        final AppCompatButton button = ViewBindings.findChildViewById(view, R.id.convertPoints);
        if (button != null) {
            missingId = R.id.expireDates;
            final AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.expireDates);
            if (appCompatTextView != null) {
                missingId = R.id.expirePoints;
                final AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, R.id.expirePoints);
                if (appCompatTextView2 != null) {
                    missingId = R.id.expirePointsImg;
                    final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.expirePointsImg);
                    if (appCompatImageView != null) {
                        // The root cast requires the passed view to be a RelativeLayout; any other
                        // view type throws ClassCastException here instead of the missing-view
                        // error.
                        return new ExpirePointsBinding((RelativeLayout)view, (AppCompatButton)button, (AppCompatTextView)appCompatTextView, (AppCompatTextView)appCompatTextView2, (AppCompatImageView)appCompatImageView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that ID, not the bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Meets the ViewBinding contract by returning the same RelativeLayout as getRootLayout.
        return this.getRootLayout();
    }
}
