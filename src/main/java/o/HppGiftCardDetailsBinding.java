/*
 * Data binding for a gift-card details screen. The abstract class holds fourteen views and a view
 * model property. The nested Impl, built on HppGiftCardDetailsBaseBinding, binds only a
 * ClickHandler. Setting the handler marks bit 1, and invalidateAll sets bit 2. A binding pass then
 * points three rows at cached click listeners, each of which forwards clicks to one handler
 * method. A null handler leaves all three rows without a listener.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.hpp.activities.HppGiftCardDetailsActivity;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;
import android.util.SparseIntArray;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.dunkinbrands.otgo.R;

/**
 * All fourteen view fields are final and set once by the constructor; subclasses supply the
 * concrete views and implement setViewModel.
 */
public abstract class HppGiftCardDetailsBinding extends ViewDataBinding {
    @Bindable
    protected HppGiftCardDetailsActivity.DetailsModel mViewModel;
    public final ImageView headerIcon;
    public final RelativeLayout contentFrame;
    public final TextView balanceText;
    public final ImageView dropdownIcon;
    public final RelativeLayout detailsLayout;
    public final TextView subtitleText;
    public final ImageView cardImage;
    public final ImageView clearIcon;
    public final RelativeLayout cardRow;
    public final EditText inputField;
    public final FrameLayout progressFrame;
    public final SectionHeaderView sectionHeader;
    public final TextView toolBarTitle;
    public final View toolBar;

    /**
     * i is the number of observed local fields passed to ViewDataBinding; the other arguments map
     * one-to-one onto the public fields.
     */
    protected HppGiftCardDetailsBinding(Object obj, View view, int i, ImageView headerIcon, RelativeLayout contentFrame, TextView balanceText, ImageView dropdownIcon, RelativeLayout detailsLayout, TextView subtitleText, ImageView cardImage, ImageView clearIcon, RelativeLayout cardRow, EditText inputField, FrameLayout progressFrame, SectionHeaderView sectionHeader, TextView toolBarTitle, View toolBar) {
        super(obj, view, i);
        this.headerIcon = headerIcon;
        this.contentFrame = contentFrame;
        this.balanceText = balanceText;
        this.dropdownIcon = dropdownIcon;
        this.detailsLayout = detailsLayout;
        this.subtitleText = subtitleText;
        this.cardImage = cardImage;
        this.clearIcon = clearIcon;
        this.cardRow = cardRow;
        this.inputField = inputField;
        this.progressFrame = progressFrame;
        this.sectionHeader = sectionHeader;
        this.toolBarTitle = toolBarTitle;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable HppGiftCardDetailsActivity.DetailsModel detailsModel);

    /**
     * Concrete binding over a 15-slot layout. It passes 0 observed fields to super and reports no
     * field changes, so only handler changes and invalidation trigger work.
     */
    public static class Impl extends HppGiftCardDetailsBaseBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

        @Nullable
        private static final SparseIntArray VIEW_IDS = new SparseIntArray();

        private final ScrollView scrollView;

        /**
         * The three listener fields are created lazily and then reused on every rebind, with only
         * their handler replaced.
         */
        private SecondaryClickListener secondaryClickListener;

        private AmountClickListener amountClickListener;

        private TertiaryClickListener tertiaryClickListener;

        /**
         * Starts with every bit set, until the constructor's invalidateAll narrows the flags to 2.
         */
        private long dirtyFlags = -1L;

        private Impl(DataBindingComponent createIfNot, View container, Object[] setData) {
            // The slot order differs from the parameter order. For example, slot 7 (amountArrow)
            // becomes the first ImageView, and slot 4 (seperator) is passed last as the plain
            // View.
            super(createIfNot, container, 0, (ImageView) setData[7], (RelativeLayout) setData[2], (TextView) setData[8], (ImageView) setData[9], (RelativeLayout) setData[3], (TextView) setData[10], (ImageView) setData[5], (ImageView) setData[6], (RelativeLayout) setData[1], (EditText) setData[11], (FrameLayout) setData[14], (SectionHeaderView) setData[12], (TextView) setData[13], (View) setData[4]);
            tertiaryRow.setTag(null);
            searchRow.setTag(null);
            secondaryRow.setTag(null);
            this.scrollView = (ScrollView) setData[0];
            this.scrollView.setTag(null);
            setRootTag(container);
            // Marks everything dirty so the first pass applies the listeners.
            invalidateAll();
        }

        public Impl(@Nullable DataBindingComponent setData, @NonNull View _bindingComponent) {
            // 15 is the total number of slots that mapBindings fills.
            this(setData, _bindingComponent, ViewDataBinding.mapBindings(setData, _bindingComponent, 15, INCLUDES, VIEW_IDS));
        }

        static {
            VIEW_IDS.put(R.id.seperator, 4);
            VIEW_IDS.put(R.id.designArrow, 5);
            VIEW_IDS.put(R.id.designImage, 6);
            VIEW_IDS.put(R.id.amountArrow, 7);
            VIEW_IDS.put(R.id.amountText, 8);
            VIEW_IDS.put(R.id.deliveryArrow, 9);
            VIEW_IDS.put(R.id.deliveryText, 10);
            VIEW_IDS.put(R.id.messageBody, 11);
            VIEW_IDS.put(R.id.paymentMethodHeader, 12);
            VIEW_IDS.put(R.id.paymentSelectErrorMessage, 13);
            VIEW_IDS.put(R.id.paymentContainer, 14);
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Bit 2 means a full rebind; executeBindings masks with 3, so this bit alone
                // re-applies the row listeners.
                this.dirtyFlags = 2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
                return false;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean value;
            // 11 is the only variable id accepted, and it carries the click handler; any other id
            // returns false.
            if (11 == variableId) {
                setHandler((HppGiftCardDetailsActivity.ClickHandler) variable);
                value = true;
            } else {
                value = false;
            }
            return value;
        }

        @Override
        public void setHandler(@Nullable HppGiftCardDetailsActivity.ClickHandler handler) {
            this.handler = handler;
            synchronized(this) {
                // Bit 1 marks a handler change, which is enough to rewire the rows on the next
                // pass.
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags2;
            synchronized(this) {
                dirtyFlags2 = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            HppGiftCardDetailsActivity.ClickHandler handler = this.handler;
            // bit 0: handler changed, bit 1: everything invalidated
            long localDirtyFlags = dirtyFlags2 & 3L;
            AmountClickListener amountClickListener;
            SecondaryClickListener secondaryClickListener;
            TertiaryClickListener tertiaryClickListener;
            // With a null handler, the cached listeners are left untouched and the rows receive
            // null instead.
            if (localDirtyFlags != 0L && handler != null) {
                AmountClickListener amount = this.amountClickListener;
                if (amount == null) {
                    amount = new AmountClickListener();
                    this.amountClickListener = amount;
                }
                // setHandler returns the listener itself for a non-null handler, so the same
                // instance is rebound with the new handler.
                amountClickListener = amount.setHandler(handler);
                SecondaryClickListener secondary = this.secondaryClickListener;
                if (secondary == null) {
                    secondary = new SecondaryClickListener();
                    this.secondaryClickListener = secondary;
                }
                secondaryClickListener = secondary.setHandler(handler);
                TertiaryClickListener tertiary = this.tertiaryClickListener;
                if (tertiary == null) {
                    tertiary = new TertiaryClickListener();
                    this.tertiaryClickListener = tertiary;
                }
                tertiaryClickListener = tertiary.setHandler(handler);
            } else {
                amountClickListener = null;
                secondaryClickListener = null;
                tertiaryClickListener = null;
            }
            // Runs on any handler change or full invalidation, including a change to null, which
            // removes click handling from all three rows.
            if (localDirtyFlags != 0L) {
                tertiaryRow.setOnClickListener(tertiaryClickListener);
                // The search row is wired to the amount listener, so its clicks reach
                // onAmountClick.
                searchRow.setOnClickListener(amountClickListener);
                secondaryRow.setOnClickListener(secondaryClickListener);
            }
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so there is never a change to report.
            return false;
        }

        public static class AmountClickListener
        implements View.OnClickListener {
            private HppGiftCardDetailsActivity.ClickHandler handler;

            /**
             * Returns null for a null handler, so the caller assigns no listener rather than one
             * with no handler.
             */
            public AmountClickListener setHandler(HppGiftCardDetailsActivity.ClickHandler handler) {
                this.handler = handler;
                if (handler == null) {
                    return null;
                }
                return this;
            }

            @Override
            public void onClick(View view) {
                // Forwards the clicked view unchanged to the handler's amount callback.
                this.handler.onAmountClick(view);
            }
        }

        public static class SecondaryClickListener
        implements View.OnClickListener {
            private HppGiftCardDetailsActivity.ClickHandler handler;

            /**
             * Uses the same null-handler contract as AmountClickListener.setHandler.
             */
            public SecondaryClickListener setHandler(HppGiftCardDetailsActivity.ClickHandler handler) {
                this.handler = handler;
                if (handler == null) {
                    return null;
                }
                return this;
            }

            @Override
            public void onClick(View view) {
                // Forwards the clicked view to the handler's secondary callback.
                this.handler.onSecondaryClick(view);
            }
        }

        public static class TertiaryClickListener
        implements View.OnClickListener {
            private HppGiftCardDetailsActivity.ClickHandler handler;

            /**
             * Uses the same null-handler contract as the other two listeners.
             */
            public TertiaryClickListener setHandler(HppGiftCardDetailsActivity.ClickHandler handler) {
                this.handler = handler;
                if (handler == null) {
                    return null;
                }
                return this;
            }

            @Override
            public void onClick(View view) {
                // Forwards the clicked view to the handler's tertiary callback.
                this.handler.onTertiaryClick(view);
            }
        }
    }
}
