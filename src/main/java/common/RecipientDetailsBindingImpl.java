/*
 * Concrete binding for the recipient-details layout, wiring one ClickHandler model to five views:
 * a click listener on contactPickerText and checked-change listeners on four compound buttons.
 * setModel or invalidateAll set dirty bits and request a rebind; executeBindings then wraps the
 * model in three cached adapter objects and installs them. When the model is null the listeners
 * are installed as null, which removes any set before.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.dunkinbrands.otgo.R;
import o.RecipientDetailsBinding;

public class RecipientDetailsBindingImpl extends RecipientDetailsBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6 to 17. Slots 0 to 5 are tagged views. There are 18 slots in
     * all, which must match the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation; executeBindings treats
     * both the same.
     */
    private long dirtyFlags;
    /**
     * Adapter instances are created on first use and reused on later rebinds; only their handler
     * is swapped.
     */
    private RecipientCheckedChangeListenerImpl recipientCheckedChangeListener;
    private DeliveryCheckedChangeListenerImpl deliveryCheckedChangeListener;
    private final ScrollView rootScrollView;
    @Nullable
    private ContactPickerClickListenerImpl contactPickerClickListener;

    /**
     * Forwards clicks to the handler's launchContactPicker. setValue returns null for a null
     * handler so the caller installs no listener rather than one with nothing to call.
     */
    public static class ContactPickerClickListenerImpl implements View.OnClickListener {
        private RecipientDetailsActivity.ClickHandler value;

        public ContactPickerClickListenerImpl setValue(RecipientDetailsActivity.ClickHandler builder) {
            this.value = builder;
            if (builder == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.launchContactPicker(view);
        }
    }

    /**
     * Forwards checked changes to onRecipientCheckedChanged; setValue follows the same null rule
     * as the click adapter.
     */
    public static class RecipientCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private RecipientDetailsActivity.ClickHandler value;

        public RecipientCheckedChangeListenerImpl setValue(RecipientDetailsActivity.ClickHandler builder) {
            this.value = builder;
            if (builder == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.value.onRecipientCheckedChanged(compoundButton, isChecked);
        }
    }

    /**
     * Same pattern, forwarding to onDeliveryCheckedChanged; one instance serves both delivery
     * buttons.
     */
    public static class DeliveryCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private RecipientDetailsActivity.ClickHandler value;

        public DeliveryCheckedChangeListenerImpl setValue(RecipientDetailsActivity.ClickHandler builder) {
            this.value = builder;
            if (builder == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.value.onDeliveryCheckedChanged(compoundButton, isChecked);
        }
    }

    static {
        // The slot numbers here must match the objArr indexes the private constructor reads, e.g.
        // slot 12 is cast to LinearLayoutCompat and slot 10 to ExpandableHeightListView.
        sViewsWithIds.put(R.id.yourName, 6);
        sViewsWithIds.put(R.id.yourEmail, 7);
        sViewsWithIds.put(R.id.recipientRadioGroup, 8);
        sViewsWithIds.put(R.id.view_recent1, 9);
        sViewsWithIds.put(R.id.recipientList, 10);
        sViewsWithIds.put(R.id.view_recent2, 11);
        sViewsWithIds.put(R.id.deliveryContainer, 12);
        sViewsWithIds.put(R.id.deliveryTypeRadioGroup, 13);
        sViewsWithIds.put(R.id.egiftDeliveryTitle, 14);
        sViewsWithIds.put(R.id.theirName, 15);
        sViewsWithIds.put(R.id.theirSmsEmail, 16);
        sViewsWithIds.put(R.id.emptyView, 17);
    }

    public RecipientDetailsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // The slot count of 18 must exceed the highest index used (17), or mapBindings has no room
        // for it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private RecipientDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root ScrollView and slots 1 to 5 are the tagged views whose tags are
        // cleared below. The 0 passed to super means no observed local fields, matching
        // onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) objArr[12], (RadioButton) objArr[1], (RadioButton) objArr[2],
                (RadioButton) objArr[3], (RadioButton) objArr[4], (RadioGroup) objArr[13], (AppCompatTextView) objArr[5],
                (AppCompatTextView) objArr[14], (ExpandableHeightListView) objArr[10], (RadioGroup) objArr[8],
                (FormFieldRectangleEditText) objArr[15], (FormFieldRectangleEditText) objArr[16], (View) objArr[9], (View) objArr[11],
                (FormFieldRectangleEditText) objArr[7], (FormFieldRectangleEditText) objArr[6], (View) objArr[17]);
        // All bits set; invalidateAll below replaces this with 2 before any rebind runs.
        this.dirtyFlags = -1;
        this.deliveryEmailOption.setTag(null);
        this.smsToggle.setTag(null);
        this.contactPickerText.setTag(null);
        this.rootScrollView = (ScrollView) objArr[0];
        this.rootScrollView.setTag(null);
        this.recentRecipientOption.setTag(null);
        this.newRecipientOption.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind; it is within the mask of 3 that executeBindings
            // tests.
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
        boolean handled = true;
        // Variable id 11 is the model; other ids return false so the caller knows they were not
        // set.
        if (11 != i) {
            handled = false;
        } else {
            setModel((RecipientDetailsActivity.ClickHandler) obj);
        }
        return handled;
    }

    @Override
    public void setModel(@Nullable RecipientDetailsActivity.ClickHandler builder) {
        this.model = builder;
        synchronized (this) {
            // Bit 1 marks the model as changed; notifyPropertyChanged then tells observers of
            // property 11 before the rebind is requested.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setModel arriving during the rest of
            // this pass sets a fresh bit and gets its own rebind.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecipientDetailsActivity.ClickHandler builder = this.model;
        ContactPickerClickListenerImpl contactClick = null;
        DeliveryCheckedChangeListenerImpl deliveryChecked = null;
        RecipientCheckedChangeListenerImpl recipientChecked = null;
        // Either bit triggers rewiring: after setModel alone flags is 1 and changed is 1; after
        // invalidateAll flags is 2 and changed is 2; with no bits changed is 0 and nothing is
        // touched.
        long changed = flags & 3;
        // With a null model the three locals stay null, so the block below clears every listener
        // instead of installing them.
        if (!(changed == 0 || builder == null)) {
            ContactPickerClickListenerImpl contactListener = this.contactPickerClickListener;
            if (contactListener == null) {
                contactListener = new ContactPickerClickListenerImpl();
                this.contactPickerClickListener = contactListener;
            }
            contactClick = contactListener.setValue(builder);
            DeliveryCheckedChangeListenerImpl deliveryListener = this.deliveryCheckedChangeListener;
            if (deliveryListener == null) {
                deliveryListener = new DeliveryCheckedChangeListenerImpl();
                this.deliveryCheckedChangeListener = deliveryListener;
            }
            deliveryChecked = deliveryListener.setValue(builder);
            RecipientCheckedChangeListenerImpl recipientListener = this.recipientCheckedChangeListener;
            if (recipientListener == null) {
                recipientListener = new RecipientCheckedChangeListenerImpl();
                this.recipientCheckedChangeListener = recipientListener;
            }
            recipientChecked = recipientListener.setValue(builder);
        }
        if (changed != 0) {
            // The two delivery buttons share one adapter and the two recipient buttons share
            // another; the null third argument leaves no two-way binding listener.
            CompoundButtonBindingAdapter.setListeners(this.deliveryEmailOption, deliveryChecked, null);
            CompoundButtonBindingAdapter.setListeners(this.smsToggle, deliveryChecked, null);
            this.contactPickerText.setOnClickListener(contactClick);
            CompoundButtonBindingAdapter.setListeners(this.recentRecipientOption, recipientChecked, null);
            CompoundButtonBindingAdapter.setListeners(this.newRecipientOption, recipientChecked, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
