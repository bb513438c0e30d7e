/*
 * Data binding class for an auto-reload settings layout. It holds a final reference to each view
 * in that layout and a bindable view model. Instances come from the static inflate methods, which
 * delegate to ViewDataBinding.inflateInternal with no parent and without attaching. A concrete
 * subclass must implement setViewModel. The view fields are set once in the constructor and never
 * reassigned, so a reference read after inflation stays the same for the life of the binding.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.CustomSpinner;
import com.dunkinbrands.otgo.R;

public abstract class HppFragmentAutoReloadSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once; groupBottom works the same way.
     */
    @NonNull
    public final Group groupTop;
    @NonNull
    public final AppCompatRadioButton radioFirst;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView imageArrow;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final Group groupBottom;
    @NonNull
    public final AppCompatRadioButton radioSecond;
    @NonNull
    public final FrameLayout frameSecond;
    @NonNull
    public final AppCompatTextView labelFirst;
    @NonNull
    public final AppCompatSpinner spinnerFirst;
    @NonNull
    public final AppCompatTextView labelSecond;
    @NonNull
    public final AppCompatSpinner spinnerSecond;
    @NonNull
    public final AppCompatTextView labelThird;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final AppCompatTextView labelFourth;
    @NonNull
    public final AppCompatTextView labelFifth;
    /**
     * Guideline only positions other constrained views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatSpinner spinnerThird;
    @NonNull
    public final AppCompatSpinner spinnerFourth;
    @NonNull
    public final View dividerSecond;
    /**
     * Unlike the four AppCompatSpinner fields, this one uses the CustomSpinner view type.
     */
    @NonNull
    public final CustomSpinner customSpinner;
    @NonNull
    public final AppCompatTextView labelSixth;
    @Bindable
    protected AutoReloadSettingsViewModel viewModel;

    /**
     * The first three arguments are the binding component, the root view and the count of local
     * field observers passed to ViewDataBinding. The views then follow in field declaration order,
     * so swapping two arguments of the same type would still compile but bind the wrong views.
     */
    protected HppFragmentAutoReloadSettingsBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, Group group, AppCompatRadioButton appCompatRadioButton, FrameLayout frameLayout, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2, Group group2, AppCompatRadioButton appCompatRadioButton2, FrameLayout frameLayout2, AppCompatTextView appCompatTextView3, AppCompatSpinner appCompatSpinner, AppCompatTextView appCompatTextView4, AppCompatSpinner appCompatSpinner2, AppCompatTextView appCompatTextView5, View view2, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, Guideline guideline, AppCompatSpinner appCompatSpinner3, AppCompatSpinner appCompatSpinner4, View view3, CustomSpinner customSpinner, AppCompatTextView appCompatTextView8) {
        super(obj, view, i);
        this.imageIcon = appCompatImageView;
        this.titleText = appCompatTextView;
        this.groupTop = group;
        this.radioFirst = appCompatRadioButton;
        this.container = frameLayout;
        this.imageArrow = appCompatImageView2;
        this.subtitleText = appCompatTextView2;
        this.groupBottom = group2;
        this.radioSecond = appCompatRadioButton2;
        this.frameSecond = frameLayout2;
        this.labelFirst = appCompatTextView3;
        this.spinnerFirst = appCompatSpinner;
        this.labelSecond = appCompatTextView4;
        this.spinnerSecond = appCompatSpinner2;
        this.labelThird = appCompatTextView5;
        this.dividerFirst = view2;
        this.labelFourth = appCompatTextView6;
        this.labelFifth = appCompatTextView7;
        this.guideline = guideline;
        this.spinnerThird = appCompatSpinner3;
        this.spinnerFourth = appCompatSpinner4;
        this.dividerSecond = view3;
        this.customSpinner = customSpinner;
        this.labelSixth = appCompatTextView8;
    }

    /**
     * Inflates with a null parent, so layout params on the root are not applied until the caller
     * adds the view to a parent; obj is the data binding component passed through to inflation.
     */
    @Deprecated
    public static HppFragmentAutoReloadSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HppFragmentAutoReloadSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hpp_fragment_auto_reload_settings, null, false, obj);
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was set for the process.
     */
    @NonNull
    public static HppFragmentAutoReloadSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts null per its annotation; what the views do with a null model is up to the concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable AutoReloadSettingsViewModel autoReloadSettingsViewModel);
}
