/*
 * Maps an eleven-slot view array from the item layout into the base class's fields, then wires
 * five click listeners that forward to whichever SubmitButtonListener is set when a click arrives.
 * The dirtyFlags word is guarded by synchronizing on the binding. setItemActions and invalidateAll
 * set bits in it and request a rebind, and executeBindings takes and clears the bits before
 * acting. Listeners are attached only on a full rebind, because they read itemActions at click
 * time.
 */
package app;

import o.SubmitButtonListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import o.IndexedClickListener;

/**
 * Binds the item layout's five clickable views to its item actions. Each view gets a fixed listener,
 * and the listener's source id selects the action in onIndexedClick.
 */
public class ItemBindingImpl extends SelectNoPaymentItemBinding implements IndexedClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout view ids to slots 6 to 10 of the bindings array. Slots 0 to 5 are absent here,
     * so mapBindings fills them from the layout's binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener editTitleClickListener;
    private final View.OnClickListener iconClickListener;
    private final View.OnClickListener imageClickListener;
    private final View.OnClickListener titleClickListener;
    // 1: itemActions changed, 2: full rebind
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;
    static
    {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iconImage, 6);
        viewsWithIds.put(R.id.titleText, 7);
        viewsWithIds.put(R.id.titleTextEdit, 8);
        viewsWithIds.put(R.id.thumbnail, 9);
        viewsWithIds.put(R.id.orderFragmentContainer, 10);
    }

    public ItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View mRoot)
    {
        this(dataBindingComponent, mRoot, ViewDataBinding.mapBindings(dataBindingComponent, mRoot, 11, includes, viewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent dataBindingComponent, View mRoot, Object[] bindings)
    {
        super(dataBindingComponent, mRoot, 0, (ImageButton)bindings[3], (ImageButton)bindings[4], (LinearLayoutCompat)bindings[1], (ImageView)bindings[6], (LinearLayout)bindings[5], (FrameLayout)bindings[10], (ImageView)bindings[9], (LinearLayoutCompat)bindings[2], (TextView)bindings[7], (EditText)bindings[8]);
        // Clears the binding tags that mapBindings used to find these views.
        editTitleButton.setTag(null);
        clearButton.setTag(null);
        iconButton.setTag(null);
        imageButton.setTag(null);
        rootLayout = (LinearLayoutCompat)bindings[0];
        rootLayout.setTag(null);
        titleButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(mRoot);
        // The second argument is the source id that onIndexedClick switches on: 1 is icon, 2
        // title, 3 edit title, 4 clear and 5 image.
        iconClickListener = new IndexedClickListener(this, 1);
        imageClickListener = new IndexedClickListener(this, 5);
        editTitleClickListener = new IndexedClickListener(this, 3);
        clearClickListener = new IndexedClickListener(this, 4);
        titleClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this){
                dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (11 == variableId) {
            // Id 11 is the same id setItemActions reports through notifyPropertyChanged; a value
            // of any other type throws ClassCastException here.
            setItemActions((SubmitButtonListener)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemActions(@Nullable SubmitButtonListener itemActions)
    {
        this.itemActions = itemActions;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        // Only bit 1 is set, and executeBindings acts on bit 2 alone, so this rebind changes no
        // views. Clicks still see the new value because onIndexedClick reads the field each time.
        super.requestRebind();
    }

    public void executeBindings()
    {
        long l;
        synchronized(this) {
            l = dirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding records fresh work instead of having it lost.
            dirtyFlags = 0;
        }
        // Example: after setItemActions alone, l is 1 and 1 & 2 is 0, so nothing is reattached.
        // After invalidateAll, l is 2 and all five listeners are set.
        if((l & 2) != 0L) {
            editTitleButton.setOnClickListener(editTitleClickListener);
            clearButton.setOnClickListener(clearClickListener);
            iconButton.setOnClickListener(iconClickListener);
            imageButton.setOnClickListener(imageClickListener);
            titleButton.setOnClickListener(titleClickListener);
        }
    }

    @Override
    public final void onIndexedClick(int sourceId, View srcView)
    {
        SubmitButtonListener actions;
        switch (sourceId) {
            case 3: {
                // Reads the field once so the null check and the call use the same object; when no
                // actions are set, the click is ignored.
                actions = itemActions;
                if(actions != null) {
                    actions.onEditTitleClick();
                }
                break;
            }
            case 4: {
                actions = itemActions;
                if(actions != null) {
                    actions.onClearClick();
                }
                break;
            }
            case 1: {
                actions = itemActions;
                if(actions != null) {
                    actions.onIconClick();
                }
                break;
            }
            case 5: {
                actions = itemActions;
                if(actions != null) {
                    actions.onImageClick();
                }
                break;
            }
            case 2: {
                actions = itemActions;
                if(actions != null) {
                    actions.onTitleClick();
                }
                break;
            }
        }
    }

    public boolean onFieldChange(int localFieldId, Object obj, int branch)
    {
        return false;
    }
}
