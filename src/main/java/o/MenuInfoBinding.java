/*
 * Binds a menu info layout to a MenuInfoPresenter: the title view shows the presenter's title, and
 * the close, dismiss and search buttons forward clicks to it. mapBindings collects the views into
 * a six-slot array. Each button gets an IndexedClickListener whose index selects the presenter
 * call in onIndexedClick. mDirtyFlags records what must be rebound, with bit 1 for a new presenter
 * and bit 2 for a full rebind. executeBindings reads and clears the flags under the lock and
 * applies only the affected parts.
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

public class MenuInfoBinding extends MenuInfoLayoutBinding implements IndexedClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the divider is found by resource id, at slot 5; the other slots come from the
        // binding tags of the layout's views.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.dividerLine, 5);
    }

    public MenuInfoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, sViewsWithIds));
    }

    private MenuInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageButton) objArr[2], (View) objArr[5], (ConstraintLayout) objArr[0], (ImageButton) objArr[1], (ImageButton) objArr[3], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        // Binding tags are cleared once the views are captured.
        this.dismissButton.setTag(null);
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.searchButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, the full-rebind bit, which also attaches the click listeners.
            this.mDirtyFlags = 2L;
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
        // 11 is the presenter variable id; any other id is refused with false.
        if (11 != i) {
            return false;
        }
        setPresenter((MenuInfoPresenter) obj);
        return true;
    }

    @Override // o.MenuInfoLayoutBinding
    public void setPresenter(@Nullable MenuInfoPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuInfoPresenter presenter = this.presenter;
        long j2 = j & 3;
        // With flag 1 or 2 set and no presenter, str stays null and the title is cleared.
        String str = j2 != 0 && presenter != null ? presenter.getTitle() : null;
        // Listeners are attached only on a full rebind; a presenter change alone (flags 1) updates
        // just the title.
        if ((j & 2) != 0) {
            this.dismissButton.setOnClickListener(this.mCallback2);
            this.closeButton.setOnClickListener(this.mCallback1);
            this.searchButton.setOnClickListener(this.mCallback3);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override // o.IndexedClickListener.Callback
    public final void onIndexedClick(int i, View view) {
        // The indices match those given at construction: 1 is close, 2 is dismiss and 3 is search.
        // With no presenter, a click is ignored.
        if (i == 1) {
            MenuInfoPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.leftButtonClick();
            }
        } else if (i == 2) {
            MenuInfoPresenter presenter2 = this.presenter;
            if (presenter2 != null) {
                presenter2.dismissComponent();
            }
        } else if (i == 3) {
            MenuInfoPresenter presenter3 = this.presenter;
            if (presenter3 != null) {
                presenter3.searchBtnClick();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
