/*
 * Data-binding class for a dialog whose text views are filled from a config object and whose three
 * clickable views report to a handler. setConfig and setClickHandler store their variable, set a
 * bit in mDirtyFlags under this object's lock and request a rebind. executeBindings takes and
 * clears the bits, then rebinds texts and visibilities from the config and click listeners from
 * the handler, each group only when its bits call for it. Each of three lazily created listener
 * classes forwards a click to a different handler method.
 */
package common;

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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixverix.android.dunkindonuts.dialogs.ScheduleOrderDialog;
import app.FragmentScheduleOrderDialogBinding;

public class ScheduleOrderDialogBindingImpl extends FragmentScheduleOrderDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 are found by these ids, while slots 0 to 6 are found through their binding
     * tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private FirstClickListener firstClickListener;
    // bit 0: config, bit 1: click handler, bit 2: whole layout
    private long mDirtyFlags = -1L;
    private SecondClickListener secondClickListener;
    private ThirdClickListener thirdClickListener;

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dialogContainer, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.header_icon_image_view, 8);
    }

    public ScheduleOrderDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a nine-slot array, and the private constructor casts its entries into
        // the superclass view fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ScheduleOrderDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (TextView) views[4], (TextView) views[6], (Button) views[5], (ConstraintLayout) views[7], (FrameLayout) views[0], (ImageView) views[8], (TextView) views[3], (ImageButton) views[1], (TextView) views[2]);
        this.subtitleView.setTag(null);
        this.primaryActionView.setTag(null);
        this.secondaryActionView.setTag(null);
        this.rootContainer.setTag(null);
        this.messageView.setTag(null);
        this.closeButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Sets only the whole-layout bit, which forces the first full bind.
        invalidateAll();
    }

    @Override
    public void setConfig(@Nullable ScheduleOrderDialog.DialogConfig dialogConfig) {
        this.config = dialogConfig;
        synchronized (this) {
            // Bit 0 marks the config as changed, and 7 is the id that setVariable routes to
            // setConfig.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ScheduleOrderDialog.Callbacks.ClickHandler handler) {
        this.clickHandler = handler;
        synchronized (this) {
            // Bit 1 marks the handler as changed, and 3 is the id that setVariable routes to
            // setClickHandler.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        String secondaryActionText;
        String subtitle;
        String primaryActionText;
        String message;
        int titleVisibility;
        int secondaryActionVisibility;
        int subtitleVisibility;
        int primaryActionVisibility;
        int messageVisibility;
        ThirdClickListener thirdClickListener;
        FirstClickListener firstClickListener;
        SecondClickListener secondClickListener;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits and asks for another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScheduleOrderDialog.DialogConfig dialogConfig = this.config;
        ScheduleOrderDialog.Callbacks.ClickHandler handler = this.clickHandler;

        // Mask 5 is the config bit or the whole-layout bit; a null config leaves all five strings
        // null.
        if ((dirtyFlags & 5) != 0) {
            if (dialogConfig != null) {
                title = dialogConfig.getTitle();
                secondaryActionText = dialogConfig.getSecondaryActionText();
                subtitle = dialogConfig.getSubtitle();
                primaryActionText = dialogConfig.getPrimaryActionText();
                message = dialogConfig.getMessage();
            } else {
                message = null;
                title = null;
                secondaryActionText = null;
                subtitle = null;
                primaryActionText = null;
            }
            // A null string counts as length 0, so null and empty text both hide their view.
            int titleLength = title != null ? title.length() : 0;
            int secondaryActionLength = secondaryActionText != null ? secondaryActionText.length() : 0;
            int subtitleLength = subtitle != null ? subtitle.length() : 0;
            int primaryActionLength = primaryActionText != null ? primaryActionText.length() : 0;
            int messageLength = message != null ? message.length() : 0;
            boolean hasTitle = titleLength > 0;
            boolean hasSecondaryAction = secondaryActionLength > 0;
            boolean hasSubtitle = subtitleLength > 0;
            boolean hasPrimaryAction = primaryActionLength > 0;
            boolean hasMessage = messageLength > 0;
            if ((dirtyFlags & 5) != 0) {
                // Each pair of high bits records in the local copy which branch a field took: 256
                // or 128 for the title, 4096 or 2048 for the secondary action, 64 or 32 for the
                // subtitle, 1024 or 512 for the primary action, and 16 or 8 for the message.
                dirtyFlags = hasTitle ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = hasSecondaryAction ? dirtyFlags | 4096 : dirtyFlags | 2048;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = hasSubtitle ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = hasPrimaryAction ? dirtyFlags | 1024 : dirtyFlags | 512;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = hasMessage ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // 0 and 8 are View.VISIBLE and View.GONE; for example, an empty title has length 0, so
            // hasTitle is false and the title view gets 8 and takes no space in the layout.
            titleVisibility = hasTitle ? 0 : 8;
            secondaryActionVisibility = hasSecondaryAction ? 0 : 8;
            subtitleVisibility = hasSubtitle ? 0 : 8;
            primaryActionVisibility = hasPrimaryAction ? 0 : 8;
            messageVisibility = hasMessage ? 0 : 8;
        } else {
            // These defaults are never written to the views, because texts and visibilities are
            // applied only when mask 5 matches.
            titleVisibility = 0;
            primaryActionVisibility = 0;
            messageVisibility = 0;
            secondaryActionVisibility = 0;
            subtitleVisibility = 0;
            message = null;
            secondaryActionText = null;
            title = null;
            subtitle = null;
            primaryActionText = null;
        }
        // Mask 6 is the handler bit or the whole-layout bit; with neither set, or with a null
        // handler, all three listeners stay null.
        if ((dirtyFlags & 6) == 0 || handler == null) {
            secondClickListener = null;
            thirdClickListener = null;
            firstClickListener = null;
        } else {
            // Each listener is created once, kept in its field, and rewrapped with the current
            // handler on every pass.
            if (this.firstClickListener == null) {
                firstClickListener = new FirstClickListener();
                this.firstClickListener = firstClickListener;
            } else {
                firstClickListener = this.firstClickListener;
            }
            firstClickListener = firstClickListener.wrap(handler);
            if (this.secondClickListener == null) {
                secondClickListener = new SecondClickListener();
                this.secondClickListener = secondClickListener;
            } else {
                secondClickListener = this.secondClickListener;
            }
            secondClickListener = secondClickListener.wrap(handler);
            if (this.thirdClickListener == null) {
                thirdClickListener = new ThirdClickListener();
                this.thirdClickListener = thirdClickListener;
            } else {
                thirdClickListener = this.thirdClickListener;
            }
            thirdClickListener = thirdClickListener.wrap(handler);
        }
        if ((dirtyFlags & 5) != 0) {
            // Text and visibility are written together for each of the five views, all from the
            // same config snapshot.
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.primaryActionView, primaryActionText);
            this.primaryActionView.setVisibility(primaryActionVisibility);
            TextViewBindingAdapter.setText(this.secondaryActionView, secondaryActionText);
            this.secondaryActionView.setVisibility(secondaryActionVisibility);
            TextViewBindingAdapter.setText(this.messageView, message);
            this.messageView.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 6) != 0) {
            // The primary action view calls onPrimaryActionClick, the secondary action view calls
            // onSecondaryActionClick, and the close button calls onCloseClick, through the second,
            // third and first listeners.
            this.primaryActionView.setOnClickListener(secondClickListener);
            this.secondaryActionView.setOnClickListener(thirdClickListener);
            this.closeButton.setOnClickListener(firstClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 2 alone; both mask 5 and mask 6 include it, so the
            // next pass rebinds texts and listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 7 and 3 return false, telling the caller the variable was not taken.
        if (7 == variableId) {
            setConfig((ScheduleOrderDialog.DialogConfig) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setClickHandler((ScheduleOrderDialog.Callbacks.ClickHandler) variable);
        }
        return true;
    }

    public static class FirstClickListener implements View.OnClickListener {
        private ScheduleOrderDialog.Callbacks.ClickHandler listener;

        /**
         * Returning null for a null handler means the close button has its listener cleared on the
         * next bind.
         */
        public FirstClickListener wrap(ScheduleOrderDialog.Callbacks.ClickHandler handler) {
            this.listener = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onCloseClick(view);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        private ScheduleOrderDialog.Callbacks.ClickHandler listener;

        /**
         * Same pattern as the first listener; a null handler clears the primary action view's
         * listener.
         */
        public SecondClickListener wrap(ScheduleOrderDialog.Callbacks.ClickHandler handler) {
            this.listener = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onPrimaryActionClick(view);
        }
    }

    public static class ThirdClickListener implements View.OnClickListener {
        private ScheduleOrderDialog.Callbacks.ClickHandler listener;

        /**
         * Same pattern again; a null handler clears the secondary action view's listener.
         */
        public ThirdClickListener wrap(ScheduleOrderDialog.Callbacks.ClickHandler handler) {
            this.listener = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onSecondaryActionClick(view);
        }
    }
}
