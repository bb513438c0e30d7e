/*
 * Binds a dialog layout's three buttons to a listener through indexed click callbacks. Each button
 * gets an IndexedClickListener created with this binding and its own index, and clicks come back
 * through onIndexedClick. onIndexedClick reads the current listener at click time and calls the
 * method that matches the index. Because of that, replacing the listener needs no rewiring; the
 * buttons are wired only on a full refresh.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.ItemNotAvailableDialog;

public class ItemNotAvailableBinding extends ItemNotAvailableBindingBase implements IndexedClickListener.Callback {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 4 to 7 are found by view id; slots 0 to 3 come from the root and the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemNotAvailableDialog, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemNotAvailableWarning, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemNotAvailableTitle, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemNotAvailableDescription, 7);
    }

    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * -1 sets every bit so the first pass runs. Bit 1 marks a new listener, and bit 2 marks a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemNotAvailableBinding(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private ItemNotAvailableBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(dataBindingComponent, root, 0, (ImageButton) views[1], (TextView) views[3], (TextView) views[7], (ConstraintLayout) views[4], (FrameLayout) views[0], (Button) views[2], (TextView) views[6], (ImageView) views[5]);
        this.closeButton.setTag(null);
        this.okButton.setTag(null);
        this.titleView.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // The indexes select branches in onIndexedClick. executeBindings gives index 1 to the
        // close button, 3 to the OK button and 2 to the secondary button.
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to exactly 2, the bit that executeBindings acts on.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the binding variable id of the listener
        if (11 != variableId) {
            variableSet = false;
        } else {
            setListener((ItemNotAvailableDialog.ButtonListener) variable);
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ItemNotAvailableDialog.ButtonListener listener) {
        // Only bit 1 is set, and executeBindings has no step for it, because clicks read this
        // field when they happen.
        this.notify = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Wiring happens only on a full refresh, and the same three callback objects are reused
        // every time.
        if ((dirtyFlags & 2L) != 0) {
            this.closeButton.setOnClickListener(this.mCallback1);
            this.okButton.setOnClickListener(this.mCallback3);
            this.secondaryButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // Indexes 1 and 3 both call onDismiss, and index 2 calls onSecondaryAction. Any other
        // index is ignored, and a null listener turns the click into a no-op.
        if (index != 1) {
            if (index != 2) {
                if (index == 3) {
                    ItemNotAvailableDialog.ButtonListener onClicked = this.notify;
                    if (onClicked != null) {
                        onClicked.onDismiss();
                    }
                }
            } else {
                ItemNotAvailableDialog.ButtonListener onClicked = this.notify;
                if (onClicked != null) {
                    onClicked.onSecondaryAction();
                }
            }
        } else {
            ItemNotAvailableDialog.ButtonListener onClicked = this.notify;
            if (onClicked != null) {
                onClicked.onDismiss();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }
}
