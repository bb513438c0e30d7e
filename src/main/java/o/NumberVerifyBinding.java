/*
 * Binds the number-verification layout and routes its two button clicks to a
 * NumberVerifyFragment.ClickListener. setVariable or setListener stores the listener and sets a
 * dirty bit. executeBindings attaches the two IndexedClickListener instances only when the
 * full-invalidation bit is set. A click arrives in onIndexedClick with source id 1 or 2, and that
 * method calls the listener stored at that moment. mDirtyFlags is the shared state, and it is read
 * and written under the binding's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.NumberVerifyFragment;

public class NumberVerifyBinding extends NumberVerifyBindingBase implements IndexedClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Fills slots 3 to 5. mapBindings fills slots 0 to 2 from the root and the two buttons, so the
     * array size is 6.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final View.OnClickListener changeNumberListener;
    /**
     * Bit 1 marks a listener change and bit 2 marks a full invalidation. The starting value -1 has
     * both bits set.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mainLayout;
    private final View.OnClickListener sendCodeListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.number_verify_frag_lay, 3);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.phoneNumber, 4);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.email_instruction, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which is the bit executeBindings checks before it attaches the
            // click listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 11, the listener, is accepted. Any other id returns false so the caller
        // knows the variable was not handled here.
        if (11 != variableId) {
            return false;
        }
        setListener((NumberVerifyFragment.ClickListener) variable);
        return true;
    }

    public void setListener(@Nullable NumberVerifyFragment.ClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 1 needs no view work in executeBindings, because onIndexedClick reads
            // this.listener when each click happens, so a replaced listener takes effect at once.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public NumberVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private NumberVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[4], (Button) bindings[1]);
        this.changeNumberButton.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mainLayout = linearLayout;
        linearLayout.setTag((Object) null);
        this.sendCodeButton.setTag((Object) null);
        setRootTag(root);
        // Source ids 2 and 1 must match the branches in onIndexedClick: 1 means send code and 2
        // means change number.
        this.changeNumberListener = new IndexedClickListener(this, 2);
        this.sendCodeListener = new IndexedClickListener(this, 1);
        // Runs after both listener fields are assigned, because an executeBindings with bit 2 set
        // reads them.
        invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the views are updated outside
            // it. A setter that runs meanwhile sets a new bit that the next pass will see.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After construction the flags are 2, so both buttons receive their listeners. After only
        // setListener the flags are 1, so nothing is reattached.
        if ((dirtyFlags & 2) != 0) {
            this.changeNumberButton.setOnClickListener(this.changeNumberListener);
            this.sendCodeButton.setOnClickListener(this.sendCodeListener);
        }
    }

    public final void onIndexedClick(int sourceId, View view) {
        // Any source id other than 1 or 2 is ignored. With a null listener, a click on either
        // button is dropped.
        if (sourceId != 1) {
            if (sourceId == 2) {
                NumberVerifyFragment.ClickListener listener = this.listener;
                if (listener != null) {
                    listener.onChangeNumberClick();
                }
            }
        } else {
            NumberVerifyFragment.ClickListener listener = this.listener;
            if (listener != null) {
                listener.onSendCodeClick();
            }
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
