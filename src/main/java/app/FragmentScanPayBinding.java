/*
 * Declares the typed base binding for the fragment_scan_pay layout. It holds the header and
 * bottom-navigation include bindings, the tab strip and the fragment container, all fixed once at
 * construction. It also holds a bindable header variable whose setter a subclass supplies. Callers
 * get an instance through inflate, which hands the layout resource to the data binding library and
 * receives the generated subclass.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.TabsView;
import com.dunkinbrands.otgo.R;

public abstract class FragmentScanPayBinding extends ViewDataBinding {

    public final BottomNavigationViewBinding decorImpl;

    public final FrameLayout fragmentContainer;

    public final SimpleHeaderLayoutBinding checkableBinding;

    public final TabsView tabs;

    @Bindable
    protected common.HeaderComponent header;

    protected FragmentScanPayBinding(Object dataBindingComponent, View root, int localFieldCount
            , BottomNavigationViewBinding decorImpl
            , FrameLayout fragmentContainer
            , SimpleHeaderLayoutBinding checkableBinding
            , TabsView tabs
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.decorImpl = decorImpl;
        this.fragmentContainer = fragmentContainer;
        this.checkableBinding = checkableBinding;
        this.tabs = tabs;
    }

    public static FragmentScanPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentScanPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentScanPayBinding>inflateInternal(inflater, R.layout.fragment_scan_pay, null, false, dataBindingComponent);
    }

    public abstract void setHeader(@Nullable common.HeaderComponent header);
}
