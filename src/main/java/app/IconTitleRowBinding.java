/*
 * Holds the views of a row with an icon, title, subtitle and arrow as public final fields, which
 * the constructor sets once from views a subclass passes in.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleRowBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

    public final androidx.appcompat.widget.AppCompatImageView icon;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Parameter order is title, icon, subtitle, arrow, which is not field order.
     */
    protected IconTitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, androidx.appcompat.widget.AppCompatImageView icon, AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
    }
}
