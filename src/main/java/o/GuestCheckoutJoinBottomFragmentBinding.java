/*
 * Abstract base for the bottom section of the join screen, holding the section's views as public
 * final fields that the constructor fills once. Subclasses pass the views in, and i goes to
 * ViewDataBinding as its count of observed fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class GuestCheckoutJoinBottomFragmentBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout contentRow;
    public final BottomFragmentContent fragmentView;
    public final AppCompatTextView subtitle;
    public final TextView title;

    protected GuestCheckoutJoinBottomFragmentBinding(Object obj, View view, int i, FrameLayout frameLayout, TextView textView, LinearLayout linearLayout, BottomFragmentContent bottomFragmentContent, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.container = frameLayout;
        this.title = textView;
        this.contentRow = linearLayout;
        this.fragmentView = bottomFragmentContent;
        this.subtitle = appCompatTextView;
    }
}
