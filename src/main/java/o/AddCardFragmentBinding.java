/*
 * Defines a data-binding class for an add-card screen that exposes its views as final fields and a
 * bindable view model. Its nested Impl wires an enrollment-change handler to two option buttons.
 * Impl's constructor maps the inflated layout into an array of views, hands them to the
 * superclass, then marks everything dirty so the first rebind runs. setHandler and setVariable
 * store the handler and set a dirty bit. executeBindings later takes and clears the bits under the
 * object lock and installs one cached checked-change listener on both buttons.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.AddCardFragment;
import android.util.SparseIntArray;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public abstract class AddCardFragmentBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final RadioButton radioButton;
    public final RadioGroup radioGroup;
    public final RadioButton radioButtonDefault;

    public final TextView titleText;
    public final ScrollView scrollView;
    public final RelativeLayout relativeLayout;

    public final TextView subtitleText;
    @Bindable
    protected AddCardFragment.asInterface viewModel;

    /**
     * Abstract setter for viewModel, implemented by concrete bindings.
     */
    public abstract void setViewModel(@Nullable AddCardFragment.asInterface viewModel);

    /**
     * Argument order differs from field order: textView becomes titleText, textView2 becomes
     * subtitleText, and radioButton2 becomes radioButtonDefault; i is the local-field count handed
     * to ViewDataBinding.
     */
    protected AddCardFragmentBinding(Object obj, View view, int i, TextView textView, FrameLayout frameLayout, RadioButton radioButton, TextView textView2, ScrollView scrollView, RadioGroup radioGroup, RelativeLayout relativeLayout, RadioButton radioButton2) {
        super(obj, view, i);
        this.titleText = textView;
        this.container = frameLayout;
        this.radioButton = radioButton;
        this.subtitleText = textView2;
        this.scrollView = scrollView;
        this.radioGroup = radioGroup;
        this.relativeLayout = relativeLayout;
        this.radioButtonDefault = radioButton2;
    }

    public static class Impl extends AddCardLayoutBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // Maps view ids to slots in the bindings array; slots 0 to 2 (the root and the two
            // option buttons) are located by their binding tags instead.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.upperText, 3);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.description, 4);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.question, 5);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.selectorGroup, 6);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.fragmentContainer, 7);
        }
        // listeners
        @Nullable
        private CheckedListener mHandlerCheckedChangeedGroupCheckedAttrChanged;
        // General
        private long mDirtyFlags = -1;

        public Impl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            // 8 is the bindings array size, covering slots 0 through 7 that the cast list below
            // reads.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (FrameLayout) bindings[7]
                , (RadioButton) bindings[2]
                , (TextView) bindings[5]
                , (ScrollView) bindings[0]
                , (RadioGroup) bindings[6]
                , (RelativeLayout) bindings[3]
                , (RadioButton) bindings[1]
                );
            // Clears the binding tags that mapBindings used to find these views.
            this.firstOptionButton.setTag(null);
            this.scrollView.setTag(null);
            this.secondOptionButton.setTag(null);
            setRootTag(root);
            // Marks everything dirty so the first executeBindings sets the buttons' listeners even
            // if no handler is ever set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Plain assignment replaces any pending bits with the single full-invalidation
                    // bit, which falls inside the 0x3 mask executeBindings checks.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // 11 is the only id accepted, the same id setHandler reports through
            // notifyPropertyChanged; any other id returns false and stores nothing.
            if (11 == variableId) {
                setHandler((AddCardFragment.OnEnrollChangeListener) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setHandler(@Nullable AddCardFragment.OnEnrollChangeListener handler) {
            this.handler = handler;
            synchronized(this) {
                // OR keeps a pending invalidation bit set alongside the handler bit.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            // Schedules executeBindings rather than running it immediately.
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are bound (local field count 0), so field changes never trigger
            // a rebind.
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshot-and-clear under the lock, so changes arriving during binding set fresh
                // bits and schedule another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            AddCardFragment.OnEnrollChangeListener handler = this.handler;
            CheckedListener listener = null;

            // Example: after setHandler(h), dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so
            // listener wraps h; with a null handler listener stays null.
            if ((dirtyFlags & 0x3L) != 0 && handler != null) {
                // reuse the cached listener, creating it on first use
                CheckedListener cached = mHandlerCheckedChangeedGroupCheckedAttrChanged;
                if (cached == null) {
                    cached = new CheckedListener();
                    mHandlerCheckedChangeedGroupCheckedAttrChanged = cached;
                }
                // setValue returns the cached listener itself here, since handler was checked
                // non-null.
                listener = cached.setValue(handler);
            }
            // With a null handler this passes null, removing any listener installed earlier on
            // both buttons.
            if ((dirtyFlags & 0x3L) != 0) {
                CompoundButtonBindingAdapter.setListeners(this.firstOptionButton, listener, (androidx.databinding.InverseBindingListener)null);
                CompoundButtonBindingAdapter.setListeners(this.secondOptionButton, listener, (androidx.databinding.InverseBindingListener)null);
            }
        }
        // Listener Stub Implementations
        public static class CheckedListener implements CompoundButton.OnCheckedChangeListener{
            /**
             * Handler that checked changes are forwarded to; it is replaced on each rebind, so
             * both buttons share one instance.
             */
            private AddCardFragment.OnEnrollChangeListener value;
            public CheckedListener setValue(AddCardFragment.OnEnrollChangeListener value) {
                this.value = value;
                // Returning null lets the caller clear the buttons' listener instead of installing
                // one that forwards to nothing.
                return value == null ? null : this;
            }
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // value is non-null whenever this instance is installed, because executeBindings
                // only calls setValue with a non-null handler.
                this.value.onCheckedChanged(buttonView, isChecked);
            }
        }
        /* flag mapping
            flag 0 (0x1L): handler
            flag 1 (0x2L): null
        flag mapping end*/
    }
}
