/*
 * Hides a Material SearchBar's center view after finishing any running animations. It also keeps
 * an enabled switch that is set through setEnabled.
 */
package app;

import o.Disposable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.search.SearchBar;

import java.util.LinkedHashSet;
import java.util.Set;

public class SearchBarAnimator {

    @Nullable
    private Animator currentAnimator;
    private final Set<Object> listeners = new LinkedHashSet<>();
    private final Set<AnimatorListenerAdapter> listenerAdapters = new LinkedHashSet<>();
    private final Set<AnimatorListenerAdapter> hideListeners = new LinkedHashSet<>();
    private boolean enabled = true;
    @Nullable
    private Animator cancelAnimator = null;
    @Nullable
    private Animator pendingAnimator = null;

    /**
     * Uses end() rather than cancel(), so each animator jumps to its final values before the view
     * is hidden.
     */
    public void hide(@NonNull SearchBar searchBar) {
        if (cancelAnimator != null) {
            cancelAnimator.end();
        }
        if (currentAnimator != null) {
            currentAnimator.end();
        }
        View iconView = searchBar.getCenterView();
        // A center view that implements Disposable is disposed first. A null center view skips
        // both disposal and hiding.
        if (iconView instanceof Disposable) {
            ((Disposable) iconView).dispose();
        }
        if (iconView != null) {
            // Alpha 0 makes the view invisible but leaves it laid out and in the view hierarchy.
            iconView.setAlpha(0f);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
