/*
 * Data-binding implementation for a dialog layout. It holds a DialogConfig and a
 * ButtonClickListener and records which of them changed in a dirty-flag word. On executeBindings
 * it pushes texts, visibility and the icon from the config, and click handlers from the listener,
 * onto the bound views. Setters and invalidateAll set bits under the object lock and request a
 * rebind; executeBindings takes and clears the bits in one locked step, then applies only the
 * groups whose bits are set. The three nested classes adapt the one listener to
 * View.OnClickListener, one per button method.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixverix.android.dunkindonuts.dialogs.GenericDialog;

public class GenericDialogBindingImpl extends GenericDialogBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only dialogContainer is looked up by view id, at slot 7 of the bindings array; the other
     * slots are filled from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dialogContainer, 7);
    }

    /**
     * Click adapters are created the first time they are needed in executeBindings and reused on
     * later passes, each time rebound to the current listener.
     */
    private CloseClickListener closeListener;
    private PositiveClickListener positiveListener;
    private NegativeClickListener negativeListener;

    /**
     * Bit 0x1 marks the config as changed, 0x2 the listener, and 0x4 everything. Starting at -1
     * makes hasPendingBindings true before the constructor's invalidateAll narrows the value to
     * 0x4.
     */
    private long dirtyFlags = -1;

    public GenericDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of bound view slots, indices 0 through 7, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GenericDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (TextView) bindings[6]
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the tags mapBindings used to find these views; dialogContainer, found by id, is
        // not among them.
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.negativeButton.setTag(null);
        this.contentFrame.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both config and listener,
        // even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already selects both the config group
            // (mask 0x5) and the listener group (mask 0x6).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7 and 3 must match the ids passed to notifyPropertyChanged in setConfig and
        // setListener. A value of the wrong type fails with ClassCastException on the cast.
        if (7 == variableId) {
            setConfig((GenericDialog.DialogConfig) variable);
        } else if (3 == variableId) {
            setListener((GenericDialog.Listeners.ButtonClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable GenericDialog.DialogConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            // Sets 0x1 under the lock, so a concurrent executeBindings either sees this change or
            // leaves it for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable GenericDialog.Listeners.ButtonClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step; setters that run after this point set
        // fresh bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenericDialog.DialogConfig config = this.mConfig;
        GenericDialog.Listeners.ButtonClickListener listener = this.mListener;

        java.lang.String configNeutralText = null;
        java.lang.String configTitle = null;
        int configIconResource = 0;
        java.lang.String configMessage = null;
        java.lang.String configPositiveText = null;
        CloseClickListener listenerCloseButtonKtJavaLangObjectNullListener = null;
        NegativeClickListener listenerNegativeButtonKtJavaLangObjectNullListener = null;
        PositiveClickListener listenerPositiveButtonKtJavaLangObjectNullListener = null;
        int configIconResourceJavaLangObjectNullViewGONE = 0;
        int configPositiveTextJavaLangObjectNullViewGONE = 0;
        int configNeutralTextJavaLangObjectNullViewGONE = 0;

        // Mask 0x5 matches a config change (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null config every value keeps its default: texts null and icon resource 0.
            // That leaves the icon visible with resource 0 and both text buttons gone.
            if (config != null) {
                // read config.positiveText
                configPositiveText = config.positiveText();
                // read config.title
                configTitle = config.title();
                // read config.neutralText
                configNeutralText = config.neutralText();
                // read config.icon
                configIconResource = config.icon();
                // read config.message
                configMessage = config.message();
            }


            // Only an icon of -1 hides the image view; any other value, 0 included, shows it.
            boolean configIconResourceBooleanTrue = configIconResource != -1;
            // A text shows its button only when it is non-null and non-empty. "OK" has length 2
            // and gives VISIBLE, while null or "" give length 0 and GONE.
            boolean configPositiveTextStringLengthBooleanTrue = (((configPositiveText) != (null)) ? (configPositiveText.length()) : (0)) > (0);
            boolean configNeutralTextStringLengthBooleanTrue = (((configNeutralText) != (null)) ? (configNeutralText.length()) : (0)) > (0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (configIconResourceBooleanTrue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (configPositiveTextStringLengthBooleanTrue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (configNeutralTextStringLengthBooleanTrue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            configIconResourceJavaLangObjectNullViewGONE = configIconResourceBooleanTrue ? View.VISIBLE : View.GONE;
            configPositiveTextJavaLangObjectNullViewGONE = configPositiveTextStringLengthBooleanTrue ? View.VISIBLE : View.GONE;
            configNeutralTextJavaLangObjectNullViewGONE = configNeutralTextStringLengthBooleanTrue ? View.VISIBLE : View.GONE;
        }
        // Mask 0x6 matches a listener change (0x2) or full invalidation (0x4). With a null
        // listener the three locals stay null, so the views below get null click listeners and
        // lose any earlier handler.
        if ((dirtyFlags & 0x6L) != 0) {
            if (listener != null) {
                // read listener::onCloseButtonClick
                listenerCloseButtonKtJavaLangObjectNullListener = (((this.closeListener) == (null)) ? (this.closeListener = new CloseClickListener()) : this.closeListener).setValue(listener);
                // read listener::onNegativeButtonClick
                listenerNegativeButtonKtJavaLangObjectNullListener = (((this.negativeListener) == (null)) ? (this.negativeListener = new NegativeClickListener()) : this.negativeListener).setValue(listener);
                // read listener::onPositiveButtonClick
                listenerPositiveButtonKtJavaLangObjectNullListener = (((this.positiveListener) == (null)) ? (this.positiveListener = new PositiveClickListener()) : this.positiveListener).setValue(listener);
            }

        }
        if ((dirtyFlags & 0x6L) != 0) {

            // closeButton fires onCloseButtonClick, container fires onNegativeButtonClick, and
            // negativeButton fires onPositiveButtonClick.
            this.closeButton.setOnClickListener(listenerCloseButtonKtJavaLangObjectNullListener);
            this.container.setOnClickListener(listenerNegativeButtonKtJavaLangObjectNullListener);
            this.negativeButton.setOnClickListener(listenerPositiveButtonKtJavaLangObjectNullListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // container shows the neutral text and negativeButton the positive text, each with the
            // visibility computed above. titleView and messageView take title and message as
            // given, null included.
            TextViewBindingAdapter.setText(this.container, configNeutralText);
            this.container.setVisibility(configNeutralTextJavaLangObjectNullViewGONE);
            TextViewBindingAdapter.setText(this.negativeButton, configPositiveText);
            this.negativeButton.setVisibility(configPositiveTextJavaLangObjectNullViewGONE);
            this.icon.setVisibility(configIconResourceJavaLangObjectNullViewGONE);
            this.icon.setImageResource(configIconResource);
            TextViewBindingAdapter.setText(this.titleView, configTitle);
            TextViewBindingAdapter.setText(this.messageView, configMessage);
        }
    }

    /**
     * No observable fields are tracked (0 is passed as the local field count), so field changes
     * never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards a click to onNegativeButtonClick of the listener last passed to setValue.
     */
    public static class NegativeClickListener implements View.OnClickListener {
        private GenericDialog.Listeners.ButtonClickListener listener;

        /**
         * Returns null for a null value so executeBindings attaches no click listener; otherwise
         * returns this adapter, now bound to value.
         */
        public NegativeClickListener setValue(GenericDialog.Listeners.ButtonClickListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // It is only attached after setValue received a non-null listener, so the field is set
            // when a click arrives.
            this.listener.onNegativeButtonClick(arg0);
        }
    }

    /**
     * Forwards a click to onCloseButtonClick; setValue follows the same null rule as the other
     * adapters.
     */
    public static class CloseClickListener implements View.OnClickListener {
        private GenericDialog.Listeners.ButtonClickListener listener;

        public CloseClickListener setValue(GenericDialog.Listeners.ButtonClickListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onCloseButtonClick(arg0);
        }
    }

    /**
     * Forwards a click to onPositiveButtonClick; setValue follows the same null rule as the other
     * adapters.
     */
    public static class PositiveClickListener implements View.OnClickListener {
        private GenericDialog.Listeners.ButtonClickListener listener;

        public PositiveClickListener setValue(GenericDialog.Listeners.ButtonClickListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onPositiveButtonClick(arg0);
        }
    }
}
