/*
 * Holds a list screen's header layout, title text and RecyclerView as public final fields. The
 * constructor sets each one once from views that a concrete binding subclass supplies, taken in
 * the order header, title, then list.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {
    public final LinearLayoutCompat headerLayout;
    public final RecyclerView itemList;
    public final AppCompatTextView title;

    protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat headerLayout2, AppCompatTextView title2, RecyclerView itemList2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout2;
        this.title = title2;
        this.itemList = itemList2;
    }
}
