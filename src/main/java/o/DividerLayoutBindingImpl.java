/*
 * Binds a header layout to a HeaderViewModel using two dirty bits. Bit 1 means the view model
 * changed, and bit 2, set by invalidateAll, means the click listeners must be attached.
 * executeBindings snapshots and clears the bits under the lock, copies the view model's title into
 * the title view when either bit is set, and attaches listeners only for bit 2. Clicks come back
 * through onIndexedClick, where the source id picks the view model action; a null view model makes
 * clicks do nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DividerLayoutBindingImpl extends DividerLayoutBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    /**
     * Both listeners are built once in the constructor, and each carries its own source id for
     * onIndexedClick.
     */
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener leftButtonClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only dividerLine needs an id map entry. The other views are found at slots 0 to 3, which
        // the constructor casts by index.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.dividerLine, 4);
    }

    public DividerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 to 3 for the tagged views plus slot 4 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private DividerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[4], (ConstraintLayout) bindings[0], (ImageButton) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.clearText.setTag(null);
        this.mboundView0.setTag(null);
        this.leftButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Id 2 sends clicks to clearSelectedValues and id 1 to leftButtonClick; these ids must
        // match the branches in onIndexedClick.
        this.clearClickListener = new IndexedClickListener(this, 2);
        this.leftButtonClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after construction the flags are exactly 2: listeners
            // pending, and the title re-read on the next execute.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11 is the only variable id this binding takes; any other id returns false so the caller
        // knows it was not consumed.
        if (11 != variableId) {
            return false;
        }
        setViewModel((HeaderViewModel) variable);
        return true;
    }

    @Override // o.DividerLayoutBinding
    public void setViewModel(@Nullable HeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone refreshes the title and leaves the listeners as they are.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HeaderViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        // Masks both bits. For example, after construction dirty is 2, so 2 & 3 is nonzero and the
        // title is set (to null if there is no view model yet). A later setViewModel gives dirty
        // 1, which updates only the title.
        long dirtyFlagsOrViewModel = dirty & 3;
        if (dirtyFlagsOrViewModel != 0 && viewModel != null) {
            viewModelTitle = viewModel.getTitle();
        }
        // Listeners are attached only on a full invalidate, not on every view model change.
        if ((dirty & 2) != 0) {
            this.clearText.setOnClickListener(this.clearClickListener);
            this.leftButton.setOnClickListener(this.leftButtonClickListener);
        }
        if (dirtyFlagsOrViewModel != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    @Override // o.IndexedClickListener.Listener
    public final void onIndexedClick(int sourceId, View callbackArg_0) {
        // Sources other than 1 and 2 are ignored.
        if (sourceId == 1) {
            HeaderViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.leftButtonClick();
            }
        } else if (sourceId == 2) {
            HeaderViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clearSelectedValues();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
