package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment;

/**
 * Binding for the store_list_fragment layout. Seven StoreRowBinding fields hold the rows, next to
 * the list, scroll view and content layout.
 */
public abstract class MenuHelper extends ViewDataBinding {
    @Bindable
    protected StoreListFragment.LocationSettingsHandler storeListener;
    public final RecyclerView storeList;
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat shimmerContainer;
    public final AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerFirst;
    public final AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerSecond;
    public final AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerThird;
    public final AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerFourth;
    public final AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerFifth;
    public final AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerSixth;
    public final AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerSeventh;

    protected MenuHelper(Object obj, View view, int i, RecyclerView recyclerView, NestedScrollView nestedScrollView, LinearLayoutCompat linearLayoutCompat, AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerFirst, AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerSecond, AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerThird, AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerFourth, AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerFifth, AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerSixth, AnimatedStateListDrawableCompatAnimationDrawableTransition shimmerSeventh) {
        super(obj, view, i);
        this.storeList = recyclerView;
        this.scrollView = nestedScrollView;
        this.shimmerContainer = linearLayoutCompat;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.shimmerThird = shimmerThird;
        this.shimmerFourth = shimmerFourth;
        this.shimmerFifth = shimmerFifth;
        this.shimmerSixth = shimmerSixth;
        this.shimmerSeventh = shimmerSeventh;
    }

    /**
     * Uses the app's default DataBindingComponent.
     */
    public static MenuHelper inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuHelper inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root itself. The cast requires the layout to produce a MenuHelper.
        return (MenuHelper) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.store_list_fragment, null, false, component);
    }

    /**
     * Accepts null.
     */
    public abstract void setStoreListener(@Nullable StoreListFragment.LocationSettingsHandler locationSettingsHandler);
}
