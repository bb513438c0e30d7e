/*
 * Binds an in-app updater view model to a layout holding a subtitle text view and an action
 * button. The bindings recompute only what changed, tracked by bits in `mDirtyFlags`. Bit 1 marks
 * a change in the version-text LiveData, bit 2 the update-available LiveData, bit 4 a new view
 * model, and bit 8 a full invalidation. `executeBindings` takes and clears those bits under the
 * lock. It then re-reads the view model, re-registers LiveData observers and applies the text,
 * button visibility, click listener and content description selected by the bits.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.viewmodels.InAppUpdaterViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import o.FragmentInAppUpdaterBinding;

public class FooterBindingImpl extends FragmentInAppUpdaterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;
    /**
     * Guarded by `this`. Writers OR bits in, and `executeBindings` reads and zeroes them in one
     * locked step.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Cached and rebound on each view-model change, so a single listener instance is reused.
     */
    private ViewModelClickListener viewModelOnClickAndroidViewViewOnClickListener;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Value 8 is the full-invalidation bit, which every mask in `executeBindings` (13, 14, 12)
     * includes, so all views are refreshed.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public FooterBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the number of view slots mapped from the layout; no include layouts or id map are
        // used.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private FooterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the version text and slot 1 is
        // update-available.
        super(dataBindingComponent, view, 2, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // This replaces the -1 set above with the full-invalidation bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 24, the view model, is accepted; any other id returns false.
        if (24 != variableId) {
            return false;
        }
        setViewModel((InAppUpdaterViewModel) variable);
        return true;
    }

    @Override // app.FooterBinding
    public void setViewModel(@Nullable InAppUpdaterViewModel viewModel) {
        this.viewmodel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Local field ids match the slots passed to `updateLiveDataRegistration`: 0 is the version
     * text and 1 is update-available.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return updateTitleDirty((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return updateVisibilityDirty((MutableLiveData) object, fieldId);
    }

    private boolean updateTitleDirty(MutableLiveData<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean updateVisibilityDirty(MutableLiveData<Boolean> visible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Masks combine the source bits: 13 is 1|4|8 (subtitle text), 14 is 2|4|8 (button visibility),
     * 12 is 4|8 (listener and content description), and 15 covers any of them.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String titleValue;
        int buttonVisibility;
        ViewModelClickListener viewModelClickListener;
        String footerText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InAppUpdaterViewModel viewModel = this.viewmodel;
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<String> title = viewModel != null ? viewModel.getVersionText() : null;
                // Registering slot 0 makes later emissions of this LiveData reach `onFieldChange`
                // and set bit 1. A null view model unregisters it.
                updateLiveDataRegistration(0, title);
                titleValue = title != null ? title.getValue() : null;
            } else {
                titleValue = null;
            }
            long visibilityFlags = dirtyFlags & 14;
            if (visibilityFlags != 0) {
                LiveData<Boolean> visible = viewModel != null ? viewModel.getUpdateAvailable() : null;
                updateLiveDataRegistration(1, visible);
                // A null or missing value unboxes to false, which hides the button.
                boolean safeUnbox = ViewDataBinding.safeUnbox(visible != null ? visible.getValue() : null);
                if (visibilityFlags != 0) {
                    if (safeUnbox) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // 0 and 8 are `View.VISIBLE` and `View.GONE`.
                buttonVisibility = safeUnbox ? 0 : 8;
            } else {
                buttonVisibility = 0;
            }
            // The listener and footer text come only from the view model itself, so they are
            // refreshed only on bits 4 or 8. A null view model clears both.
            if ((dirtyFlags & 12) == 0 || viewModel == null) {
                viewModelClickListener = null;
                footerText = null;
            } else {
                ViewModelClickListener listener = this.viewModelOnClickAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new ViewModelClickListener();
                    this.viewModelOnClickAndroidViewViewOnClickListener = listener;
                }
                viewModelClickListener = listener.bind(viewModel);
                footerText = viewModel.getVersionFooter();
            }
        } else {
            titleValue = null;
            buttonVisibility = 0;
            viewModelClickListener = null;
            footerText = null;
        }
        if ((12 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(viewModelClickListener);
            // The content description is set only when the build SDK level is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.subtitleText.setContentDescription(footerText);
            }
        }
        if ((dirtyFlags & 14) != 0) {
            this.actionButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, titleValue);
        }
    }

    /**
     * Forwards clicks to whichever view model was last bound. `bind` returns null for a null
     * model, so the button then gets no listener.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        private InAppUpdaterViewModel viewModel;

        public ViewModelClickListener bind(InAppUpdaterViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            viewModel.onViewClicked(view);
        }
    }
}
