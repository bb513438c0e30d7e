/*
 * Abstract data-binding holder that exposes seven views of one layout as public final fields. The
 * constructor fixes them once, after the ViewDataBinding base is set up with obj, view and i, and
 * callers then read the views directly.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class setOverrideVisibleItems extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final FormFieldRectangleEditText formField;
    public final AppCompatTextView messageText;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The argument order differs from the field order. The first two text views become titleText
     * and subtitleText, and the third, which comes after the form field, becomes messageText, so
     * swapping arguments would silently mislabel views.
     */
    protected setOverrideVisibleItems(Object obj, View view, int i, FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, RelativeLayout relativeLayout, FormFieldRectangleEditText formFieldRectangleEditText, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.frameLayout = frameLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.formField = formFieldRectangleEditText;
        this.messageText = appCompatTextView3;
    }
}
