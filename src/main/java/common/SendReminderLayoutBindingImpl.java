package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.SendEGiftReminderActivity;
import com.ixverix.android.dunkindonuts.views.FormFieldEditText;

/**
 * Slot 0 is the root; slots 1 to 7 hold the views with ids, slot 8 the contact picker button
 * (found by its binding tag). The handler (variable 11) gets both radio buttons' check changes and
 * the picker's clicks.
 */
public class SendReminderLayoutBindingImpl extends SendReminderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deliveryGroup, 1);
        sViewsWithIds.put(R.id.contactField, 2);
        sViewsWithIds.put(R.id.nameField, 3);
        // The radio buttons carry the ids the screen compares with getCheckedRadioButtonId().
        sViewsWithIds.put(R.id.deliveryEmail, 4);
        sViewsWithIds.put(R.id.notifyText, 5);
        sViewsWithIds.put(R.id.deliveryText, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }

    @NonNull
    private final android.widget.ImageButton mboundView8;
    @Nullable
    private OnCheckedChangeListenerImpl mHandlerOnDeliveryCheckedChanged;
    @Nullable
    private OnClickListenerImpl mHandlerLaunchContactPicker;

    // Bit 0: handler changed, bit 1: full rebind.
    private long mDirtyFlags = -1L;

    public SendReminderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SendReminderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[1]
                , (FormFieldEditText) bindings[2]
                , (FormFieldEditText) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (11 == variableId) {
            setHandler((SendEGiftReminderActivity.DeliveryOptionsHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable SendEGiftReminderActivity.DeliveryOptionsHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SendEGiftReminderActivity.DeliveryOptionsHandler handler = this.handler;
        OnCheckedChangeListenerImpl checkedListener = null;
        OnClickListenerImpl pickerListener = null;
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
            if (mHandlerOnDeliveryCheckedChanged == null) {
                mHandlerOnDeliveryCheckedChanged = new OnCheckedChangeListenerImpl();
            }
            checkedListener = mHandlerOnDeliveryCheckedChanged.setValue(handler);
            if (mHandlerLaunchContactPicker == null) {
                mHandlerLaunchContactPicker = new OnClickListenerImpl();
            }
            pickerListener = mHandlerLaunchContactPicker.setValue(handler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emailRadio.setOnCheckedChangeListener(checkedListener);
            this.smsRadio.setOnCheckedChangeListener(checkedListener);
            this.mboundView8.setOnClickListener(pickerListener);
        }
    }

    /** Hands a radio button's check change to handler.onDeliveryCheckedChanged. */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private SendEGiftReminderActivity.DeliveryOptionsHandler value;

        public OnCheckedChangeListenerImpl setValue(SendEGiftReminderActivity.DeliveryOptionsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onDeliveryCheckedChanged(buttonView, isChecked);
        }
    }

    /** Hands a click on the contact picker button to handler.launchContactPicker. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SendEGiftReminderActivity.DeliveryOptionsHandler value;

        public OnClickListenerImpl setValue(SendEGiftReminderActivity.DeliveryOptionsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.launchContactPicker(view);
        }
    }
}
