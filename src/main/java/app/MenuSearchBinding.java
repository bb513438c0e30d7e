/*
 * Data-binding class for the menu search layout, holding final references to its views. These are
 * the search field, the results and recent lists, the title and empty texts, the scroll view, the
 * content, footer and recommendation containers, and the included recommended-product binding.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class MenuSearchBinding extends ViewDataBinding {
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView emptyText;
    public final LinearLayoutCompat footerLayout;
    public final RecommendedProductPdpLayoutBinding recommendedProductLayout;
    public final NestedScrollView scrollView;
    public final FormFieldRectangleEditText searchField;
    public final LinearLayoutCompat recommendedContainer;
    public final RecyclerView recentList;
    public final RecyclerView resultsList;
    public final AppCompatTextView titleText;

    /**
     * Arguments arrive in a different order from the fields: the first RecyclerView is resultsList
     * and the second recentList, and the first text view is titleText and the last emptyText.
     * Callers must keep this order.
     */
    protected MenuSearchBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, NestedScrollView nestedScrollView, RecyclerView recyclerView2, LinearLayoutCompat linearLayoutCompat2, RecommendedProductPdpLayoutBinding recommendedProductLayout, LinearLayoutCompat linearLayoutCompat3, AppCompatTextView textView, FormFieldRectangleEditText formFieldRectangleEditText, AppCompatTextView textView2) {
        super(obj, view, i );
        this.contentLayout = linearLayoutCompat;
        this.resultsList = recyclerView;
        this.scrollView = nestedScrollView;
        this.recentList = recyclerView2;
        this.footerLayout = linearLayoutCompat2;
        this.recommendedProductLayout = recommendedProductLayout;
        this.recommendedContainer = linearLayoutCompat3;
        this.titleText = textView;
        this.searchField = formFieldRectangleEditText;
        this.emptyText = textView2;
    }

    public static MenuSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with a null parent and attachToParent false, so the root is not added to any
        // parent here; the cast assumes the layout's binding is this type.
        return (MenuSearchBinding) ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_search, null, false, obj);
    }
}
