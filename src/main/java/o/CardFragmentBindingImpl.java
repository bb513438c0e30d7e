/*
 * Generated binding for the card scan-and-pay fragment layout, which nests the card_details layout
 * as an included binding. Static tables map layout ids to slots in a 22-entry array that
 * mapBindings fills, and the private constructor passes those slots to the base class as typed
 * views. A long of dirty flags, guarded by synchronizing on this, records what changed, and
 * executeBindings reads and clears it. Its only work is attaching one click listener to the card
 * container on a full rebind and then running the included binding. Clicks go through an indexed
 * callback to the view model's navigationComponent method.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.AbstractCardBalanceBinding;
import app.ScanPayFragLayoutBinding;

public class CardFragmentBindingImpl extends ScanPayFragLayoutBinding implements IndexedClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback;
    // bit 0: included card details changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // The view at slot 1 hosts an include whose binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"card_details"}, new int[]{2}, new int[]{com.dunkinbrands.otgo.R.layout.card_details});
        // Ids listed here get slots 3 to 21, so the constructor can fetch those views by index
        // without findViewById.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scrollContainer, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.boosted_status, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.ddCardLayout, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.low_bal_warning_img, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.description, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.perksPointsContainer, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.relativeLayout, 9);
        sViewsWithIds.put(com.pelvinex.R.id.image, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bar_code, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.spinning_cup_scan, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noDdCardLayout, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.save_time_title_cta, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.save_time_title, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.save_time_title_new_loyalty, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dd_card_instructions, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.three_dd_cards_image, 18);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.add_first_dd_card_cta, 19);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.other_payment_options_text, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.reloadButton, 21);
    }

	public CardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array consumed by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included card details binding is observed as local
        // field 0.
        super(bindingComponent, root, 1, (Button) bindings[19], (ImageView) bindings[11], (LinearLayoutCompat) bindings[4], (LinearLayout) bindings[1], (AbstractCardBalanceBinding) bindings[2], (TextView) bindings[17], (LinearLayout) bindings[5], (TextView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[6], (LinearLayout) bindings[13], (TextView) bindings[20], (androidx.cardview.widget.CardView) bindings[8], (RelativeLayout) bindings[9], (Button) bindings[21], (TextView) bindings[15], (LinearLayoutCompat) bindings[14], (TextView) bindings[16], (LinearLayout) bindings[0], (ScrollView) bindings[3], (ImageView) bindings[12], (ImageView) bindings[18]);
        // Tags are cleared once mapBindings has read them, so they cannot clash with later tag
        // use.
        this.cardContainer.setTag(null);
        // Registers the include so its changes arrive through onFieldChange.
        setContainedBinding(cardDetails);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only one, so onIndexedClick ignores its source index.
        this.mCallback = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 2 already implies every other update.
            this.mDirtyFlags = 4L;
        }
        cardDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers wait for both levels.
        if (cardDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the view model's generated variable id; any other id is reported as unhandled by
        // returning false.
        if (11 == variableId) {
            setViewModel((CardFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the view model bit is set; no bound expression reads the model, since the click
            // handler fetches the field when it fires.
            this.mDirtyFlags |= 2L;
        }
        // Lets observers of this binding see that the viewModel property changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData observations follow the same lifecycle.
        cardDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onDataChanged((AbstractCardBalanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(AbstractCardBalanceBinding binding, int fieldId) {
        // Field id 0 is the data binding all-properties id; changes to single properties are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change made while binding runs sets new
        // bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is attached only on a full rebind; changes that set only bit 0 or bit 1
        // leave it in place.
        if ((dirtyFlags & 4) != 0) {
            this.cardContainer.setOnClickListener(this.mCallback);
        }
        // The included binding is always executed, whatever flags were set here.
        executeBindingsOn(cardDetails);
    }

    @Override
    public final void onIndexedClick(int sourceIndex, View view) {
        // Read once into a local so a concurrent setViewModel cannot null it between the check and
        // the call; with no model a click does nothing.
        CardFragmentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.navigationComponent();
        }
    }
}
