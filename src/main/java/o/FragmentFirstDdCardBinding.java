/*
 * Declares the view binding for the fragment_first_dd_card layout. It holds final references to
 * seven views from that layout and offers inflate helpers that build a concrete binding through
 * data binding's internal inflation. A subclass locates the views and passes them into the
 * constructor, and the fields are read-only after that.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFirstDdCardBinding extends ViewDataBinding {

    public final Button addFirstDdCardButton;

    public final TextView instructionsText;

    public final ConstraintLayout rootLayout;

    public final TextView saveTimeTitle;

    public final LinearLayoutCompat saveTimeTitleCta;

    public final TextView saveTimeTitleNewLoyalty;

    public final ImageView threeDdCardsImage;

    /**
     * Each view argument is stored as passed. _localFieldCount tells the base class how many
     * observable fields the binding tracks.
     */
    protected FragmentFirstDdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addFirstDdCardButton, TextView instructionsText, ConstraintLayout rootLayout, TextView saveTimeTitle, LinearLayoutCompat saveTimeTitleCta, TextView saveTimeTitleNewLoyalty, ImageView threeDdCardsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFirstDdCardButton = addFirstDdCardButton;
        this.instructionsText = instructionsText;
        this.rootLayout = rootLayout;
        this.saveTimeTitle = saveTimeTitle;
        this.saveTimeTitleCta = saveTimeTitleCta;
        this.saveTimeTitleNewLoyalty = saveTimeTitleNewLoyalty;
        this.threeDdCardsImage = threeDdCardsImage;
    }

    /**
     * Uses the app-wide default DataBindingComponent, which is null when none has been set.
     */
    public static FragmentFirstDdCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must add the returned
     * binding's root view to a hierarchy itself. The cast assumes the layout produces this binding
     * type.
     */
    @Deprecated
    public static FragmentFirstDdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFirstDdCardBinding) ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_first_dd_card, null, false, component);
    }

}
