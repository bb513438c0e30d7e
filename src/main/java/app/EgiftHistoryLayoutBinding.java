/*
 * Abstract data-binding holder for the e-gift history layout, exposing a recycler list, an
 * empty-state container, a title, a divider and a top container. Both inflate overloads end in
 * inflateInternal with no parent and no attach, so the caller must add the returned root view to a
 * hierarchy itself.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EgiftHistoryLayoutBinding extends ViewDataBinding {

    public final LinearLayoutCompat topContainer;
    public final RecyclerView recyclerView;

    public final LinearLayoutCompat emptyContainer;
    public final AppCompatTextView titleText;
    public final View divider;

    protected EgiftHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat topContainer, RecyclerView recyclerView, LinearLayoutCompat emptyContainer, AppCompatTextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Delegates to the two-argument overload, supplying the default binding component currently
     * set on DataBindingUtil.
     */
    public static EgiftHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null as the parent means the layout's root is inflated without layout parameters
     * from any container, and attachToRoot is false for the same reason.
     */
    @Deprecated
    public static EgiftHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EgiftHistoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.egift_history_layout, null, false, component);
    }
}
