package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a single text view, set once in the constructor.
 */
public
abstract class FaqTopicBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    protected FaqTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
