/*
 * Binds a layout of a root LinearLayout and one Button to an ActionPresenter, so that clicking the
 * button calls the presenter. setPresenter stores the presenter, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings later takes and clears the bits under
 * the object lock and, if either bit is set, installs or removes the click listener, reusing one
 * listener object across rebinds. The nested RootButtonBinding binds a layout made of a single
 * button and holds no variables.
 */
package o;

import common.HppBuyWithGooglepayButtonBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonBinding extends BaseViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mNotify;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 2; reads
     * and writes are guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings fills two slots for this layout: slot 0 holds the root LinearLayout and slot
        // 1 the Button, as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (Button) bindings[1]);

        mButton.setTag(null);

        this.mNotify = (LinearLayout) bindings[0];

        this.mNotify.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 2;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        // Only variable id 11, the presenter, is known; any other id returns false so the caller
        // can tell it was not applied.
        if (11 == variableId) {

            setPresenter((ActionPresenter) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setPresenter(@Nullable ActionPresenter Presenter) {

        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new presenter.
        this.mPresenter = Presenter;

        synchronized (this) {

            mDirtyFlags |= 1;

        }

        notifyPropertyChanged(11);

        super.requestRebind();

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Flags are copied and cleared inside the lock; a setPresenter racing with this pass
            // sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        ActionPresenter presenter = mPresenter;

        PresenterClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Mask 3 covers bit 1 (presenter set) and bit 2 (invalidateAll). With a null presenter the
        // listener stays null, so the button's click listener is cleared.
        if ((dirtyFlags & 3) != 0) {

            if (presenter != null) {

                PresenterClickListener presenterClickListener = mPresenterListener;

                if (presenterClickListener == null) {

                    presenterClickListener = new PresenterClickListener();

                    this.mPresenterListener = presenterClickListener;

                }

                presenterOnClickAndroidViewViewOnClickListener = presenterClickListener.setPresenter(presenter);

            }

        }

        if ((dirtyFlags & 3) != 0) {

            this.mButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);

        }

    }

    /**
     * Created lazily for the first non-null presenter and reused for later ones; it is only
     * touched from executeBindings.
     */
    private PresenterClickListener mPresenterListener;

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    public static class PresenterClickListener implements android.view.View.OnClickListener {

        private ActionPresenter mPresenter;

        public PresenterClickListener setPresenter(ActionPresenter presenter) {

            this.mPresenter = presenter;

            // Returns null for a null presenter so executeBindings removes the listener instead of
            // installing one whose onClick would dereference null.
            return (presenter == null) ? null : this;

        }

        @Override

        public void onClick(android.view.View view) {

            mPresenter.onClick(view);

        }

    }

    public static class RootButtonBinding extends HppBuyWithGooglepayButtonBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = null;
            includedLayouts = null;
        }

        private long mDirtyFlags;

        public RootButtonBinding(@Nullable DataBindingComponent dataBindingComponent,
                             @NonNull View view) {
            // One slot is mapped, with the button at slot 0 as cast in the private constructor.
            this(dataBindingComponent, view,
                    ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts,
                            sViewsWithIds));
        }

        private RootButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
            super(dataBindingComponent, view, 0, (Button) bindings[0]);
            this.mDirtyFlags = -1L;
            this.button.setTag(null);
            setRootTag(view);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            boolean pending = false;
            synchronized (this) {
                if (this.mDirtyFlags != 0) {
                    pending = true;
                }
            }
            return pending;
        }

        @Override
        public void executeBindings() {
            // No view is written from data here; the pass only clears the dirty bit so
            // hasPendingBindings turns false.
            synchronized (this) {
                this.mDirtyFlags = 0L;
            }
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
        }
    }
}
