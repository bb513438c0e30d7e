/*
 * Data binding for the payment options layout. It maps 41 views, wires seven click listeners to a
 * PaymentOptionsHandler and shows or hides the googlePay and paze rows from the handler's flags.
 * setHandler and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later
 * reads and clears those bits and applies only the affected updates. Clicks come back through
 * onIndexedClick, which picks a handler method by source id. The nested PaymentItemsImpl drives
 * four included payment item bindings and forwards invalidation, lifecycle and execution to them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.dunkinbrands.otgo.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements IndexedClickListener.Callback, so each listener made in the constructor calls
 * onIndexedClick with its own id.
 */
public class PaymentOptionsBindingImpl extends PaymentOptionsBinding implements IndexedClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 10 to 40 come from this
     * table; slots 0 to 9 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1: handler changed, bit 2: full rebind; higher bits record the evaluated branches.
    private long mDirtyFlags = -1;
    /**
     * Each of the seven listeners is an IndexedClickListener with a fixed source id from 1 to 7.
     */
    private final View.OnClickListener mCallbackCreditDebit;
    private final View.OnClickListener mCallbackDDCard;
    private final View.OnClickListener mCallbackGooglePay;
    private final View.OnClickListener mCallbackGooglePay2;
    private final View.OnClickListener mCallbackHpp;
    private final View.OnClickListener mCallbackPaze;
    private final View.OnClickListener mCallbackPaze2;

    static {
        // Slot numbers must match the casts in the private constructor. For example, R.id.TCtext
        // goes to slot 20, which is cast to AppCompatTextView as the first view argument.
        sViewsWithIds.put(R.id.header_yourInformation, 10);
        sViewsWithIds.put(R.id.information_container, 11);
        sViewsWithIds.put(R.id.first_name, 12);
        sViewsWithIds.put(R.id.last_name, 13);
        sViewsWithIds.put(R.id.email_address, 14);
        sViewsWithIds.put(R.id.emailExistsText, 15);
        sViewsWithIds.put(R.id.promoContainer, 16);
        sViewsWithIds.put(R.id.agreePromo, 17);
        sViewsWithIds.put(R.id.termsContainer, 18);
        sViewsWithIds.put(R.id.agreeTC, 19);
        sViewsWithIds.put(R.id.TCtext, 20);
        sViewsWithIds.put(R.id.header_payment, 21);
        sViewsWithIds.put(R.id.payment_header_shadow, 22);
        sViewsWithIds.put(R.id.paymentContainer, 23);
        sViewsWithIds.put(R.id.ddCardOption, 24);
        sViewsWithIds.put(R.id.ddCardSelection, 25);
        sViewsWithIds.put(R.id.ddCardInfo, 26);
        sViewsWithIds.put(R.id.ddCardNumber, 27);
        sViewsWithIds.put(R.id.ddPinNumber, 28);
        sViewsWithIds.put(R.id.ddDivider, 29);
        sViewsWithIds.put(R.id.creditDebitCardOption, 30);
        sViewsWithIds.put(R.id.creditDebitCardSelection, 31);
        sViewsWithIds.put(R.id.hpp_card_image, 32);
        sViewsWithIds.put(R.id.hpp_card_number, 33);
        sViewsWithIds.put(R.id.hpp_card_selection, 34);
        sViewsWithIds.put(R.id.creditDebitDivider, 35);
        sViewsWithIds.put(R.id.googlePayOption, 36);
        sViewsWithIds.put(R.id.googlePaySelection, 37);
        sViewsWithIds.put(R.id.pazeOption, 38);
        sViewsWithIds.put(R.id.pazeSelection, 39);
        sViewsWithIds.put(R.id.emptyView, 40);
    }

    public PaymentOptionsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The layout has 41 bound slots (0 to 40); the private constructor unpacks the returned
        // array by slot.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private PaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Arguments are positional, so each cast slot must line up with the superclass parameter
        // order. The third argument 0 means this binding observes no local fields.
        super(bindingComponent, root, 0, (AppCompatTextView) objArr[20], (AppCompatCheckBox) objArr[17], (AppCompatCheckBox) objArr[19], (AppCompatTextView) objArr[30], (ConstraintLayout) objArr[2], (AppCompatImageView) objArr[31], (View) objArr[35], (LinearLayoutCompat) objArr[26], (FormFieldRectangleEditText) objArr[27], (AppCompatTextView) objArr[24], (ConstraintLayout) objArr[1], (AppCompatImageView) objArr[25], (View) objArr[29], (FormFieldRectangleEditText) objArr[28], (FormFieldRectangleEditText) objArr[14], (AppCompatTextView) objArr[15], (View) objArr[40], (FormFieldRectangleEditText) objArr[12], (View) objArr[6], (AppCompatTextView) objArr[36], (ConstraintLayout) objArr[4], (AppCompatImageView) objArr[37], (LinearLayoutCompat) objArr[0], (AppCompatTextView) objArr[21], (AppCompatTextView) objArr[10], (AppCompatImageView) objArr[32], (ConstraintLayout) objArr[3], (AppCompatTextView) objArr[33], (AppCompatImageView) objArr[34], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[8], (LinearLayoutCompat) objArr[11], (FormFieldRectangleEditText) objArr[13], (LinearLayoutCompat) objArr[23], (View) objArr[22], (View) objArr[9], (AppCompatImageView) objArr[38], (ConstraintLayout) objArr[7], (AppCompatImageView) objArr[39], (RelativeLayout) objArr[16], (RelativeLayout) objArr[18]);
        // Ten views have their tags cleared here, matching the ten slots 0 to 9 that sViewsWithIds
        // leaves out.
        this.creditDebitCardContainer.setTag(null);
        this.ddCardContainer.setTag(null);
        this.googlePayDivider.setTag(null);
        this.googlePayContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.hppCardContainer.setTag(null);
        this.googlePayIcon.setTag(null);
        this.pazeIcon.setTag(null);
        this.pazeDivider.setTag(null);
        this.pazeContainer.setTag(null);
        setRootTag(root);
        // These source ids choose the onIndexedClick case: 1 ddCard, 2 creditDebit, 3 hpp, 4 and 5
        // the googlePay container and icon, and 6 and 7 the paze container and icon.
        this.mCallbackPaze2 = new IndexedClickListener(this, 7);
        this.mCallbackCreditDebit = new IndexedClickListener(this, 2);
        this.mCallbackGooglePay = new IndexedClickListener(this, 4);
        this.mCallbackHpp = new IndexedClickListener(this, 3);
        this.mCallbackGooglePay2 = new IndexedClickListener(this, 5);
        this.mCallbackDDCard = new IndexedClickListener(this, 1);
        this.mCallbackPaze = new IndexedClickListener(this, 6);
        // Runs after the listeners exist, so the first executeBindings can attach them through the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 2. That bit still triggers both listener
            // wiring and visibility, because the mask 3 used in executeBindings includes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // executeBindings clears the field.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the handler, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false to say the variable was not taken.
        if (11 == variableId) {
            setHandler((PaymentOptionsHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable PaymentOptionsHandler paymentHandler) {
        // The field is written before the dirty bit, so the next executeBindings reads this
        // handler. A null handler hides both rows and makes every click a no-op.
        this.handler = paymentHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 11 is the same id setVariable accepts; the rebind request runs
        // executeBindings later.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a bit set by setHandler during this
            // pass survives to the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentOptionsHandler paymentHandler = this.handler;
        // Mask 3 covers the handler bit and the full-rebind bit, so either one makes the code
        // query the handler. With neither set, the visibility update below is skipped.
        long handlerDirtyFlags = dirtyFlags & 3;
        int googlePayVisibility = 0;
        int pazeVisibility;
        if (handlerDirtyFlags != 0) {
            boolean isPazeCard = false;
            boolean isGooglePayCard = false;
            // A null handler leaves both flags false, so both rows end up GONE.
            if (paymentHandler != null) {
                isPazeCard = paymentHandler.isPazeEnabled();
                isGooglePayCard = paymentHandler.isGooglePayEnabled();
            }
            if (handlerDirtyFlags != 0) {
                // The branch bits (16 or 32, and 4 or 8) go only into the local copy, never back
                // into mDirtyFlags.
                dirtyFlags |= isPazeCard ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isGooglePayCard ? 8 : 4;
            }
            // Values follow View: 0 is VISIBLE and 8 is GONE. For example, paze enabled and
            // googlePay disabled gives pazeVisibility 0 and googlePayVisibility 8, so only the
            // paze row and its divider show.
            if (isPazeCard) {
                pazeVisibility = 0;
            } else {
                pazeVisibility = 8;
            }
            if (!isGooglePayCard) {
                googlePayVisibility = 8;
            }
        } else {
            // This value is never applied, because with neither bit set the visibility block below
            // does not run.
            pazeVisibility = 0;
        }
        // Listeners are attached only on a full rebind. A later setHandler needs no rewiring,
        // because each callback reads this.handler at click time.
        if ((dirtyFlags & 2) != 0) {
            this.creditDebitCardContainer.setOnClickListener(this.mCallbackCreditDebit);
            this.ddCardContainer.setOnClickListener(this.mCallbackDDCard);
            this.googlePayContainer.setOnClickListener(this.mCallbackGooglePay);
            this.hppCardContainer.setOnClickListener(this.mCallbackHpp);
            this.googlePayIcon.setOnClickListener(this.mCallbackGooglePay2);
            this.pazeIcon.setOnClickListener(this.mCallbackPaze2);
            this.pazeContainer.setOnClickListener(this.mCallbackPaze);
        }
        if ((dirtyFlags & 3) != 0) {
            // Each divider gets the same value as its container, so the two appear and disappear
            // together.
            this.googlePayDivider.setVisibility(googlePayVisibility);
            this.googlePayContainer.setVisibility(googlePayVisibility);
            this.pazeDivider.setVisibility(pazeVisibility);
            this.pazeContainer.setVisibility(pazeVisibility);
        }
    }

    @Override
    public final void onIndexedClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                PaymentOptionsHandler paymentHandler = this.handler;
                if (paymentHandler != null) {
                    paymentHandler.onUseDDCardClick();
                    return;
                }
                return;
            case 2:
                PaymentOptionsHandler paymentHandler2 = this.handler;
                if (paymentHandler2 != null) {
                    paymentHandler2.onUseCreditDebitCardClick();
                    return;
                }
                return;
            case 3:
                PaymentOptionsHandler paymentHandler3 = this.handler;
                if (paymentHandler3 != null) {
                    paymentHandler3.onHppCardClick();
                    return;
                }
                return;
            case 4:
                PaymentOptionsHandler paymentHandler4 = this.handler;
                if (paymentHandler4 != null) {
                    paymentHandler4.onUseGooglePayClick();
                    return;
                }
                return;
            case 5:
                PaymentOptionsHandler paymentHandler5 = this.handler;
                if (paymentHandler5 != null) {
                    paymentHandler5.onUseGooglePayClick();
                    return;
                }
                return;
            case 6:
                PaymentOptionsHandler paymentHandler6 = this.handler;
                if (paymentHandler6 != null) {
                    paymentHandler6.onUsePazeClick();
                    return;
                }
                return;
            case 7:
                PaymentOptionsHandler paymentHandler7 = this.handler;
                if (paymentHandler7 != null) {
                    paymentHandler7.onUsePazeClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binding for a checkout payment layout made of four included item bindings. It has no
     * expressions of its own and keeps those children in step with itself.
     */
    public static class PaymentItemsImpl extends CheckoutPaymentLayoutBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        private static final SparseIntArray viewsWithIds;
        private long mDirtyFlags;
        @NonNull
        private final LinearLayout mboundView0;

        static {
            // Table for 14 slots. Parent slot 1 includes the default item at slot 4, slot 2
            // includes the new item at slot 5, and slot 3 includes two copies of the no-payment
            // item at slots 6 and 7.
            ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(14);
            includedLayouts = includedLayouts2;
            includedLayouts2.setIncludes(1, new String[]{"select_default_payment_item"}, new int[]{4}, new int[]{R.layout.select_default_payment_item});
            includedLayouts.setIncludes(2, new String[]{"select_new_payment_item"}, new int[]{5}, new int[]{R.layout.select_new_payment_item});
            includedLayouts.setIncludes(3, new String[]{"select_no_payment_item", "select_no_payment_item"}, new int[]{6, 7}, new int[]{R.layout.select_no_payment_item, R.layout.select_no_payment_item});
            SparseIntArray sparseIntArray = new SparseIntArray();
            // Slots 8 to 13 are found by view id.
            viewsWithIds = sparseIntArray;
            sparseIntArray.put(R.id.otherPaymentOptions, 8);
            viewsWithIds.put(R.id.otherPaymentOptionsTopDiv, 9);
            viewsWithIds.put(R.id.otherPaymentOptionsText, 10);
            viewsWithIds.put(R.id.showHideIcon, 11);
            viewsWithIds.put(R.id.otherPaymentOptionsBotDiv, 12);
            viewsWithIds.put(R.id.paymentContainer, 13);
        }

        public PaymentItemsImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
        }

        private PaymentItemsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The third argument 4 registers four local fields, the included bindings, whose ids 0
            // to 3 are dispatched in onFieldChange. Cast slots must match the superclass parameter
            // order.
            super(bindingComponent, root, 4, (SelectNewPaymentItemBinding) bindings[5], (LinearLayout) bindings[2], (SelectDefaultPaymentItemBinding) bindings[4], (LinearLayout) bindings[1], (BindingBase) bindings[7], (BindingBase) bindings[6], (LinearLayout) bindings[3], (ConstraintLayout) bindings[8], (View) bindings[12], (TextView) bindings[10], (View) bindings[9], (FrameLayout) bindings[13], (ImageView) bindings[11]);
            this.mDirtyFlags = -1;
            // Each included binding is registered as contained in this one before invalidateAll
            // cascades to it.
            setContainedBinding(this.defaultPaymentItem);
            this.rootLayout.setTag(null);
            setContainedBinding(this.newPaymentItem);
            this.optionsContainer.setTag(null);
            // Slot 0 is the root LinearLayout, kept here because the superclass call receives no
            // reference to it.
            this.mboundView0 = (LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setContainedBinding(this.noPaymentItem1);
            setContainedBinding(this.noPaymentItem2);
            this.otherPaymentOptions.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        public void invalidateAll() {
            synchronized (this) {
                // Bit 16 means full rebind; bits 1, 2, 4 and 8 record changes in the four included
                // bindings.
                this.mDirtyFlags = 16;
            }
            // Each child keeps its own dirty flags, so each one is invalidated separately.
            this.newPaymentItem.invalidateAll();
            this.defaultPaymentItem.invalidateAll();
            this.noPaymentItem2.invalidateAll();
            this.noPaymentItem1.invalidateAll();
            requestRebind();
        }

        public boolean hasPendingBindings() {
            synchronized (this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending if this binding or any included binding still has work to do.
            if (this.newPaymentItem.hasPendingBindings() || this.defaultPaymentItem.hasPendingBindings() || this.noPaymentItem2.hasPendingBindings() || this.noPaymentItem1.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
        }

        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Every included binding gets the same owner as this binding.
            this.newPaymentItem.setLifecycleOwner(lifecycleOwner);
            this.defaultPaymentItem.setLifecycleOwner(lifecycleOwner);
            this.noPaymentItem2.setLifecycleOwner(lifecycleOwner);
            this.noPaymentItem1.setLifecycleOwner(lifecycleOwner);
        }

        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field ids map to children: 0 the default item, 1 noPaymentItem1, 2
            // newPaymentItem, 3 noPaymentItem2. Any other id returns false. For example, id 3 with
            // fieldId 0 sets bit 8 and returns true.
            if (localFieldId == 0) {
                return onOptionsChanged((SelectDefaultPaymentItemBinding) object, fieldId);
            }
            if (localFieldId != 1) {
                return localFieldId != 2 ? localFieldId == 3 && onNoPaymentItem2Changed((BindingBase) object, fieldId) : onNewPaymentItemChanged((SelectNewPaymentItemBinding) object, fieldId);
            }
            return onNoPaymentItem1Changed((BindingBase) object, fieldId);
        }

        private boolean onOptionsChanged(SelectDefaultPaymentItemBinding OptionsChanged, int fieldId) {
            // Only fieldId 0 marks this binding dirty; any other field id returns false and
            // changes nothing. The three sibling methods below follow the same rule.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }

        private boolean onNoPaymentItem1Changed(BindingBase NoPaymentItem1Changed, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }

        private boolean onNewPaymentItemChanged(SelectNewPaymentItemBinding NewPaymentItemChanged, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }

        private boolean onNoPaymentItem2Changed(BindingBase NoPaymentItem2Changed, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }

        public void executeBindings() {
            synchronized (this) {
                // All bits are cleared without being inspected, because this binding only has to
                // run its children.
                this.mDirtyFlags = 0;
            }
            // executeBindingsOn runs each included binding's pending updates, in this fixed order.
            executeBindingsOn(this.newPaymentItem);
            executeBindingsOn(this.defaultPaymentItem);
            executeBindingsOn(this.noPaymentItem2);
            executeBindingsOn(this.noPaymentItem1);
        }
    }
}
