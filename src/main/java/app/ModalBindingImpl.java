/*
 * Connects a modal layout's buttons to a ModalViewModel through click listeners that look up the
 * view model at click time. The constructor maps twelve view slots, clears tags on five child
 * views, builds four IndexedClickListener instances that each carry a fixed index, and marks the
 * binding dirty with flag 2. executeBindings attaches those listeners when it sees that flag, and
 * a click then calls onIndexedClick with the listener's index to pick the view-model method.
 * setViewModel only swaps the reference and sets flag 1, which executeBindings ignores because
 * each click reads the current view model.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.IndexedClickListener;

public class ModalBindingImpl extends ModalBinding implements IndexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Lists only slots 5 to 11; slot 0 is the root and slots 1 to 4 are not taken from this map.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 0 (value 1) marks a new view model and bit 1 (value 2) marks that listeners need
     * attaching; the constructor replaces the -1 initializer with 2.
     */
    private long pendingFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener secondaryCloseClickListener;
    @Nullable
    private final View.OnClickListener modalClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    static {
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.dropDownContainer, 5);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.header, 6);
        viewsWithIds.put(com.pelvinex.R.id.title, 7);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.header_divider, 8);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.fragmentContainer, 9);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.buttonContainer, 10);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyView, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the listener bit and drops any pending view-model bit, which
            // executeBindings never tests.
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
        // ID 11 is the only accepted variable and any other ID returns false; an object of another
        // type under ID 11 throws ClassCastException from the cast.
        if (11 == variableId) {
            setViewModel((ModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModalViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            // OR keeps a pending listener bit: 2 | 1 gives 3.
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
            pendingFlags = 0;
        }
        // True on the first pass after invalidateAll (flags 2 or 3), which attaches all four
        // listeners; a later pass caused only by setViewModel sees 1 & 2 = 0 and does nothing.
        if ((dirtyFlags & 2L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.secondaryCloseButton.setOnClickListener(this.secondaryCloseClickListener);
            this.modalButton.setOnClickListener(this.modalClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexedClick(int indexedNumber, View view) {
        // The index comes from the listener that fired: 1 back, 2 close, 3 secondary close, 4
        // modal button. Indices 2 and 3 both reach onCloseClick, and any other index does nothing.
        switch (indexedNumber) {
            case 1: {
                // viewModel::onBackButtonClick
                ModalViewModel Vm = this.viewModel;
                boolean variableNotNull = false;
                // A click before a view model is set, or after it is set to null, is ignored.
                variableNotNull = (Vm) != (null);
                if (variableNotNull) {
                    // Vm::onBackButtonClick


                    Vm.onBackButtonClick();
                }
                break;
            }
            case 4: {
                // viewModel::onModalButtonClick
                ModalViewModel Vm = this.viewModel;
                boolean variableNotNull = false;
                variableNotNull = (Vm) != (null);
                if (variableNotNull) {
                    // Vm::onModalButtonClick


                    Vm.onModalButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel::onCloseClick
                ModalViewModel Vm = this.viewModel;
                boolean variableNotNull = false;
                variableNotNull = (Vm) != (null);
                if (variableNotNull) {
                    // Vm::onCloseClick


                    Vm.onCloseClick();
                }
                break;
            }
            case 2: {
                // viewModel::onCloseClick
                ModalViewModel Vm = this.viewModel;
                boolean variableNotNull = false;
                variableNotNull = (Vm) != (null);
                if (variableNotNull) {
                    // Vm::onCloseClick


                    Vm.onCloseClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[10]
                , (ImageButton) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (View) bindings[11]
                , (FrameLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (View) bindings[8]
                , (Button) bindings[4]
                , (TextView) bindings[7]
        );
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.secondaryCloseButton.setTag(null);
        this.labelText.setTag(null);
        this.modalButton.setTag(null);
        setRootTag(root);
        // listeners
        this.modalClickListener = new IndexedClickListener(this, 4);
        this.closeClickListener = new IndexedClickListener(this, 2);
        this.secondaryCloseClickListener = new IndexedClickListener(this, 3);
        this.backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

}
