/*
 * Holds typed view references for a layout with a header layout, a title text, a recycler view and
 * an included card binding. A generated subclass passes the inflated views to the protected
 * constructor, which stores them in public final fields for callers.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {

    public final IncludedLayoutBinding card;
    public final LinearLayout headerLayout;
    public final TextView headerTitle;
    public final RecyclerView recyclerView;

    protected TitledListBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, IncludedLayoutBinding greyRoundedCornerBG) {
        super(obj, view, i);
        this.headerLayout = linearLayout;
        this.headerTitle = textView;
        this.recyclerView = recyclerView;
        this.card = greyRoundedCornerBG;
    }
}
