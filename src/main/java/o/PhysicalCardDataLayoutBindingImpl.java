package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public class PhysicalCardDataLayoutBindingImpl extends PhysicalCardDataLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;

    static {
        SparseIntArray sparseIntArray = viewIdMap;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.cardInfographic, 1);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.cardNumber, 2);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.pinNumber, 3);
    }

    public PhysicalCardDataLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private PhysicalCardDataLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[1], (FormFieldRectangleEditText) objArr[2], (FormFieldRectangleEditText) objArr[3]);
        this.dirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
