/*
 * Binds a message screen's click handling to a FavoriteOrderMessageFragment.MessageActions.
 * Setting the actions marks bit 1 and a full invalidation marks bit 2. On either bit,
 * executeBindings attaches a button listener to button1 and one shared edit-title listener to both
 * the edit-title text and icon views. The two listener objects are created lazily and reused
 * across rebinds, and each forwards its click to the actions stored in it. When the actions are
 * null, the listeners are removed from all three views.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.FavoriteOrderMessageFragment;

public class FavoriteOrderMessageBindingImpl extends FormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first need, then reused on every rebind so that new actions do not allocate a new
     * listener.
     */
    private Button1Listener button1Listener;
    private EditTitleListener editTitleListener;
    /**
     * Overwritten with 2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        // Slots 4 to 8 come from these ids. Slots 0 to 3 are found by tag, and their tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvinex.R.id.icon, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.firstMessage, 5);
        sViewsWithIds.put(com.pelvinex.R.id.image, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.edit_title, 7);
        sViewsWithIds.put(com.pelvinex.R.id.message, 8);
    }

    public FavoriteOrderMessageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: four tag-found views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private  FavoriteOrderMessageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (NestedScrollView) bindings[0], (Button) bindings[3], (ImageView) bindings[2], (EditText) bindings[7], (TextView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[1]);
        this.scrollView.setTag(null);
        this.button1.setTag(null);
        this.editTitleButton.setTag(null);
        this.editTitleIconButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the message-actions variable; any other id returns false.
        if (11 == variableId) {
            this.setMessageActions((FavoriteOrderMessageFragment.MessageActions) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setMessageActions(@Nullable FavoriteOrderMessageFragment.MessageActions messageActions) {
        this.messageActions = messageActions;
        synchronized(this) {
            // Adds bit 1 without clearing bit 2, so a pending full rebind is kept.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FavoriteOrderMessageFragment.MessageActions messageActions = this.messageActions;
        Button1Listener messageActionsOnButton1ClickJavaLangObjectAndroidViewViewAndroidViewViewOnClickListener = null;
        EditTitleListener messageActionsOnEditTitleButtonClickJavaLangObjectAndroidViewViewEditTitleListener = null;
        // Listeners are reused and only handed out while actions are set.
        if ((dirtyFlags & 3L) != 0L && messageActions != null) {
            Button1Listener button1 = this.button1Listener;
            if (button1 == null) {
                button1 = new Button1Listener();
                this.button1Listener = button1;
            }

            // setActions returns the listener itself for non-null actions. messageActions is
            // non-null inside this block, so the local receives the reused listener.
            messageActionsOnButton1ClickJavaLangObjectAndroidViewViewAndroidViewViewOnClickListener = button1.setActions(messageActions);
            EditTitleListener editTitle = this.editTitleListener;
            if (editTitle == null) {
                editTitle = new EditTitleListener();
                this.editTitleListener = editTitle;
            }

            messageActionsOnEditTitleButtonClickJavaLangObjectAndroidViewViewEditTitleListener = editTitle.setActions(messageActions);
        }

        // Runs whenever either bit is set, even with null actions, in which case both locals stay
        // null. For example, setMessageActions(null) gives flags of 1; 1 & 3 is 1, so the three
        // views lose their click handlers.
        if ((dirtyFlags & 3L) != 0L) {
            this.button1.setOnClickListener(messageActionsOnButton1ClickJavaLangObjectAndroidViewViewAndroidViewViewOnClickListener);
            this.editTitleButton.setOnClickListener(messageActionsOnEditTitleButtonClickJavaLangObjectAndroidViewViewEditTitleListener);
            // The icon and the text share one listener, so both trigger the same edit-title
            // action.
            this.editTitleIconButton.setOnClickListener(messageActionsOnEditTitleButtonClickJavaLangObjectAndroidViewViewEditTitleListener);
        }

    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    
    /**
     * Forwards a click to onButton1Click on the stored actions. executeBindings attaches it only
     * after setActions has stored non-null actions.
     */
    public static class Button1Listener implements View.OnClickListener{
        private FavoriteOrderMessageFragment.MessageActions actions;
        
        public Button1Listener setActions( FavoriteOrderMessageFragment.MessageActions actions) {
            this.actions = actions;
            // Returning null for null actions lets the caller pass the result straight to
            // setOnClickListener, which detaches the view.
            return actions == null ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.actions.onButton1Click(arg0);
        }
    }
    
    /**
     * Same pattern as Button1Listener, but forwards to onEditTitleButtonClick. One instance serves
     * both edit-title views.
     */
    public static class EditTitleListener implements View.OnClickListener{
        private FavoriteOrderMessageFragment.MessageActions actions;
        
        public EditTitleListener setActions( FavoriteOrderMessageFragment.MessageActions actions) {
            this.actions = actions;
            return actions == null ? null : this;
        }
        
        @Override
        public void onClick(final View arg0) {
            this.actions.onEditTitleButtonClick(arg0);
        }            
    }

}
