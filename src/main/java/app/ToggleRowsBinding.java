/*
 * Exposes the image, rows, texts, divider and switch of a toggle-rows layout as final fields, plus
 * a view-model slot. A concrete subclass resolves the views, passes them to the protected
 * constructor in parameter order, and implements setViewModel.
 */
package app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowsBinding extends ViewDataBinding {
    /**
     * Seven text views and five rows each share one type, so passing them in the wrong order still
     * compiles but binds the wrong widgets.
     */
    protected ToggleRowsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imageView, LinearLayoutCompat firstRow,
        LinearLayoutCompat secondRow, AppCompatTextView textOne, AppCompatTextView textTwo,
        View divider, LinearLayoutCompat thirdRow, SwitchCompat toggle,
        LinearLayoutCompat fourthRow, AppCompatTextView textThree, AppCompatTextView textFour,
        LinearLayoutCompat fifthRow, AppCompatTextView textFive, AppCompatTextView textSix,
        AppCompatTextView textSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.divider = divider;
        this.thirdRow = thirdRow;
        this.toggle = toggle;
        this.fourthRow = fourthRow;
        this.textThree = textThree;
        this.textFour = textFour;
        this.fifthRow = fifthRow;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    @Bindable
    protected ToggleRowsViewModel mViewModel;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayoutCompat firstRow;

    @NonNull
    public final LinearLayoutCompat secondRow;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayoutCompat thirdRow;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final LinearLayoutCompat fourthRow;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final LinearLayoutCompat fifthRow;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final AppCompatTextView textSeven;

    public abstract void setViewModel(@Nullable ToggleRowsViewModel viewModel);
}
