package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixverix.android.dunkindonuts.views.TabsView;
import o.BottomCtaComboOrderingLayoutBinding;
import o.TextOnlyBindingBase;

/**
 * Binding of the activity_secondary_menu layout: its views with ids and its variables.
 */
public abstract class ComboMealBinding extends ViewDataBinding {

    @NonNull
    public final BottomCtaComboOrderingLayoutBinding bottomCta;
    @NonNull
    public final AppCompatTextView comboMealCalories;
    @NonNull
    public final LinearLayoutCompat comboMealHeaderLayout;
    @NonNull
    public final AppCompatTextView comboMealHeaderText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView comboMealMealImg;
    @NonNull
    public final View comboMealUpperView;
    @NonNull
    public final PrimaryCtaBinding primaryCta;
    @NonNull
    public final TextOnlyBindingBase smartText;
    @NonNull
    public final TextView errorBanner;
    @NonNull
    public final SimpleHeaderLayoutBinding simpleHeader;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final RecyclerView horizontalRecyclerView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final LinearLayoutCompat secondaryMenuCuratedContainer;
    @NonNull
    public final LinearLayoutCompat tutorialScreenContainer;
    @NonNull
    public final TabsView tabs;

    @Bindable
    protected ComboMealModel mModel;

    protected ComboMealBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomCtaComboOrderingLayoutBinding bottomCta, AppCompatTextView comboMealCalories, LinearLayoutCompat comboMealHeaderLayout, AppCompatTextView comboMealHeaderText, androidx.appcompat.widget.AppCompatImageView comboMealMealImg, View comboMealUpperView, PrimaryCtaBinding primaryCta, TextOnlyBindingBase smartText, TextView errorBanner, SimpleHeaderLayoutBinding simpleHeader, AppCompatTextView headerText, RecyclerView horizontalRecyclerView, RecyclerView listView, NestedScrollView nestedScrollView, LinearLayoutCompat secondaryMenuCuratedContainer, LinearLayoutCompat tutorialScreenContainer, TabsView tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCta = bottomCta;
        this.comboMealCalories = comboMealCalories;
        this.comboMealHeaderLayout = comboMealHeaderLayout;
        this.comboMealHeaderText = comboMealHeaderText;
        this.comboMealMealImg = comboMealMealImg;
        this.comboMealUpperView = comboMealUpperView;
        this.primaryCta = primaryCta;
        this.smartText = smartText;
        this.errorBanner = errorBanner;
        this.simpleHeader = simpleHeader;
        this.headerText = headerText;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.listView = listView;
        this.nestedScrollView = nestedScrollView;
        this.secondaryMenuCuratedContainer = secondaryMenuCuratedContainer;
        this.tutorialScreenContainer = tutorialScreenContainer;
        this.tabs = tabs;
    }

    public abstract void setModel(@Nullable ComboMealModel model);

    @Nullable
    public ComboMealModel getModel() {
        return mModel;
    }

    @NonNull
    public static ComboMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComboMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComboMealBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.activity_secondary_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ComboMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComboMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComboMealBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.activity_secondary_menu, null, false, component);
    }

    public static ComboMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComboMealBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComboMealBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.activity_secondary_menu);
    }
}
