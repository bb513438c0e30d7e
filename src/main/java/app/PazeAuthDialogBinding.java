/*
 * Binds a dialog layout made of a RelativeLayout root holding a close button, a web view and a
 * loading container. The inflate methods never let the inflater attach the view, and they attach
 * it by hand when asked. bind then looks up each required child by ID and throws if any is absent,
 * so a built binding always has all three views.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PazeAuthDialogBinding implements ViewBinding {
    public final ImageButton closeButton;
    public final FrameLayout loadingContainer;
    private final RelativeLayout rootView;
    public final WebView webView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    private PazeAuthDialogBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageButton imageButton, @NonNull WebView webView, @NonNull FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.closeButton = imageButton;
        this.webView = webView;
        this.loadingContainer = frameLayout;
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    public static PazeAuthDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PazeAuthDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Because attachToRoot is false, the inflater returns the layout's own root rather than
        // the parent, which bind needs.
        View inflate = layoutInflater.inflate(com.dunkinbrands.otgo.R.layout.paze_auth_dialog, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PazeAuthDialogBinding bind(@NonNull View view) {
        // i holds the ID currently being looked up, so the exception names the first missing
        // child. For example, if the button is found but the web view is not, i holds the web
        // view's ID when the throw is reached.
        int i = com.dunkinbrands.otgo.R.id.button_dialog_close;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, com.dunkinbrands.otgo.R.id.button_dialog_close);
        if (imageButton != null) {
            i = com.dunkinbrands.otgo.R.id.hpp_web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, com.dunkinbrands.otgo.R.id.hpp_web_view);
            if (webView != null) {
                i = com.dunkinbrands.otgo.R.id.loadingContainer;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.dunkinbrands.otgo.R.id.loadingContainer);
                if (frameLayout != null) {
                    // The cast assumes the given view is the layout's RelativeLayout root.
                    return new PazeAuthDialogBinding((RelativeLayout) view, imageButton, webView, frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
