/*
 * Declares the view fields a menu list binding exposes: a menu panel, an insets panel, a recycler
 * view and a footer layout. All four are stored once by the constructor and never reassigned.
 * Subclasses supply the views and the binding logic.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuListBinding extends ViewDataBinding {
    public final MenuPanel menuView;
    public final InsetsPanel fitSystemWindowsView;
    public final RecyclerView recyclerView;
    public final LinearLayout footerLayout;

    /**
     * localFieldCount goes straight to ViewDataBinding, so it sets how many observable fields that
     * base class tracks.
     */
    protected MenuListBinding(Object bindingComponent, View root, int localFieldCount, MenuPanel menuView, InsetsPanel fitSystemWindowsView, RecyclerView recyclerViewMenuList, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.menuView = menuView;
        this.fitSystemWindowsView = fitSystemWindowsView;
        this.recyclerView = recyclerViewMenuList;
        this.footerLayout = footerLayout;
    }
}
