/*
 * Holds final references to a store info layout's views and one included layout binding, plus the
 * handler field that a subclass binds. The constructor first passes the component, root view and
 * observed-field count to ViewDataBinding, then copies each view argument into the field of the
 * same name. Nothing in this class reads the views or mHandler. Storing a handler and reacting to
 * it is left to the subclass through the abstract setHandler.
 */
package common;

import o.IncludedLayoutBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;

public abstract class SimpleStoreInfoBinding extends ViewDataBinding {
    /**
     * Marked bindable so data binding gives it an id for change notification; it is protected so a
     * subclass's setHandler can store into it, since this class never writes it.
     */
    @Bindable
    protected SimpleStoreInfoView.SimpleStoreInfoViewHandler mHandler;
    /**
     * The views are public and final: callers reach them directly, and each stays fixed for the
     * binding's life once the constructor sets it.
     */
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final LinearLayoutCompat bonusPointsLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView expandArrow;
    public final AppCompatTextView bonusPointsSaturday;
    public final FrameLayout bonusPointsLayoutSaturday;
    public final LinearLayoutCompat bonusLayoutExtra;
    public final LinearLayoutCompat boostedLayout;
    public final androidx.appcompat.widget.AppCompatImageView getHelpRightArrow;
    public final AppCompatTextView boostedSubTitle;
    public final AppCompatTextView boostedTitle;
    public final LinearLayoutCompat expDateLayout;
    public final AppCompatTextView extraText1;
    public final androidx.appcompat.widget.AppCompatImageView passwordArrow;
    public final RelativeLayout getHelpRow;
    public final androidx.appcompat.widget.AppCompatImageView paymentDetailsRightArrow;
    public final LinearLayoutCompat headerLayout;
    public final LinearLayoutCompat logoutLayout;
    public final AppCompatTextView extraText2;
    public final androidx.appcompat.widget.AppCompatImageView profileRowRightArrow;
    public final androidx.appcompat.widget.AppCompatButton logoutButton;
    public final RelativeLayout paymentDetailsRow;
    public final androidx.appcompat.widget.AppCompatImageView settingsRightArrow;
    public final LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.AppCompatButton redeemButton;
    public final AppCompatTextView headerText;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView labelText;
    /**
     * This is a nested binding rather than a view, so the included layout's views are reached
     * through its own fields.
     */
    public final IncludedLayoutBinding includedLayout;
    public final LinearLayoutCompat infoLayout;
    public final AppCompatTextView infoText;
    public final FrameLayout rewardsLayout;
    public final LinearLayoutCompat detailLayout;
    public final AppCompatTextView detailText;
    public final LinearLayoutCompat footerLayout;
    public final AppCompatTextView footerText;
    public final AppCompatTextView captionText;

    /**
     * Many parameters share a type, such as AppCompatTextView, so swapping two of them in a call
     * still compiles but wires the wrong view to a field; argument order must match this list
     * exactly.
     */
    protected SimpleStoreInfoBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatButton actionButton,
            LinearLayoutCompat bonusPointsLayout, AppCompatTextView subtitleText, AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatImageView expandArrow, AppCompatTextView bonusPointsSaturday, FrameLayout bonusPointsLayoutSaturday,
            LinearLayoutCompat bonusLayoutExtra, LinearLayoutCompat boostedLayout, androidx.appcompat.widget.AppCompatImageView getHelpRightArrow,
            AppCompatTextView boostedSubTitle, AppCompatTextView boostedTitle, LinearLayoutCompat expDateLayout,
            AppCompatTextView extraText1, androidx.appcompat.widget.AppCompatImageView passwordArrow, RelativeLayout getHelpRow,
            androidx.appcompat.widget.AppCompatImageView paymentDetailsRightArrow, LinearLayoutCompat headerLayout,
            LinearLayoutCompat logoutLayout, AppCompatTextView extraText2,
            androidx.appcompat.widget.AppCompatImageView profileRowRightArrow,
            androidx.appcompat.widget.AppCompatButton logoutButton, RelativeLayout paymentDetailsRow,
            androidx.appcompat.widget.AppCompatImageView settingsRightArrow, LinearLayoutCompat rootLayout,
            androidx.appcompat.widget.AppCompatButton redeemButton, AppCompatTextView headerText, LinearLayoutCompat contentLayout,
            AppCompatTextView labelText, IncludedLayoutBinding includedLayout, LinearLayoutCompat infoLayout, AppCompatTextView infoText,
            FrameLayout rewardsLayout, LinearLayoutCompat detailLayout, AppCompatTextView detailText, LinearLayoutCompat footerLayout,
            AppCompatTextView footerText, AppCompatTextView captionText) {
        // obj is the data binding component and i the number of observable fields the subclass
        // tracks; Java requires this call before any field is set.
        super(obj, view, i);
        // Each assignment is the only write to its final field.
        this.actionButton = actionButton;
        this.bonusPointsLayout = bonusPointsLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.expandArrow = expandArrow;
        this.bonusPointsSaturday = bonusPointsSaturday;
        this.bonusPointsLayoutSaturday = bonusPointsLayoutSaturday;
        this.bonusLayoutExtra = bonusLayoutExtra;
        this.boostedLayout = boostedLayout;
        this.getHelpRightArrow = getHelpRightArrow;
        this.boostedSubTitle = boostedSubTitle;
        this.boostedTitle = boostedTitle;
        this.expDateLayout = expDateLayout;
        this.extraText1 = extraText1;
        this.passwordArrow = passwordArrow;
        this.getHelpRow = getHelpRow;
        this.paymentDetailsRightArrow = paymentDetailsRightArrow;
        this.headerLayout = headerLayout;
        this.logoutLayout = logoutLayout;
        this.extraText2 = extraText2;
        this.profileRowRightArrow = profileRowRightArrow;
        this.logoutButton = logoutButton;
        this.paymentDetailsRow = paymentDetailsRow;
        this.settingsRightArrow = settingsRightArrow;
        this.rootLayout = rootLayout;
        this.redeemButton = redeemButton;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.includedLayout = includedLayout;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.rewardsLayout = rewardsLayout;
        this.detailLayout = detailLayout;
        this.detailText = detailText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    /**
     * Abstract because this base keeps no dirty flags or rebind logic of its own to react to a new
     * handler.
     */
    public abstract void setHandler(@Nullable SimpleStoreInfoView.SimpleStoreInfoViewHandler handler);
}
