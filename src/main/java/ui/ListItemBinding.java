/*
 * Holds final references to a list row's content container, title and subtitle, plus nested
 * bindings for its included header and action layouts. The protected constructor stores all of
 * them once.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    /**
     * header and action are bindings of included layouts, so their inner views are reached through
     * these objects' own fields.
     */
    public final ItemHeaderBinding header;
    public final LinearLayoutCompat content;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final ItemActionBinding action;

    protected ListItemBinding(Object component, View view, int variableSet, ItemHeaderBinding header, LinearLayoutCompat content, AppCompatTextView subtitle, AppCompatTextView title, ItemActionBinding action) {
        super(component, view, variableSet);
        this.header = header;
        this.content = content;
        this.subtitle = subtitle;
        this.title = title;
        this.action = action;
    }
}
