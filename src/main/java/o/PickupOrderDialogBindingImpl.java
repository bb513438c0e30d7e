package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.PickupOrderDialog;
import com.dunkinbrands.otgo.R;

/**
 * Binds a PickupOrderDialog.DialogClickHandler to the dialog's two buttons. One button calls the
 * handler's onCloseClick(view), the other calls onContinueClick(view).
 */
public class PickupOrderDialogBindingImpl extends common.PickupOrderDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their slot in the bindings array.
    private static final SparseIntArray sViewsWithIds;
    /**
     * Both listener objects are created once and reused across rebinds. Only the handler inside
     * them is swapped.
     */
    private PopupOrderClickListener mInductionOrderClickListenerCoinMerchant;
    private ClickHandlerListener mPickupOrderDialogClickHandlerLearnMore;
    // Bit 0: click handler changed, bit 1: full rebind.
    private long dirtyFlags = -1;

    public static class ClickHandlerListener implements View.OnClickListener {
        private PickupOrderDialog.DialogClickHandler value;

        /**
         * Returns null for a null handler, so the binding clears the view's listener. An installed
         * listener therefore never holds a null value in onClick.
         */
        public ClickHandlerListener asInterface(PickupOrderDialog.DialogClickHandler dialogClickHandler) {
            this.value = dialogClickHandler;
            if (dialogClickHandler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCloseClick(view);
        }
    }

    public static class PopupOrderClickListener implements View.OnClickListener {
        private PickupOrderDialog.DialogClickHandler value;

        /**
         * Same rule as ClickHandlerListener: a null handler yields null, which clears the
         * listener.
         */
        public PopupOrderClickListener onTransact(PickupOrderDialog.DialogClickHandler dialogClickHandler) {
            this.value = dialogClickHandler;
            if (dialogClickHandler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onContinueClick(view);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.popupOrderDialog, 3);
        sparseIntArray.put(R.id.popupOrderIcon, 4);
        sparseIntArray.put(R.id.popupOrderTitle, 5);
        sparseIntArray.put(R.id.popupOrderDescription, 6);
    }

    public PickupOrderDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 slots: 0 to 2 come from layout tags, 3 to 6 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PickupOrderDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageButton) objArr[1], (Button) objArr[2], (TextView) objArr[6], (ConstraintLayout) objArr[3], (ImageView) objArr[4], (FrameLayout) objArr[0], (TextView) objArr[5]);
        this.closeButton.setTag((Object) null);
        this.continueButton.setTag((Object) null);
        this.outsideLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 11 (the click handler) is accepted.
        if (11 != i) {
            return false;
        }
        setHandler((PickupOrderDialog.DialogClickHandler) obj);
        return true;
    }

    @Override
    public void setHandler(@Nullable PickupOrderDialog.DialogClickHandler dialogClickHandler) {
        this.handler = dialogClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        PopupOrderClickListener popupOrderClickListener;
        ClickHandlerListener clickHandlerListener;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a handler set during binding triggers
            // another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PickupOrderDialog.DialogClickHandler dialogClickHandler = this.handler;
        // Mask 3 = bit 0 (handler changed) | bit 1 (full rebind). A null handler leaves both
        // listeners null.
        if ((j & 3) == 0 || dialogClickHandler == null) {
            clickHandlerListener = null;
            popupOrderClickListener = null;
        } else {
            PopupOrderClickListener cachedPopupListener = this.mInductionOrderClickListenerCoinMerchant;
            if (cachedPopupListener == null) {
                cachedPopupListener = new PopupOrderClickListener();
                this.mInductionOrderClickListenerCoinMerchant = cachedPopupListener;
            }
            popupOrderClickListener = cachedPopupListener.onTransact(dialogClickHandler);
            ClickHandlerListener cachedClickHandlerListener = this.mPickupOrderDialogClickHandlerLearnMore;
            if (cachedClickHandlerListener == null) {
                cachedClickHandlerListener = new ClickHandlerListener();
                this.mPickupOrderDialogClickHandlerLearnMore = cachedClickHandlerListener;
            }
            clickHandlerListener = cachedClickHandlerListener.asInterface(dialogClickHandler);
        }
        // Listeners are applied whenever either bit is set. Null listeners remove click handling
        // from both buttons.
        if ((j & 3) != 0) {
            this.closeButton.setOnClickListener(clickHandlerListener);
            this.continueButton.setOnClickListener(popupOrderClickListener);
        }
    }
}
