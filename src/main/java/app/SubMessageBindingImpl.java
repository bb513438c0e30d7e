/*
 * Binds a message layout with two buttons to a SubMessageFragment.ButtonHandler. setSubMessage
 * stores the handler, marks bit 0 dirty and requests a rebind; executeBindings later routes each
 * button's clicks to the handler's onTopClick or onBottomClick. The constructor maps seventeen
 * slots from the root, passes sixteen to the superclass and keeps slot 0 as the root
 * RelativeLayout. The two listener objects are created once and reused, so each rebind only swaps
 * the handler they forward to.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.SubMessageFragment;
import com.ixverix.android.dunkindonuts.views.EditTextWithClear;
import databinding.SubMessageBinding;

public class SubMessageBindingImpl extends SubMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0, 1 and 2 have no entry here: they are the root and the two buttons, whose tags the
     * constructor clears after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * This and bottomClickListener are created on first use in executeBindings and then kept
     * across rebinds.
     */
    private TopClickListener topClickListener;
    // Bit 0: subMessage changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    private BottomClickListener bottomClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.messageContainer, 3);
        sparseIntArray.put(com.pelvinex.R.id.title, 4);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.swirlContainer, 5);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.itemType, 6);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.itemSubtitle, 7);
        sparseIntArray.put(com.pelvinex.R.id.message, 8);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.menuHowGrid, 9);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.smallAmount, 10);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.mediumAmount, 11);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.largeAmount, 12);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.xLargeAmount, 13);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.inputContainer, 14);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.input, 15);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.buttonContainer, 16);
    }

    public SubMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SubMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (LinearLayout) bindings[16]
                , (EditTextWithClear) bindings[15]
                , (FrameLayout) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (GridLayout) bindings[9]
                , (TextView) bindings[8]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[10]
                , (SwirlLayout) bindings[5]
                , (TextView) bindings[4]
                , (Button) bindings[1]
                , (TextView) bindings[13]
        );
        this.bottomButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value with 0x2, which still falls under the 0x3 mask
        // in executeBindings. The first pass therefore sets both buttons' listeners even if no
        // handler has been set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id that routes to setSubMessage, the same id it passes to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if (11 == variableId) {
            setSubMessage((SubMessageFragment.ButtonHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubMessage(@Nullable SubMessageFragment.ButtonHandler subMessage) {
        this.mSubMessage = subMessage;
        synchronized (this) {
            // Bit 0 is ORed in, so a pending bit 1 from invalidateAll stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        SubMessageFragment.ButtonHandler subMessage = this.mSubMessage;
        TopClickListener javaLangObjectLangObject = null;
        BottomClickListener subMessageOnBottomClickAndroidViewViewJavaLangObjectLangObject1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler both listener locals stay null, so the block below clears both
            // buttons' click listeners.
            if (subMessage != null) {
                // read subMessage.onTopClick(view)
                TopClickListener subMessageOnTopClickAndroidViewViewJavaLangObjectLangObject = this.topClickListener;
                if (subMessageOnTopClickAndroidViewViewJavaLangObjectLangObject == null) {
                    subMessageOnTopClickAndroidViewViewJavaLangObjectLangObject = new TopClickListener();
                    this.topClickListener = subMessageOnTopClickAndroidViewViewJavaLangObjectLangObject;
                }
                // For a non-null handler, setListener returns the listener object itself. A second
                // handler set later, for example, reuses this same TopClickListener, which then
                // forwards to the new handler.
                javaLangObjectLangObject = subMessageOnTopClickAndroidViewViewJavaLangObjectLangObject.setListener(subMessage);
                // read subMessage.onBottomClick(view)
                BottomClickListener subMessageOnBottomClickAndroidViewViewJavaLangObjectLangObject = this.bottomClickListener;
                if (subMessageOnBottomClickAndroidViewViewJavaLangObjectLangObject == null) {
                    subMessageOnBottomClickAndroidViewViewJavaLangObjectLangObject = new BottomClickListener();
                    this.bottomClickListener = subMessageOnBottomClickAndroidViewViewJavaLangObjectLangObject;
                }
                subMessageOnBottomClickAndroidViewViewJavaLangObjectLangObject1 = subMessageOnBottomClickAndroidViewViewJavaLangObjectLangObject.setListener(subMessage);
            }
        }
        // Both buttons are set together whenever either dirty bit is on. After setSubMessage(h)
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and both buttons get listeners that forward to
        // h.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomButton.setOnClickListener(subMessageOnBottomClickAndroidViewViewJavaLangObjectLangObject1);
            this.topButton.setOnClickListener(javaLangObjectLangObject);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards a click to the handler's onTopClick. It is attached to a button only when
     * setListener returned it, which happens only for a non-null handler.
     */
    public static class TopClickListener implements View.OnClickListener {
        private SubMessageFragment.ButtonHandler listener;

        public TopClickListener setListener(SubMessageFragment.ButtonHandler listener) {
            this.listener = listener;
            return (listener == null) ? null: this;
        }

        @Override
        public void onClick(View view) {
            listener.onTopClick(view);
        }
    }

    /**
     * Same pattern as TopClickListener for the bottom button, forwarding to onBottomClick.
     */
    public static class BottomClickListener implements View.OnClickListener {
        private SubMessageFragment.ButtonHandler listener;

        public BottomClickListener setListener(SubMessageFragment.ButtonHandler listener) {
            this.listener = listener;
            return (listener == null) ? null: this;
        }

        @Override
        public void onClick(View view) {
            listener.onBottomClick(view);
        }
    }
}
