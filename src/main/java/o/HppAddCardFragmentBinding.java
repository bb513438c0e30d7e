/*
 * View binding for a layout whose root is a FrameLayout holding a WebView. inflate builds the view
 * tree without attaching it and may then add it to the parent. bind looks up the WebView by ID and
 * wraps both views. A missing WebView raises NullPointerException naming the resource ID.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HppAddCardFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final WebView webView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private HppAddCardFragmentBinding(@androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull WebView webView) {
        this.rootView = frameLayout;
        this.webView = webView;
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    public static HppAddCardFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(layoutInflater, null, false);
    }

    public static HppAddCardFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always passes false for attachToRoot, so the returned view is the layout root rather
        // than the parent, which bind needs for its FrameLayout cast.
        View inflate = layoutInflater.inflate(com.dunkinbrands.otgo.R.layout.hpp_add_card_fragment_layout, viewGroup, false);
        if (z) {
            // viewGroup must be non-null whenever z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HppAddCardFragmentBinding bind(@androidx.annotation.NonNull View view) {
        WebView webView = (WebView) ViewBindings.findChildViewById(view, com.dunkinbrands.otgo.R.id.hpp_web_view);
        if (webView != null) {
            // Assumes the passed view is the layout's FrameLayout root; any other root type throws
            // ClassCastException.
            return new HppAddCardFragmentBinding((FrameLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.dunkinbrands.otgo.R.id.hpp_web_view)));
    }
}
