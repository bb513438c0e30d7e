/*
 * Data binding for a layout with the cupLoadingAnimation and lottieAnimation views and the
 * waitMessage text, with no bound variables. Construction maps the views by id, marks the binding
 * dirty and requests a rebind. executeBindings only clears the flag, because nothing is bound. The
 * flag is read and written under the instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class CupLoadingBinding extends BaseCupLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root,
        // which is why the constructor casts slots 1 to 3 to the base class views.
        viewIds.put(com.dunkinbrands.otgo.R.id.cupLoadingAnimation, 1);
        CupLoadingBinding.viewIds.put(com.dunkinbrands.otgo.R.id.lottieAnimation, 2);
        CupLoadingBinding.viewIds.put(com.dunkinbrands.otgo.R.id.waitMessage, 3);
    }

    public CupLoadingBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 4 is the slot count: the root plus the three ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, CupLoadingBinding.includedLayouts, CupLoadingBinding.viewIds));
    }

    private CupLoadingBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (LottieAnimationView)array[1], (LottieAnimationView)array[2], (TextView)array[3]);
        // All bits start set; invalidateAll then narrows the value to the single flag bit.
        this.dirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and any nonzero value makes hasPendingBindings report
            // pending work.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as handled, even though none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }
}
