package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the checkout toast; the root RelativeLayout also serves as toastContainer.
 */
public final class CheckoutToastBinding implements ViewBinding {
    public final AppCompatImageView checkoutToastImg;
    private final RelativeLayout root;
    public final RelativeLayout toastContainer;
    public final AppCompatImageView toastCloseImg;
    public final AppCompatTextView toastHeader;
    public final AppCompatTextView toastMsg;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private CheckoutToastBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView checkoutToastImg, @NonNull RelativeLayout toastContainer, @NonNull AppCompatImageView toastCloseImg, @NonNull AppCompatTextView toastHeader, @NonNull AppCompatTextView toastMsg) {
        this.root = root;
        this.checkoutToastImg = checkoutToastImg;
        this.toastContainer = toastContainer;
        this.toastCloseImg = toastCloseImg;
        this.toastHeader = toastHeader;
        this.toastMsg = toastMsg;
    }

    public RelativeLayout getRootLayout() {
        return this.root;
    }

    /**
     * Looks up each child in turn and throws NullPointerException naming the first ID that is
     * missing.
     */
    public static CheckoutToastBinding bind(@NonNull View rootView) {
        String missingId;
        int i = com.dunkinbrands.otgo.R.id.checkoutToastImg;
        AppCompatImageView checkoutToastImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.checkoutToastImg);
        if (checkoutToastImg != null) {
            // The root is itself the container, so it is cast and never looked up as a child.
            RelativeLayout toastContainer = (RelativeLayout) rootView;
            int i2 = com.dunkinbrands.otgo.R.id.toastCloseImg;
            AppCompatImageView toastCloseImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.toastCloseImg);
            if (toastCloseImg != null) {
                // i2 moves to each ID before its lookup, so the error names the view that failed.
                i2 = com.dunkinbrands.otgo.R.id.toastHeader;
                AppCompatTextView toastHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.toastHeader);
                if (toastHeader != null) {
                    i2 = com.dunkinbrands.otgo.R.id.toastMsg;
                    AppCompatTextView toastMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.toastMsg);
                    if (toastMsg != null) {
                        // The root and toastContainer are the same view.
                        return new CheckoutToastBinding(toastContainer, checkoutToastImg, toastContainer, toastCloseImg, toastHeader, toastMsg);
                    }
                }
            }
            // Reached only when a lookup after checkoutToastImg found nothing.
            missingId = rootView.getResources().getResourceName(i2);
        } else {
            missingId = rootView.getResources().getResourceName(i);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
