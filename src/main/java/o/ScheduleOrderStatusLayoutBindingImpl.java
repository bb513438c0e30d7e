package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds an OrderStatusModel's LiveData to the order status layout. Each observed LiveData owns one
 * dirty bit (1 through 128 for local fields 0 to 7). 256 marks a new model and 512 a full
 * invalidate. Every view-update mask includes both 256 and 512, so either one refreshes all views.
 */
public class ScheduleOrderStatusLayoutBindingImpl extends ScheduleOrderStatusLayoutBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clickListener;


    /**
     * Guarded by this. Set by invalidateAll, setModel and the onFieldChange handlers, then
     * snapshotted and cleared in executeBindings.
     */
    private long dirtyFlags;
    private final CoordinatorLayout rootLayout;

    @Override
    public final void onIndexedClick(int i, View view) {
        OrderStatusModel model = this.model;
        if (model != null) {
            model.onEvent();
        }
    }

    static {
        // 20 slots: 0 is the root, 1 to 8 are tagged views, 9 is the included details layout
        // placed inside slot 1, and 10 to 19 are views found by id.
        IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"schedule_order_state_details"}, new int[]{9}, new int[]{com.dunkinbrands.otgo.R.layout.schedule_order_state_details});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.shadow, 10);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.expanded_drawer_view, 11);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.title_header, 12);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.linearLayout, 13);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.lineLayout, 14);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.firstLine, 15);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.secondLine, 16);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.first_message, 17);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.second_message, 18);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.third_message, 19);
    }

    public ScheduleOrderStatusLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, includedLayouts, viewsWithIds));
    }

    private ScheduleOrderStatusLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 8 is the number of observed local fields and matches cases 0 to 7 in onFieldChange.
        // These slot indices must agree with the static tables.
        super(dataBindingComponent, view, 8, (FrameLayout) objArr[7], (AppCompatTextView) objArr[8], (ConstraintLayout) objArr[1], (View) objArr[11], (AppCompatImageView) objArr[3], (View) objArr[15], (AppCompatTextView) objArr[17], (LinearLayout) objArr[14], (RelativeLayout) objArr[13], (ScheduleOrderStateDetailsBinding) objArr[9], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[4], (View) objArr[16], (AppCompatTextView) objArr[18], (View) objArr[10], (AppCompatImageView) objArr[6], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[2]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        this.contentLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.rootLayout = (CoordinatorLayout) objArr[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.scheduleOrderStateDetails);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.detailText.setTag(null);
        setRootTag(view);
        // The action button only gets this listener on a pass where bit 512 is set.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 512 alone is enough because every mask in executeBindings contains it. The included
            // binding is invalidated separately, since bit 64 triggers no reads here.
            this.dirtyFlags = 512;
        }
        this.scheduleOrderStateDetails.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.scheduleOrderStateDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 24 is the same id that setModel notifies with; any other id is reported as unhandled.
        if (24 != variableId) {
            handled = false;
        } else {
            setModel((OrderStatusModel) variable);
        }
        return handled;
    }

    @Override
    public void setModel(@Nullable OrderStatusModel model) {
        this.model = model;
        synchronized (this) {
            // 256 makes every LiveData branch re-read from the new model. A null model sets the
            // texts to null and the icon resources to 0.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.scheduleOrderStateDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot registered in executeBindings. Only fieldId 0 (the whole value
     * changed) marks a dirty bit.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatusTextChanged((MutableLiveData) object, fieldId);
            case 1:
                return onCountChanged((MutableLiveData) object, fieldId);
            case 2:
                return onDetailTextChanged((MutableLiveData) object, fieldId);
            case 3:
                return onFourthIconChanged((MutableLiveData) object, fieldId);
            case 4:
                return onSecondIconChanged((MutableLiveData) object, fieldId);
            case 5:
                return onFirstIconChanged((MutableLiveData) object, fieldId);
            case 6:
                return onScheduleOrderStateDetailsChanged((ScheduleOrderStateDetailsBinding) object, fieldId);
            case 7:
                return onThirdIconVisibleChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onStatusTextChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 is registered with getThirdIcon in executeBindings, so this bit 2 drives mask 770 and
     * the third icon's image.
     */
    private boolean onCountChanged(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onDetailTextChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onFourthIconChanged(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onSecondIconChanged(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onFirstIconChanged(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 is outside mask 959, so it only leads to the included binding's own
     * executeBindingsOn.
     */
    private boolean onScheduleOrderStateDetailsChanged(ScheduleOrderStateDetailsBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onThirdIconVisibleChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public void executeBindings() {
        int thirdIconRes;
        String detailValue;
        int secondIconRes;
        int fourthIconRes;
        String statusValue;
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every branch sees the same model even if setModel runs meanwhile.
        OrderStatusModel model = this.model;
        int firstIconRes = 0;
        int thirdIconVisibility = 0;
        boolean thirdIconVisible = false;
        // 959 is every bit except 64. With flags 64 alone, all values keep their defaults and no
        // view setter runs, because each setter below uses the same mask as its read.
        if ((959 & flags) != 0) {
            // 769 = 512 + 256 + 1: a full invalidate, a new model, or slot 0 changing.
            if ((flags & 769) != 0) {
                LiveData statusLiveData;
                if (model != null) {
                    statusLiveData = model.getStatusText();
                } else {
                    statusLiveData = null;
                }
                // Rebinds slot 0 to the current model's LiveData. Passing null drops the old
                // observer, so a replaced model stops triggering updates.
                updateLiveDataRegistration(0, statusLiveData);
                if (statusLiveData != null) {
                    statusValue = (String) statusLiveData.getValue();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
            if ((flags & 770) != 0) {
                LiveData thirdIconLiveData;
                if (model != null) {
                    thirdIconLiveData = model.getThirdIcon();
                } else {
                    thirdIconLiveData = null;
                }
                updateLiveDataRegistration(1, thirdIconLiveData);
                Integer thirdIconValue;
                if (thirdIconLiveData != null) {
                    thirdIconValue = (Integer) thirdIconLiveData.getValue();
                } else {
                    thirdIconValue = null;
                }
                // A null or unset value unboxes to 0, and setImageResource(0) leaves the icon with
                // no image.
                thirdIconRes = ViewDataBinding.safeUnbox(thirdIconValue);
            } else {
                thirdIconRes = 0;
            }
            if ((flags & 772) != 0) {
                LiveData detailLiveData;
                if (model != null) {
                    detailLiveData = model.getDetailText();
                } else {
                    detailLiveData = null;
                }
                updateLiveDataRegistration(2, detailLiveData);
                if (detailLiveData != null) {
                    detailValue = (String) detailLiveData.getValue();
                } else {
                    detailValue = null;
                }
            } else {
                detailValue = null;
            }
            if ((flags & 776) != 0) {
                LiveData fourthIconLiveData;
                if (model != null) {
                    fourthIconLiveData = model.getFourthIcon();
                } else {
                    fourthIconLiveData = null;
                }
                updateLiveDataRegistration(3, fourthIconLiveData);
                Integer fourthIconValue;
                if (fourthIconLiveData != null) {
                    fourthIconValue = (Integer) fourthIconLiveData.getValue();
                } else {
                    fourthIconValue = null;
                }
                fourthIconRes = ViewDataBinding.safeUnbox(fourthIconValue);
            } else {
                fourthIconRes = 0;
            }
            if ((flags & 784) != 0) {
                LiveData secondIconLiveData;
                if (model != null) {
                    secondIconLiveData = model.getSecondIcon();
                } else {
                    secondIconLiveData = null;
                }
                updateLiveDataRegistration(4, secondIconLiveData);
                Integer secondIconValue;
                if (secondIconLiveData != null) {
                    secondIconValue = (Integer) secondIconLiveData.getValue();
                } else {
                    secondIconValue = null;
                }
                secondIconRes = ViewDataBinding.safeUnbox(secondIconValue);
            } else {
                secondIconRes = 0;
            }
            if ((flags & 800) != 0) {
                LiveData firstIconLiveData;
                if (model != null) {
                    firstIconLiveData = model.getFirstIcon();
                } else {
                    firstIconLiveData = null;
                }
                updateLiveDataRegistration(5, firstIconLiveData);
                Integer firstIconValue;
                if (firstIconLiveData != null) {
                    firstIconValue = (Integer) firstIconLiveData.getValue();
                } else {
                    firstIconValue = null;
                }
                firstIconRes = ViewDataBinding.safeUnbox(firstIconValue);
            }
            if ((flags & 896) != 0) {
                LiveData visibleLiveData;
                if (model != null) {
                    visibleLiveData = model.getThirdIconVisible();
                } else {
                    visibleLiveData = null;
                }
                updateLiveDataRegistration(7, visibleLiveData);
                if (visibleLiveData != null) {
                    // A null Boolean unboxes to false, so a missing value hides the icon.
                    thirdIconVisible = ViewDataBinding.safeUnbox((Boolean) visibleLiveData.getValue());
                }
                if ((flags & 896) != 0) {
                    if (thirdIconVisible) {
                        flags |= 2048;
                    } else {
                        flags |= 1024;
                    }
                }
                if (!thirdIconVisible) {
                    // 8 is View.GONE, so a hidden third icon takes no space; otherwise it stays 0,
                    // VISIBLE.
                    thirdIconVisibility = 8;
                }
            }
        } else {
            detailValue = null;
            fourthIconRes = 0;
            secondIconRes = 0;
            thirdIconRes = 0;
            firstIconRes = 0;
            thirdIconVisibility = 0;
            statusValue = null;
        }
        // Only a full invalidate sets 512. A new model keeps the existing listener, which reads
        // this.model at click time.
        if ((512 & flags) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((flags & 769) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
        if ((flags & 800) != 0) {
            this.firstIcon.setImageResource(firstIconRes);
        }
        if ((784 & flags) != 0) {
            this.secondIcon.setImageResource(secondIconRes);
        }
        // Visibility and image are guarded separately: flags 128 changes only the visibility, and
        // flags 2 only the image.
        if ((flags & 896) != 0) {
            this.thirdIcon.setVisibility(thirdIconVisibility);
        }
        if ((flags & 770) != 0) {
            this.thirdIcon.setImageResource(thirdIconRes);
        }
        if ((flags & 776) != 0) {
            this.fourthIcon.setImageResource(fourthIconRes);
        }
        if ((flags & 772) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detailValue);
        }
        // Runs on every pass, including one with flags 64 alone, so the included layout stays
        // current.
        ViewDataBinding.executeBindingsOn(this.scheduleOrderStateDetails);
    }
}
