/*
 * Binds the checkout screen's inflated views and four included layouts, and sends taps on the
 * reload button and the reward grid to the current order actions. The two lookup tables feed
 * mapBindings, and the private constructor splits the resulting array into typed views for the
 * superclass. Setters and child-change callbacks set bits in one dirty mask while holding the
 * object's lock. executeBindings takes and clears that mask, does the work for the bits that are
 * set, then runs each child's pending bindings. The click listeners are attached only after a full
 * invalidation, and the constructor performs one.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.ExpandableGridBinding;
import app.SimpleHeaderLayoutBinding;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment;
import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;
import com.dunkinbrands.otgo.R;
import app.HppCheckoutFragmentBinding;

public class HppCheckoutBinding extends HppCheckoutFragmentBinding implements IndexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_IDS;

    static {
        // The mapped array has eighteen slots. Each call includes one layout under the parent view
        // in slot 0 to 3 and stores its binding in slot 5 to 8; for example, the header layout
        // included under slot 0 lands in slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(0, new String[]{"simple_header_layout"}, new int[]{5}, new int[]{R.layout.simple_header_layout});
        INCLUDES.setIncludes(1, new String[]{"hpp_reload_quicker_popup"}, new int[]{8}, new int[]{R.layout.hpp_reload_quicker_popup});
        INCLUDES.setIncludes(2, new String[]{"checkout_reward_tile"}, new int[]{6}, new int[]{R.layout.checkout_reward_tile});
        INCLUDES.setIncludes(3, new String[]{"checkout_payment_layout"}, new int[]{7}, new int[]{R.layout.checkout_payment_layout});
        // Maps view ids to fixed slots 9 to 17. The private constructor reads these same slot
        // numbers, so the table and the constructor must change together.
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.swipe_refresh, 9);
        SPARSE_IDS.put(R.id.rootScroller, 10);
        SPARSE_IDS.put(R.id.mapContainer, 11);
        SPARSE_IDS.put(R.id.pickup_time_fragment_container, 12);
        SPARSE_IDS.put(R.id.paymentLayoutBorder, 13);
        SPARSE_IDS.put(R.id.reviewOrderFragmentContainer, 14);
        SPARSE_IDS.put(R.id.checkoutMsg, 15);
        SPARSE_IDS.put(R.id.note, 16);
        SPARSE_IDS.put(R.id.checkout_cancel_order_btn_lay, 17);
    }

    /**
     * Both click handlers are built once in the constructor. The reload handler reports source 2
     * and the reward-grid handler reports source 1, and both report to onIndexedClick.
     */
    private final View.OnClickListener reloadClickListener;
    private final View.OnClickListener rootClickListener;
    private final RelativeLayout footerLayout;
    private final LinearLayoutCompat headerLayout;
    private final LinearLayoutCompat checkoutLayout;
    /**
     * Bit mask of pending work: 0x1 to 0x8 mark the four included bindings, 0x10 the order
     * actions, 0x20 the header model and 0x40 a full rebind. It starts with every bit set until
     * the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public HppCheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the views first, then hands the filled array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, SPARSE_IDS));
    }

    private HppCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches onFieldChange cases 0 to 3. The
        // arguments follow the superclass's parameter order, not slot order, so each cast must
        // match the view type in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 4, AppCompatButton.class.cast(bindings[4]), RelativeLayout.class.cast(bindings[17]), AppCompatTextView.class.cast(bindings[15]), LinearLayoutCompat.class.cast(bindings[2]), SimpleHeaderLayoutBinding.class.cast(bindings[5]), FragmentContainerView.class.cast(bindings[11]), AppCompatTextView.class.cast(bindings[16]), CheckoutPaymentLayoutBinding.class.cast(bindings[7]), View.class.cast(bindings[13]), FragmentContainerView.class.cast(bindings[12]), HppReloadQuickerPopupBinding.class.cast(bindings[8]), FragmentContainerView.class.cast(bindings[14]), ExpandableGridBinding.class.cast(bindings[6]), TouchListeningScrollView.class.cast(bindings[10]), DisabledSwipeRefreshLayout.class.cast(bindings[9]));
        // Clears the tags that mapBindings used to find these views, and setContainedBinding
        // registers each included binding under this one.
        button.setTag(null);
        container.setTag(null);
        setContainedBinding(closeButton);
        LinearLayoutCompat linearLayoutCompat = LinearLayoutCompat.class.cast(bindings[0]);
        headerLayout = linearLayoutCompat;
        headerLayout.setTag(null);
        RelativeLayout relativeLayout = RelativeLayout.class.cast(bindings[1]);
        footerLayout = relativeLayout;
        footerLayout.setTag(null);
        LinearLayoutCompat linearLayoutCompat2 = LinearLayoutCompat.class.cast(bindings[3]);
        checkoutLayout = linearLayoutCompat2;
        checkoutLayout.setTag(null);
        setContainedBinding(paymentOptionsLayout);
        setContainedBinding(reloadQuickerPopup);
        setContainedBinding(rewardGrid);
        setRootTag(root);
        reloadClickListener = new IndexedClickListener(this, 2);
        rootClickListener = new IndexedClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and passes on
        // the header model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone passes both bit tests in
            // executeBindings. Each child binding is invalidated separately below.
            mDirtyFlags = 0x40L;
        }
        closeButton.invalidateAll();
        rewardGrid.invalidateAll();
        paymentOptionsLayout.invalidateAll();
        reloadQuickerPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first, then asks each child in turn; the first
            // pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (closeButton.hasPendingBindings()) {
            return true;
        }
        if (rewardGrid.hasPendingBindings()) {
            return true;
        }
        if (paymentOptionsLayout.hasPendingBindings()) {
            return true;
        }
        if (reloadQuickerPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 11 and 13 are handled. Any other id returns false so the caller knows the value
        // was not applied.
        if (11 == variableId) {
            setOrderActions((HppCheckoutFragment.OrderActions) variable);
        } else if (13 == variableId) {
            setHeaderViewModel((HeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderActions(@Nullable HppCheckoutFragment.OrderActions viewModel) {
        orderActions = viewModel;
        synchronized (this) {
            // Bit 0x10 has no branch in executeBindings. The click handlers read orderActions at
            // the moment of the tap, so a new value takes effect on the next click without
            // rebinding any views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /** The header model is kept for the layout; no view reads it yet, so no rebind is needed. */
    @Override
    public void setCancel(@Nullable app.HeaderModel headerModel) {
        cancel = headerModel;
    }

    @Override
    public void setHeaderViewModel(@Nullable HeaderViewModel viewModelQuicker) {
        this.headerViewModel = viewModelQuicker;
        synchronized (this) {
            // Bit 0x20 makes the next executeBindings pass this model to the header binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so they all observe with this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        closeButton.setLifecycleOwner(lifecycleOwner);
        rewardGrid.setLifecycleOwner(lifecycleOwner);
        paymentOptionsLayout.setLifecycleOwner(lifecycleOwner);
        reloadQuickerPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 follow the order of the four included bindings. A true result tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((SimpleHeaderLayoutBinding) object, fieldId);
            case 1:
                return onReloadPopupChanged((HppReloadQuickerPopupBinding) object, fieldId);
            case 2:
                return onIdChanged((CheckoutPaymentLayoutBinding) object, fieldId);
            case 3:
                return onRewardTileChanged((ExpandableGridBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderChanged(SimpleHeaderLayoutBinding object, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1, which no branch in executeBindings reads,
        // because the child rebinds itself when executeBindingsOn runs it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onReloadPopupChanged(HppReloadQuickerPopupBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIdChanged(CheckoutPaymentLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onRewardTileChanged(ExpandableGridBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the mask under the lock, so changes made during binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HeaderViewModel model = headerViewModel;
        // Listeners are attached only on a full invalidation, which happens once in the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x40L) != 0) {
            button.setOnClickListener(reloadClickListener);
            rewardGrid.getRoot().setOnClickListener(rootClickListener);
        }
        // 0x60 matches either a full invalidation or a new header model. For example, a mask of
        // 0x20 after setHeaderViewModel gives 0x20 & 0x60 = 0x20, so the model is passed on even
        // though the listeners are not reattached.
        if ((dirtyFlags & 0x60L) != 0) {
            closeButton.setHeaderViewModel(model);
        }
        // The children run whatever the mask holds, so their own pending changes are applied in
        // the same pass.
        ViewDataBinding.executeBindingsOn(closeButton);
        ViewDataBinding.executeBindingsOn(rewardGrid);
        ViewDataBinding.executeBindingsOn(paymentOptionsLayout);
        ViewDataBinding.executeBindingsOn(reloadQuickerPopup);
    }

    @Override
    public final void onIndexedClick(int sourceId, View callbackView) {
        final HppCheckoutFragment.OrderActions viewModel;
        // Source 1 is the reward grid root and source 2 is the reload button. If no order actions
        // are set, or the source id is any other value, the tap does nothing.
        switch (sourceId) {
            case 1:
                viewModel = orderActions;
                if (viewModel != null) {
                    viewModel.onRewardTileClick();
                }
                break;
            case 2:
                viewModel = orderActions;
                if (viewModel != null) {
                    viewModel.onReloadClick();
                }
                break;
        }
    }
}
