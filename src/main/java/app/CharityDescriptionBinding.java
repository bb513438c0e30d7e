/*
 * Data binding for a charity description layout that routes clicks on two buttons to a fragment
 * callback. Each button's listener is an IndexedClickListener tagged with a source id, and clicks
 * arrive in onIndexedClick. That method reads the current callback at click time and calls
 * onButtonClick for id 2 or onCloseClick for id 1. setVariable accepts only variable id 4, which
 * stores the callback. executeBindings attaches the listeners only when dirty bit 0x2 is set,
 * which invalidateAll does.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.CharityDescriptionFragment;
import o.IndexedClickListener;

public class CharityDescriptionBinding extends CharityDescriptionBindingBase implements IndexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewIdIndexes;

    static {
        // No view is looked up by id, so mapBindings fills the three slots without an id table.
        sViewIdIndexes = null;
    }

    @NonNull
    private final LinearLayout cancelLayout;
    @NonNull
    private final ImageButton cancelAllButton;
    @Nullable
    private final View.OnClickListener mCancelCallback;
    @Nullable
    private final View.OnClickListener mCancelAllCallback;
    /**
     * -1 sets every bit, so a pending binding is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CharityDescriptionBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includes,
                        sViewIdIndexes));
    }

    private CharityDescriptionBinding(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        // Slot 2 is the button held by the base class. Slots 0 and 1 are kept in this class.
        super(dataBindingComponent, root, 0,
                (Button) bindings[2]);
        this.button.setTag(null);
        this.cancelLayout = (LinearLayout) bindings[0];
        this.cancelLayout.setTag(null);
        this.cancelAllButton = (ImageButton) bindings[1];
        this.cancelAllButton.setTag(null);
        setRootTag(root);
        // listeners
        mCancelCallback = new IndexedClickListener(this, 2);
        // Source id 2 is set on the button and leads to onButtonClick. Source id 1 is set on the
        // cancel-all button and leads to onCloseClick.
        mCancelAllCallback = new IndexedClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the flag executeBindings tests before attaching listeners. Bit 0x1 is
            // kept for the callback.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id leaves everything unchanged and returns
        // false.
        if (4 == variableId) {
            setCallback((CharityDescriptionFragment.CharityDescriptionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(
            @Nullable CharityDescriptionFragment.CharityDescriptionCallback charityDescriptionCallback) {
        this.callback = charityDescriptionCallback;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new callback does not re-attach listeners.
            // Clicks still reach it because onIndexedClick reads the field on each click.
            mDirtyFlags |= 1;
        }
        // Property id 4 is the same id that setVariable maps to the callback.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing inside one lock keeps any flag set after this point for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 2, so 2 & 2 is nonzero and both listeners are
        // attached. After only setCallback the flags are 1, so 1 & 2 is 0 and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCancelCallback);
            this.cancelAllButton.setOnClickListener(mCancelAllCallback);
        }
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        // A null callback makes the click do nothing, and any source id other than 1 or 2 is
        // ignored.
        switch (sourceId) {
            case 1: {
                CharityDescriptionFragment.CharityDescriptionCallback charityDescriptionCallback = this.callback;
                if (charityDescriptionCallback != null) {
                    charityDescriptionCallback.onCloseClick();
                }
                return;
            }
            case 2: {
                CharityDescriptionFragment.CharityDescriptionCallback charityDescriptionCallback = this.callback;
                if (charityDescriptionCallback != null) {
                    charityDescriptionCallback.onButtonClick();
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
