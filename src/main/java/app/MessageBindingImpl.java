/*
 * Builds a MessageBinding from a three-slot view array. Slot 0 is the root, found by its binding
 * tag, and slots 1 and 2 are found by view id through viewsWithIds. The layout has no variables,
 * so dirtyFlags only records whether a pass is pending, and executeBindings does nothing but clear
 * it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class MessageBindingImpl extends MessageBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so a pass counts as pending until invalidateAll sets the value to
     * 1 and executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public MessageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View mRoot)
    {
        this(dataBindingComponent, mRoot, ViewDataBinding.mapBindings(dataBindingComponent, mRoot, 3, includes, viewsWithIds));
    }

    private MessageBindingImpl(DataBindingComponent dataBindingComponent, View mRoot, Object[] bindings)
    {
        // Slot 2 goes to closeButton and slot 1 to messageText, matching the ids registered in the
        // static block.
        super(dataBindingComponent, mRoot, 0, (LinearLayoutCompat)bindings[0], (ImageButton)bindings[2], (TextView)bindings[1]);
        rootLayout.setTag(null);
        setRootTag(mRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this){
                dirtyFlags = 1;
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
        // No variables exist, so any id is reported as set and nothing is stored.
        return true;
    }

    public void executeBindings()
    {
        synchronized(this) {
            dirtyFlags = 0;
            return;
        }
    }

    public boolean onFieldChange(int localFieldId, Object obj, int branch)
    {
        return false;
    }

    static
    {
        includes = null;
        SparseIntArray sparseintarray = new SparseIntArray();
        viewsWithIds = sparseintarray;
        // This id comes from com.pelvinex.R rather than the app's R. It must be the id set on the
        // message view in the layout.
        sparseintarray.put(com.pelvinex.R.id.message, 1);
        viewsWithIds.put(R.id.closeButton, 2);
    }
}
