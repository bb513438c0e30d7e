package o;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Holds the recipient form views: two radio groups, four radio buttons, a list and four text
 * fields, plus a bindable model.
 */
public abstract class RecipientDetailsBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;

    public final RadioButton optionOne;

    public final RadioButton optionTwo;

    public final RadioGroup optionGroup;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitle;

    public final RadioButton optionThree;

    public final RadioButton optionFour;

    public final ExpandableHeightListView listView;

    public final RadioGroup secondGroup;

    public final FormFieldRectangleEditText firstName;

    public final FormFieldRectangleEditText lastName;

    public final View divider;

    public final View spacer;

    public final FormFieldRectangleEditText email;

    public final FormFieldRectangleEditText phone;

    /**
     * Protected so the subclass's setModel can store it; getModel returns it as is.
     */
    @Bindable
    protected RecipientDetailsActivity.RecipientModel model;

    /**
     * With several RadioButton and FormFieldRectangleEditText arguments, a swapped order still
     * compiles but wires the wrong field.
     */
    protected RecipientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, RadioButton optionOne, RadioButton optionTwo, RadioGroup optionGroup, AppCompatTextView titleView, AppCompatTextView subtitle, RadioButton optionThree, RadioButton optionFour, ExpandableHeightListView listView, RadioGroup secondGroup, FormFieldRectangleEditText firstName, FormFieldRectangleEditText lastName, View divider, View spacer, FormFieldRectangleEditText email, FormFieldRectangleEditText phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionGroup = optionGroup;
        this.titleView = titleView;
        this.subtitle = subtitle;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.listView = listView;
        this.secondGroup = secondGroup;
        this.firstName = firstName;
        this.lastName = lastName;
        this.divider = divider;
        this.spacer = spacer;
        this.email = email;
        this.phone = phone;
    }

    public abstract void setModel(@Nullable RecipientDetailsActivity.RecipientModel model);

    /**
     * May be null, since the field has no initial value.
     */
    public RecipientDetailsActivity.RecipientModel getModel() {
        return model;
    }
}
