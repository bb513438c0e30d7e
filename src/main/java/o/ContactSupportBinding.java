/*
 * Binds a contact-support layout of four mapped views to one click-handler variable, so a tap on
 * the email button calls the handler's onEmailClick. Setting the handler through setVariable or
 * setListener sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the binding's own lock, then attaches or removes the button's click listener. Bit
 * value 1 means the handler changed and 2 means a full invalidation.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.ContactSupportFragment;

public class ContactSupportBinding extends ContactSupportBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the phone-number and hours view ids to binding-array slots 2 and 3; slot 0 is the root
     * and slot 1, the email button, is not keyed by id here.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRootLayout;

    /**
     * Created on the first bind that has a handler and reused after that, so a rebind swaps the
     * handler inside the same listener instead of allocating a new one.
     */
    private EmailClickListener mClickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 2; any nonzero
     * value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public ContactSupportBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContactSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the email button from slot 1 and the two text views from slots 3
        // and 2; the 0 declares no observable local fields.
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        emailButton.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: setVariable(11, handler) stores the handler and returns true; any other id
        // stores nothing and returns false.
        if (11 == variableId) {
            setListener((ContactSupportFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ContactSupportFragment.ClickHandler Listener) {
        mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactSupportFragment.ClickHandler listener = mListener;
        EmailClickListener androidViewViewOnClickListener = null;
        // Mask 3 covers both a new handler and a full invalidation. With a null handler the local
        // stays null, so the button's listener is cleared rather than left pointing at an older
        // handler.
        if (((dirtyFlags & 3) != 0) && (listener != null)) {
            if (mClickListener == null) {
                mClickListener = new EmailClickListener();
            }
            androidViewViewOnClickListener = mClickListener.setHandler(listener);
        }
        if ((dirtyFlags & 3) != 0) {
            emailButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class EmailClickListener implements android.view.View.OnClickListener{
        private ContactSupportFragment.ClickHandler handler;

        public EmailClickListener setHandler(ContactSupportFragment.ClickHandler handler) {
            this.handler = handler;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Within this binding, the listener is only installed after setHandler received a
            // non-null handler.
            this.handler.onEmailClick(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.phoneNumber, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.hours, 3);
    }
}
