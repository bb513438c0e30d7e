/*
 * Binds a DeliveryPartnerViewModel to the delivery partner layout. Four LiveData values from the
 * model set the icon, the root's enabled and click state, the label text and the label color.
 * Changes are recorded as bits in dirtyFlags by setBehavior, invalidateAll and the onFieldN
 * handlers. executeBindings reads and clears those bits under a lock and updates only the views
 * whose bits are set. Clicks on the root reach onIndexedClick through an IndexedClickListener and
 * are forwarded to the model.
 */
package o;

import shared.DeliveryPartnerViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class FragmentDeliveryPartnerBindingImpl extends FragmentDeliveryPartnerBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the divider's id to slot 3 of the array mapBindings returns; slots 0 to 2 hold the
     * tagged root, image and label read by the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    /**
     * Bits 1, 2, 4 and 8 mark the icon, enabled, text color and text LiveData as changed, 16 marks
     * a new view model and 32 marks everything.
     */
    private long dirtyFlags;
    private final ImageView imageView;
    private final TextView labelView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.dividerView, 3);
    }

    public FragmentDeliveryPartnerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone forces a full pass, because every mask in executeBindings (49, 50, 52, 56)
            // includes it.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 24, the same id notified by setBehavior, is accepted; any other id
        // returns false so the caller knows this binding lacks it.
        if (24 == i) {
            setBehavior((DeliveryPartnerViewModel) obj);
            return true;
        }
        return false;
    }

    @Override // o.FragmentDeliveryPartnerBinding
    public void setBehavior(@Nullable DeliveryPartnerViewModel viewModel) {
        this.behavior = viewModel;
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so a new model causes all four
            // values to be re-read and re-registered from it.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration index given to updateLiveDataRegistration, 0 to 3; any other index
        // reports no change.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onField3Changed((LiveData) obj, i2);
                }
                return onField2Changed((LiveData) obj, i2);
            }
            return onField1Changed((MutableLiveData) obj, i2);
        }
        return onField0Changed((LiveData) obj, i2);
    }

    private boolean onField0Changed(LiveData<Integer> liveData, int i) {
        // Only change id 0 counts; any other id leaves the flags as they are and returns false, as
        // in the three handlers below.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onField1Changed(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onField2Changed(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onField3Changed(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit for the next rebind instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeliveryPartnerViewModel viewModel = this.behavior;
        int imageRes;
        int textColor;
        int textRes;
        boolean enabled;
        // 63 is all six bits together; when none is set the defaults are kept and no view changes,
        // because each setter below checks its own mask.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                // Registering on each pass makes the binding observe whatever LiveData the current
                // model returns; a null model or value unboxes to 0.
                LiveData<Integer> paddingStart = viewModel != null ? viewModel.getIconRes() : null;
                updateLiveDataRegistration(0, paddingStart);
                imageRes = ViewDataBinding.safeUnbox(paddingStart != null ? paddingStart.getValue() : null);
            } else {
                imageRes = 0;
            }
            if ((j & 50) != 0) {
                LiveData<Boolean> enabledData = viewModel != null ? viewModel.getEnabled() : null;
                updateLiveDataRegistration(1, enabledData);
                // A missing model or value unboxes to false, which disables the root and its click
                // handling.
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
            } else {
                enabled = false;
            }
            if ((j & 52) != 0) {
                LiveData<Integer> textColorRes = viewModel != null ? viewModel.getTextColorRes() : null;
                updateLiveDataRegistration(2, textColorRes);
                int colorRes = ViewDataBinding.safeUnbox(textColorRes != null ? textColorRes.getValue() : null);
                // The value is a color resource id, resolved here against the root's Context so
                // the label receives a color int.
                textColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                textColor = 0;
            }
            if ((j & 56) != 0) {
                LiveData<Integer> textResData = viewModel != null ? viewModel.getTextRes() : null;
                updateLiveDataRegistration(3, textResData);
                textRes = ViewDataBinding.safeUnbox(textResData != null ? textResData.getValue() : null);
            } else {
                textRes = 0;
            }
        } else {
            textRes = 0;
            imageRes = 0;
            textColor = 0;
            enabled = false;
        }
        if ((j & 50) != 0) {
            this.rootLayout.setEnabled(enabled);
            // enabled is also passed as the clickable argument, so whether the row responds to
            // clicks follows the model's enabled value.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.clickListener, enabled);
        }
        // Example: after only onField0Changed, j is 1, so 1 & 49 runs this icon update while 1 &
        // 50, 1 & 52 and 1 & 56 are all 0.
        if ((j & 49) != 0) {
            this.imageView.setImageResource(imageRes);
        }
        if ((j & 56) != 0) {
            this.labelView.setText(textRes);
        }
        if ((j & 52) != 0) {
            this.labelView.setTextColor(textColor);
        }
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        // The index i is not used; a click before any model is set does nothing.
        DeliveryPartnerViewModel viewModel = this.behavior;
        if (viewModel != null) {
            viewModel.onPartnerClick();
        }
    }

    private FragmentDeliveryPartnerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 4, (ConstraintLayout) objArr[0], (View) objArr[3]);
        // All bits set so the binding counts as dirty before setup finishes; invalidateAll at the
        // end replaces this with 32.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.imageView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.labelView = textView;
        textView.setTag(null);
        setRootTag(view);
        // Index 1 is the value onIndexedClick later receives as i.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
