/*
 * Keeps an expanded flag and an expanded-component id hint for one view, and moves both through a
 * Bundle so they survive state saving. saveState and restoreState use the same two keys. After a
 * restore that finds the view expanded, a CoordinatorLayout parent is told to re-lay out the views
 * that depend on it.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandedStateHelper
{
    private int expandedComponentIdHint;
    private boolean expanded;
    private final View view;
    
    /**
     * The component must itself be a View, or the cast throws ClassCastException.
     */
    public ExpandedStateHelper(final ExpandableComponent expandableComponent) {
        this.expanded = false;
        this.expandedComponentIdHint = 0;
        this.view = (View)expandableComponent;
    }
    
    /**
     * Only a CoordinatorLayout parent is notified; any other parent, or no parent, is ignored.
     */
    private void dispatchViewsChanged() {
        final ViewParent parent = this.view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout)parent).dispatchDependentViewsChanged(this.view);
        }
    }
    
    public boolean isExpanded() {
        return this.expanded;
    }
    
    public Bundle saveState() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
        return bundle;
    }
    
    public void restoreState(@NonNull final Bundle bundle) {
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        if (this.expanded) {
            this.dispatchViewsChanged();
        }
    }
    
    public void setExpandedComponentIdHint(@IdRes final int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
    
    public int getExpandedComponentIdHint() {
        return this.expandedComponentIdHint;
    }
}
