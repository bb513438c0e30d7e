/*
 * Abstract data binding base for a tabs layout. A subclass constructor passes in all the views,
 * which are held as final references: two buttons, container, frame, the included close-button
 * binding, linear layout, divider and TabsView. The Bindable fields item and state are set through
 * the abstract setters that subclasses implement.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.TabsView;

public abstract class TabsBinding extends ViewDataBinding {
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    /**
     * Binding of an included layout, not a plain view.
     */
    public final CloseButtonLayoutBinding closeButton;
    public final RelativeLayout container;
    public final View divider;
    public final FrameLayout frame;
    @Bindable
    protected TabsItem item;
    public final LinearLayoutCompat linearLayout;
    @Bindable
    protected TabsState state;
    public final TabsView tabs;

    protected TabsBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, RelativeLayout relativeLayout, FrameLayout frameLayout, CloseButtonLayoutBinding closeButtonBinding, LinearLayoutCompat linearLayoutCompat, View view2, TabsView tabsView) {
        // The int is the superclass's count of locally observed fields; callers must pass the
        // views in the order declared here, which differs from the order they are assigned.
        super(obj, view, i);
        this.buttonPrimary = appCompatButton;
        this.buttonSecondary = appCompatButton2;
        this.container = relativeLayout;
        this.frame = frameLayout;
        this.closeButton = closeButtonBinding;
        this.linearLayout = linearLayoutCompat;
        this.divider = view2;
        this.tabs = tabsView;
    }

    public abstract void setItem(@Nullable TabsItem item);

    public abstract void setState(@Nullable TabsState state);
}
