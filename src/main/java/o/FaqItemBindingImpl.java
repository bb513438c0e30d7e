/*
 * Binds a FaqItemModel to a collapsible FAQ row. Three LiveData sources on the model (content
 * visibility, expanded state, toggle icon) are observed as local fields 0, 1 and 2, and each
 * change sets dirty bit 1, 2 or 4. Bit 8 marks a new model and bit 16 a full invalidation.
 * executeBindings takes a snapshot of the flags, then re-reads and re-registers only the sources
 * whose bits are set. Clicks on the header text and on the toggle icon both reach the model's
 * toggle through IndexedClickListener ids 1 and 2.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dunkinbrands.otgo.R;

public class FaqItemBindingImpl extends FaqItemBinding implements IndexedClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This entry puts the header view found by resource id into slot 4. Slots 0 to 3 are tagged
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout faqRoot;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    /**
     * Starts as -1, so every bit is set until the constructor's invalidateAll narrows the flags to
     * 16.
     */
    private long mDirtyFlags = -1;
    private final TextView faqHeaderText;

    static {
        sViewsWithIds.put(R.id.faqHeaderTextView, 4);
    }

    public FaqItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FaqItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observed local fields, which are the three LiveData sources.
        super(dataBindingComponent, view, 3, (LinearLayout) objArr[4], (LinearLayout) objArr[3], (ImageView) objArr[2]);
        this.contentLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.faqRoot = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.faqHeaderText = textView;
        textView.setTag(null);
        this.toggleIcon.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 given here are the values onIndexedClick switches on.
        this.mCallback12 = new IndexedClickListener(this, 2);
        this.mCallback11 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough for a full pass because every mask tested in executeBindings
            // (25, 26, 28, 16) includes it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // 24 is the only variable id accepted, and it carries the feature model. Any other id
        // returns false.
        if (24 != i) {
            return false;
        }
        setFeature((FaqItemModel) obj);
        return true;
    }

    @Override // o.FaqItemBinding
    public void setFeature(@Nullable FaqItemModel faqItemModel) {
        this.mFeature = faqItemModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so a new model makes all three LiveData
            // sources be re-read and re-registered against it.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Maps the local field id to its handler: 0 is visibility, 1 is expanded, 2 is the toggle
        // icon. Unknown ids report no change.
        if (i == 0) {
            return onVisibilityChanged((LiveData) obj, i2);
        }
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            return onTitleChanged((LiveData) obj, i2);
        }
        return onExpandedChanged((MutableLiveData) obj, i2);
    }

    private boolean onVisibilityChanged(LiveData<Integer> liveData, int i) {
        // Only property id 0 marks the row dirty; any other id is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onExpandedChanged(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onTitleChanged(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int i;
        String str;
        int i2;
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FaqItemModel faqItemModel = this.mFeature;
        String str2 = null;
        if ((31 & j) != 0) {
            // 25 is 16, 8 and 1 combined: visibility is re-read on full invalidation, a new model,
            // or a visibility change.
            if ((j & 25) != 0) {
                LiveData<Integer> contentVisibility = faqItemModel != null ? faqItemModel.getContentVisibility() : null;
                // Moves the observer for field 0 to the current LiveData, or removes it when there
                // is none, so a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, contentVisibility);
                // safeUnbox turns null into 0, so a missing model or value gives visibility 0,
                // which is View.VISIBLE.
                i = ViewDataBinding.safeUnbox(contentVisibility != null ? contentVisibility.getValue() : null);
            } else {
                i = 0;
            }
            if ((j & 26) != 0) {
                LiveData<Boolean> expanded = faqItemModel != null ? faqItemModel.getExpanded() : null;
                updateLiveDataRegistration(1, expanded);
                boolean safeUnbox = ViewDataBinding.safeUnbox(expanded != null ? expanded.getValue() : null);
                if ((j & 26) != 0) {
                    j |= safeUnbox ? 64L : 32L;
                }
                if (safeUnbox) {
                    // The content description follows the expanded state: faq_expanded when true,
                    // faq_collapsed when false or null.
                    str2 = this.faqHeaderText.getResources().getString(R.string.faq_expanded);
                } else {
                    str2 = this.faqHeaderText.getResources().getString(R.string.faq_collapsed);
                }
            }
            if ((j & 28) != 0) {
                LiveData<Integer> toggleIconRes = faqItemModel != null ? faqItemModel.getToggleIcon() : null;
                updateLiveDataRegistration(2, toggleIconRes);
                // A null model or value yields resource id 0, which is still passed to
                // setImageResource below.
                i2 = ViewDataBinding.safeUnbox(toggleIconRes != null ? toggleIconRes.getValue() : null);
            } else {
                i2 = 0;
            }
            str = str2;
        } else {
            i = 0;
            str = null;
            i2 = 0;
        }
        if ((j & 25) != 0) {
            this.contentLayout.setVisibility(i);
        }
        // The SDK check guards setContentDescription, which the platform added in API level 4.
        if ((j & 26) != 0 && getBuildSdkInt() >= 4) {
            this.faqHeaderText.setContentDescription(str);
        }
        if ((16 & j) != 0) {
            // The listeners never change, so they are attached only on a full invalidation.
            this.faqHeaderText.setOnClickListener(this.mCallback11);
            this.toggleIcon.setOnClickListener(this.mCallback12);
        }
        if ((j & 28) != 0) {
            this.toggleIcon.setImageResource(i2);
        }
    }

    @Override // o.IndexedClickListener.Callback
    public final void onIndexedClick(int i, View view) {
        // Ids 1 (header text) and 2 (toggle icon) both call toggle on the model. A null model
        // makes the click do nothing.
        if (i != 1) {
            if (i != 2) {
                return;
            }
            FaqItemModel faqItemModel = this.mFeature;
            if (faqItemModel != null) {
                faqItemModel.toggle();
                return;
            }
            return;
        }
        FaqItemModel faqItemModel2 = this.mFeature;
        if (faqItemModel2 != null) {
            faqItemModel2.toggle();
        }
    }
}
