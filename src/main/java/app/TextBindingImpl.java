/*
 * Holds two bindings, neither with variables. TextBindingImpl treats the whole layout as one
 * TextView, while the nested FramedTextImpl maps a FrameLayout root and a TextView inside it found
 * by id. In both, dirtyFlags only records whether a pass is pending: invalidateAll sets it,
 * requestRebind schedules a pass, and executeBindings clears it without touching any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

public class TextBindingImpl extends FieldBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    public TextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View mRoot)
    {
        // One slot and no id table, so the only view is the root at index 0, which must be a
        // TextView for the cast in the next constructor.
        this(dataBindingComponent, mRoot, ViewDataBinding.mapBindings(dataBindingComponent, mRoot, 1, includes, viewsWithIds));
    }

    private TextBindingImpl(DataBindingComponent dataBindingComponent, View mRoot, Object[] bindings)
    {
        super(dataBindingComponent, mRoot, 0, (TextView)bindings[0]);
        textView.setTag(null);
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

    /**
     * No variables exist, so every id is reported as set and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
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
        viewsWithIds = null;
    }

    /**
     * Nested class with its own flags and mapping tables, independent of the outer class's static
     * fields.
     */
    public static class FramedTextImpl extends TextBindingBase   {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
        private final FrameLayout container;
        private long dirtyFlags = -1;
        public FramedTextImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
            // Two slots: the FrameLayout root at index 0 and the TextView mapped by id to index 1.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.pelvinex.R.id.text, 1);
        }

        private  FramedTextImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
            // Only the container is cleared of its binding tag; the TextView is located through
            // the id table instead.
            super(bindingComponent, root, 0, (TextView) bindings[1]);
            this.container = (FrameLayout) bindings[0];
            this.container.setTag(null);
            this.setRootTag(root);
            this.invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                this.dirtyFlags = 1L;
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
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            // Only resets the pending flag, because with no variables there is nothing to write to
            // the views.
            synchronized(this) {
                this.dirtyFlags = 0L;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
        }
    }
}
