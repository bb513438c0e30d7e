package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one FAQ topic row (faq_topic_layout), as the FAQ topic list ({@link setPosition})
 * inflates it: no variables; the topic's text view is set by the adapter.
 */
public class FaqTopicBindingImpl extends FaqTopicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long dirtyFlags = -1;

    public FaqTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, index 1 the view tagged binding_1 (the topic's text); the layout's
        // binding_2 and binding_3 views are not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FaqTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
