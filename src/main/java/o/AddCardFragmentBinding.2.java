package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.AddCardFragment;

/**
 * Data binding holder for the AddCardFragment layout; the concrete subclass supplies the views and
 * implements setViewModel.
 */
public abstract class AddCardFragmentBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final RadioButton radioButton;
    public final RadioGroup radioGroup;
    public final RadioButton radioButtonDefault;

    public final TextView titleText;
    public final ScrollView scrollView;
    public final RelativeLayout relativeLayout;

    public final TextView subtitleText;
    /**
     * Bindable and nullable; assigned through setViewModel.
     */
    @Bindable
    protected AddCardFragment.asInterface viewModel;

    public abstract void setViewModel(@Nullable AddCardFragment.asInterface viewModel);

    /**
     * Parameter order differs from field order: textView is titleText, textView2 is subtitleText
     * and radioButton2 is radioButtonDefault, so callers must pass views in parameter order.
     */
    protected AddCardFragmentBinding(Object obj, View view, int i, TextView textView, FrameLayout frameLayout, RadioButton radioButton, TextView textView2, ScrollView scrollView, RadioGroup radioGroup, RelativeLayout relativeLayout, RadioButton radioButton2) {
        super(obj, view, i);
        this.titleText = textView;
        this.container = frameLayout;
        this.radioButton = radioButton;
        this.subtitleText = textView2;
        this.scrollView = scrollView;
        this.radioGroup = radioGroup;
        this.relativeLayout = relativeLayout;
        this.radioButtonDefault = radioButton2;
    }
}
