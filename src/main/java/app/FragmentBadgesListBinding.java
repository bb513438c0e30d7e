/*
 * Abstract data binding base for the badges list layout. It exposes eleven looked-up views as
 * public final fields and holds one bindable click handler. It inflates the layout through the
 * data binding library, which returns a concrete subclass of this type. That subclass supplies
 * setClickHandler and the binding logic that uses the handler.
 */
package app;

import com.ixverix.android.dunkindonuts.fragments.BadgesFragment.BadgeClickHandler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBadgesListBinding extends ViewDataBinding {
    public final View emptyView;
    public final RecyclerView badgesList;
    public final RecyclerView badgesRecycler;
    public final LinearLayoutCompat container;
    public final AppCompatTextView title;
    public final AppCompatTextView cancelText;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView cancelAllText;
    public final AppCompatTextView footerText;
    public final View separator;
    public final AppCompatTextView subtitle;
    @Bindable
    protected BadgeClickHandler clickHandler;

    /**
     * The int is passed to ViewDataBinding as the count of locally observed fields, while each
     * view argument is stored unchanged in its matching field.
     */
    protected FragmentBadgesListBinding(Object obj, View view, int i, View emptyView,
                                        RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView,
                                        AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3,
                                        AppCompatTextView appCompatTextView4, View separator, AppCompatTextView appCompatTextView5) {
        super(obj, view, i);
        this.emptyView = emptyView;
        this.badgesList = recyclerView;
        this.badgesRecycler = recyclerView2;
        this.container = linearLayoutCompat;
        this.title = appCompatTextView;
        this.cancelText = appCompatTextView2;
        this.constraintLayout = constraintLayout;
        this.cancelAllText = appCompatTextView3;
        this.footerText = appCompatTextView4;
        this.separator = separator;
        this.subtitle = appCompatTextView5;
    }

    public static FragmentBadgesListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Uses the default component set on DataBindingUtil, which is null unless one was
        // installed.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBadgesListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflated without a parent and not attached, so the caller must add the returned root
        // view; the cast relies on the layout mapping to this binding class.
        return (FragmentBadgesListBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_badges_list, null, false, component);
    }

    public abstract void setClickHandler(@Nullable BadgeClickHandler viewModel);
}
