/*
 * Connects a quantity dialog's six clickable views (left and right buttons, a back button, the
 * dialog background, minus and plus) to a QuantityDialogViewModel. The constructor maps sixteen
 * view slots, clears tags on those six views, creates six IndexedClickListener instances that each
 * hold a fixed index, and sets flag 2 through invalidateAll. executeBindings attaches the
 * listeners when it sees that flag, and a click then calls onIndexedClick with the listener's
 * index, which reads the current view model and calls the matching method. setViewModel only
 * replaces the reference and sets flag 1, which executeBindings never tests, since listeners fetch
 * the view model on each click.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.IndexedClickListener;

public class QuantityDialogBindingImpl extends QuantityDialogBinding implements IndexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 6 to 15 come from this map; slot 0 is the root and slots 1 to 5 are not listed here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // listeners
    @Nullable
    private final View.OnClickListener minusClickListener;
    @Nullable
    private final View.OnClickListener backgroundClickListener;
    @Nullable
    private final View.OnClickListener rightClickListener;
    @Nullable
    private final View.OnClickListener plusClickListener;
    @Nullable
    private final View.OnClickListener leftClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;

    static {
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.dropDownContainer, 6);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.header, 7);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.back, 8);
        viewsWithIds.put(com.pelvinex.R.id.title, 9);
        viewsWithIds.put(com.pelvinex.R.id.image, 10);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.subtitle, 11);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.image2, 12);
        viewsWithIds.put(com.pelvinex.R.id.message, 13);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.quantityLayout, 14);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.quantityNum, 15);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending view-model bit with just the listener bit 2, which is the
            // only bit executeBindings tests.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 11 is the only accepted variable and other IDs return false; a value that is not a
        // QuantityDialogViewModel under ID 11 fails the cast with ClassCastException.
        if (11 == variableId) {
            setViewModel((QuantityDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuantityDialogViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            // OR keeps a pending listener bit: after construction the flags are 2, and this makes
            // them 3.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Flags are copied and zeroed inside the lock, so a change made while views are being
            // updated sets a fresh bit and is not lost.
            pendingFlags = 0;
        }
        // True on the first pass after invalidateAll (flags 2 or 3); a later pass caused only by
        // setViewModel sees 1 & 2 = 0 and touches nothing.
        if ((dirtyFlags & 2L) != 0L) {
            this.leftButton.setOnClickListener(this.leftClickListener);
            this.rightButton.setOnClickListener(this.rightClickListener);
            // backButton gets closeClickListener (index 2), so tapping it calls onCloseClick.
            this.backButton.setOnClickListener(this.closeClickListener);
            this.dialogBackground.setOnClickListener(this.backgroundClickListener);
            this.minusButton.setOnClickListener(this.minusClickListener);
            this.plusButton.setOnClickListener(this.plusClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexedClick(int indexedNumber, View view) {
        // Maps index to method: 1 background, 2 close, 3 minus, 4 plus, 5 left, 6 right. Case
        // order does not matter, and any other index does nothing.
        switch (indexedNumber) {
            case 6: {
                // viewModel::onRightClick
                QuantityDialogViewModel Vm = this.viewModel;
                boolean variableNotNull = false;
                // Clicks made while no view model is set are dropped without error.
                variableNotNull = (Vm) != (null);
                if (variableNotNull) {
                    // Vm::onRightClick


                    Vm.onRightClick();
                }
                break;
            }
            case 4: {
                // viewModel::onPlusClick
                QuantityDialogViewModel Vm = this.viewModel;
                boolean variableNotNull = false;
                variableNotNull = (Vm) != (null);
                if (variableNotNull) {
                    // Vm::onPlusClick


                    Vm.onPlusClick();
                }
                break;
            }
            case 5: {
                // viewModel::onLeftClick
                QuantityDialogViewModel Vm = this.viewModel;
                boolean variableNotNull = false;
                variableNotNull = (Vm) != (null);
                if (variableNotNull) {
                    // Vm::onLeftClick


                    Vm.onLeftClick();
                }
                break;
            }
            case 2: {
                // viewModel::onCloseClick
                QuantityDialogViewModel Vm = this.viewModel;
                boolean variableNotNull = false;
                variableNotNull = (Vm) != (null);
                if (variableNotNull) {
                    // Vm::onCloseClick


                    Vm.onCloseClick();
                }
                break;
            }
            case 3: {
                // viewModel::onMinusClick
                QuantityDialogViewModel Vm = this.viewModel;
                boolean variableNotNull = false;
                variableNotNull = (Vm) != (null);
                if (variableNotNull) {
                    // Vm::onMinusClick


                    Vm.onMinusClick();
                }
                break;
            }
            case 1: {
                // viewModel::onBackgroundClick
                QuantityDialogViewModel Vm = this.viewModel;
                boolean variableNotNull = false;
                variableNotNull = (Vm) != (null);
                if (variableNotNull) {
                    // Vm::onBackgroundClick


                    Vm.onBackgroundClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public QuantityDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private QuantityDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: the view from slot 8 goes first and
        // the root from slot 0 fifth, so each cast must match the view type at its slot.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[8]
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (ImageButton) bindings[1]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayoutCompat) bindings[14]
                , (ImageView) bindings[2]
                , (TextView) bindings[15]
                , (ImageView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
        );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.backButton.setTag(null);
        this.dialogBackground.setTag(null);
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        setRootTag(root);
        // listeners
        this.rightClickListener = new IndexedClickListener(this, 6);
        this.plusClickListener = new IndexedClickListener(this, 4);
        this.leftClickListener = new IndexedClickListener(this, 5);
        this.closeClickListener = new IndexedClickListener(this, 2);
        this.minusClickListener = new IndexedClickListener(this, 3);
        this.backgroundClickListener = new IndexedClickListener(this, 1);
        // Sets the flags to 2 so the first executeBindings attaches all six listeners.
        invalidateAll();
    }
    /**
     * Its -1 initializer runs right after the super call, so invalidateAll in the constructor
     * replaces it with 2.
     */
    private long pendingFlags = -1L;

}
