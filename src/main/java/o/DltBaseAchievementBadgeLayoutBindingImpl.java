package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Layout with no bound variables: all content is static, and only the root (slot 0) is resolved by
 * tag.
 */
public class DltBaseAchievementBadgeLayoutBindingImpl extends DltBaseAchievementBadgeLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their slot in the bindings array.
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.badgesImg, 1);
        sparseIntArray.put(R.id.badgeText, 2);
        sparseIntArray.put(R.id.exp_date, 3);
        sparseIntArray.put(R.id.endingSoon, 4);
    }

    public DltBaseAchievementBadgeLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 slots: root at 0, and 1 to 4 come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DltBaseAchievementBadgeLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) objArr[0], (AppCompatTextView) objArr[2], (AppCompatImageView) objArr[1], (FrameLayout) objArr[4], (AppCompatTextView) objArr[3]);
        this.asBinder.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, because there are no variables to track.
            this.dirtyFlags = 1;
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
        // Every id is reported as accepted, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flags just makes hasPendingBindings return
            // false.
            this.dirtyFlags = 0;
        }
    }
}
