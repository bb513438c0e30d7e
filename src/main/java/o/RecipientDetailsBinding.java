/*
 * Data binding for the recipient-details form. A subclass locates each view and passes it to the
 * constructor, which stores it in a public final field. The ClickHandler model is written through
 * the abstract setModel and read back through getModel. recentSection, recentHint and emptyView
 * are typed only as View, so callers get no widget-specific methods on them without a cast.
 */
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
 * fields, plus a bindable model (the screen's click handler).
 */
public abstract class RecipientDetailsBinding extends ViewDataBinding {

    public final LinearLayoutCompat recipientContainer;

    public final RadioButton recentRecipientOption;

    public final RadioButton newRecipientOption;

    public final RadioButton deliveryEmailOption;

    public final RadioButton smsToggle;

    public final RadioGroup deliveryGroup;

    public final AppCompatTextView contactPickerText;

    public final AppCompatTextView deliveryLabel;

    public final ExpandableHeightListView recipientList;

    public final RadioGroup recipientTypeGroup;

    public final FormFieldRectangleEditText nameField;

    public final FormFieldRectangleEditText theirContactField;

    public final View recentSection;

    public final View recentHint;

    public final FormFieldRectangleEditText yourContactField;

    public final FormFieldRectangleEditText yourNameField;

    public final View emptyView;

    @Bindable
    protected RecipientDetailsActivity.ClickHandler model;

    /**
     * Arguments must come in exactly this order. Several share a type (RadioButton, RadioGroup,
     * AppCompatTextView, FormFieldRectangleEditText, View), so a swap would compile but bind a
     * field to the wrong view. For example, exchanging nameField and yourNameField would go
     * unnoticed until runtime.
     */
    protected RecipientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat recipientContainer, RadioButton recentRecipientOption, RadioButton newRecipientOption, RadioButton deliveryEmailOption, RadioButton smsToggle, RadioGroup deliveryGroup, AppCompatTextView contactPickerText, AppCompatTextView deliveryLabel, ExpandableHeightListView recipientList, RadioGroup recipientTypeGroup, FormFieldRectangleEditText nameField, FormFieldRectangleEditText theirContactField, View recentSection, View recentHint, FormFieldRectangleEditText yourContactField, FormFieldRectangleEditText yourNameField, View emptyView) {
        // The first three arguments go to ViewDataBinding unchanged. _localFieldCount is the
        // number of observable local fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recipientContainer = recipientContainer;
        this.recentRecipientOption = recentRecipientOption;
        this.newRecipientOption = newRecipientOption;
        this.deliveryEmailOption = deliveryEmailOption;
        this.smsToggle = smsToggle;
        this.deliveryGroup = deliveryGroup;
        this.contactPickerText = contactPickerText;
        this.deliveryLabel = deliveryLabel;
        this.recipientList = recipientList;
        this.recipientTypeGroup = recipientTypeGroup;
        this.nameField = nameField;
        this.theirContactField = theirContactField;
        this.recentSection = recentSection;
        this.recentHint = recentHint;
        this.yourContactField = yourContactField;
        this.yourNameField = yourNameField;
        this.emptyView = emptyView;
    }

    /**
     * Accepts null. Its body lives in a concrete subclass, which decides how the handler is stored
     * and when views are rebound.
     */
    public abstract void setModel(@Nullable RecipientDetailsActivity.ClickHandler model);

    public RecipientDetailsActivity.ClickHandler getModel() {
        // Returns the field directly, so it is null until something assigns the handler.
        return model;
    }
}
