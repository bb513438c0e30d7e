package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dunkinbrands.otgo.R;

/**
 * View binding for hpp_cvv_confirmation_fragment_layout. The root FrameLayout is also exposed as
 * container, so both fields hold the same view.
 */
public final class HppCvvConfirmationFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bottomCTA;
    @NonNull
    public final TextView bottomCTAText;
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final LinearLayoutCompat errorView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final WebView webView;
    
    @NonNull
    @Override
    public View getRoot() {
        return this.getRootView();
    }

    private HppCvvConfirmationFragmentLayoutBinding(@NonNull final FrameLayout root, @NonNull final FrameLayout bottomCTA, @NonNull final TextView bottomCTAText, @NonNull final FrameLayout container, @NonNull final LinearLayoutCompat errorView, @NonNull final WebView webView) {
        this.root = root;
        this.bottomCTA = bottomCTA;
        this.bottomCTAText = bottomCTAText;
        this.container = container;
        this.errorView = errorView;
        this.webView = webView;
    }
    
    public FrameLayout getRootView() {
        return this.root;
    }
    
    @NonNull
    public static HppCvvConfirmationFragmentLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static HppCvvConfirmationFragmentLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The view is never attached here, whatever b is. The parent is used only for layout
        // params. If b is true, viewGroup must be non-null or addView throws.
        final View inflate = layoutInflater.inflate(R.layout.hpp_cvv_confirmation_fragment_layout, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static HppCvvConfirmationFragmentLayoutBinding bind(@NonNull final View view) {
        // id tracks the view currently being looked up, for the error message
        int id = R.id.bottomCTA;
        final FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.bottomCTA);
        if (frameLayout != null) {
            id = R.id.bottomCTAText;
            final TextView textView = ViewBindings.findChildViewById(view, R.id.bottomCTAText);
            if (textView != null) {
                // The layout root itself serves as the container. The cast throws
                // ClassCastException if the root is not a FrameLayout.
                final FrameLayout frameLayout2 = (FrameLayout)view;
                id = R.id.hpp_cvv_error_view;
                final LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, R.id.hpp_cvv_error_view);
                if (linearLayoutCompat != null) {
                    id = R.id.hpp_cvv_web_view;
                    final WebView webView = ViewBindings.findChildViewById(view, R.id.hpp_cvv_web_view);
                    if (webView != null) {
                        return new HppCvvConfirmationFragmentLayoutBinding((FrameLayout)view, frameLayout, textView, frameLayout2, linearLayoutCompat, webView);
                    }
                }
            }
        }
        // Reports only the first missing ID, because id still holds the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
