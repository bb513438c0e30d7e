package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.ProvidedFeedbackActivity;

public class ProvidedFeedbackLayoutBindingImpl extends ProvidedFeedbackLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mHandlerAsInterfaceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerINotificationSideChannelAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1;

    public ProvidedFeedbackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProvidedFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.appFeedbackOption.setTag(null);
        this.storeExperienceOption.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (variable == null || variable instanceof ProvidedFeedbackActivity.asInterface) {
            onTransact((ProvidedFeedbackActivity.asInterface) variable);
            return true;
        }
        return false;
    }

    @Override
    public void onTransact(@Nullable ProvidedFeedbackActivity.asInterface handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ProvidedFeedbackActivity.asInterface handler = mHandler;
        View.OnClickListener appFeedbackClick = null;
        View.OnClickListener storeExperienceClick = null;
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
            appFeedbackClick = (mHandlerAsInterfaceAndroidViewViewOnClickListener == null
                    ? (mHandlerAsInterfaceAndroidViewViewOnClickListener = new OnClickListenerImpl())
                    : mHandlerAsInterfaceAndroidViewViewOnClickListener).setValue(handler);
            storeExperienceClick = (mHandlerINotificationSideChannelAndroidViewViewOnClickListener == null
                    ? (mHandlerINotificationSideChannelAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                    : mHandlerINotificationSideChannelAndroidViewViewOnClickListener).setValue(handler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.appFeedbackOption.setOnClickListener(appFeedbackClick);
            this.storeExperienceOption.setOnClickListener(storeExperienceClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProvidedFeedbackActivity.asInterface value;

        public OnClickListenerImpl setValue(ProvidedFeedbackActivity.asInterface value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.asInterface();
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ProvidedFeedbackActivity.asInterface value;

        public OnClickListenerImpl1 setValue(ProvidedFeedbackActivity.asInterface value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.INotificationSideChannel();
        }
    }
}
