/*
 * Abstract data binding base that exposes a single AppCompatTextView, stored after ViewDataBinding
 * is set up with the root view and the observed-field count.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    protected SingleTextViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
