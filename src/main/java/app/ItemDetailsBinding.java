/*
 * Abstract data binding that holds typed references to the views of an item details layout. These
 * are the header, item and footer constraint layouts, a divider, an icon, and text views for
 * label, title, subtitle, name, count, amount and price. The concrete subclass supplies these
 * views after mapping the layout.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailsBinding extends ViewDataBinding {
    public final AppCompatTextView amountText;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView countText;
    public final View dividerView;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final ConstraintLayout itemLayout;
    public final TextView labelText;
    public final AppCompatTextView nameText;
    public final TextView priceText;
    public final AppCompatTextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments of one type are not stored in field order. The four AppCompatTextView arguments go
     * to amount, subtitle, count and name, in that order. The extra ConstraintLayouts go to item,
     * header and footer, and the TextViews go to label, title and price.
     */
    protected ItemDetailsBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, View view2, TextView textView, ConstraintLayout constraintLayout2, androidx.appcompat.widget.AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.containerLayout = constraintLayout;
        this.dividerView = view2;
        this.labelText = textView;
        this.amountText = appCompatTextView;
        this.headerLayout = constraintLayout3;
        this.footerLayout = constraintLayout4;
        this.itemLayout = constraintLayout2;
        this.iconImage = appCompatImageView;
        this.countText = appCompatTextView3;
        this.nameText = appCompatTextView4;
        this.priceText = textView3;
        this.subtitleText = appCompatTextView2;
        this.titleText = textView2;
    }
}
