/*
 * Maps a three-view question-and-answer layout, a LinearLayoutCompat root with two text views, and
 * binds no data to it. invalidateAll sets one dirty bit and executeBindings clears it without
 * touching a view, so the cycle only tracks that a rebind was requested.
 */
package app;

import o.FaqAnswersLayoutBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuestionAnswerBindingImpl extends FaqAnswersLayoutBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, found by tag. The question and answer views in slots 1 and 2 come from the id map.
     */
    private final LinearLayoutCompat root;
    /**
     * Overwritten with 1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    public QuestionAnswerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.question, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.answer, 2);
    }

    private  QuestionAnswerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass takes the answer (slot 2) before the question (slot 1).
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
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
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as handled, and no value is stored.
        return true;
    }
}
