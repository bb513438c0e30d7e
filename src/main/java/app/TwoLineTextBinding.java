/*
 * Abstract binding that exposes a title and a subtitle text view; its constructor takes the title
 * before the subtitle and passes the other arguments to ViewDataBinding.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineTextBinding extends ViewDataBinding {
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    protected TwoLineTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
