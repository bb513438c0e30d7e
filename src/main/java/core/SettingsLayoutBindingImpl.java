package core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 11 hold the views with ids. The location and notification rows and the about-the-app title call the handler; the other views are the screen's to fill.
 */
public class SettingsLayoutBindingImpl extends SettingsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.versionText, 1);
        sViewsWithIds.put(R.id.copyright, 2);
        sViewsWithIds.put(R.id.footerText, 3);
        sViewsWithIds.put(R.id.biometricContainer, 4);
        sViewsWithIds.put(R.id.biometricDescription, 5);
        sViewsWithIds.put(R.id.biometricSwitch, 6);
        sViewsWithIds.put(R.id.locationStatus, 7);
        sViewsWithIds.put(R.id.notificationStatus, 8);
        sViewsWithIds.put(R.id.aboutAppContent, 9);
        sViewsWithIds.put(R.id.aboutAppArrow, 10);
        sViewsWithIds.put(R.id.aboutAppTitle, 11);
    }

    private long mDirtyFlags = -1L;

    public SettingsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SettingsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.TextView) bindings[11]);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void setHandler(@Nullable core.SettingsClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
        // The location and notification rows and the about-the-app title call the handler set at the time of the click.
        if ((dirtyFlags & 0x1L) != 0) {
            locationStatus.setOnClickListener(v -> {
                core.SettingsClickHandler handlerValue = handler;
                if (handlerValue != null) {
                    handlerValue.onLocationChanged();
                }
            });
            notificationStatus.setOnClickListener(v -> {
                core.SettingsClickHandler handlerValue = handler;
                if (handlerValue != null) {
                    handlerValue.onNotificationChanged();
                }
            });
            aboutAppTitle.setOnClickListener(v -> {
                core.SettingsClickHandler handlerValue = handler;
                if (handlerValue != null) {
                    handlerValue.onAboutAppChanged();
                }
            });
        }
    }
}
