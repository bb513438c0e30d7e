package common;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import o.AccountMenuCallbacks;

/**
 * Binding of the account menu (the my_account layout): the boosted-points header and the six
 * tappable rows with their texts and arrows, and the handler their taps go to. See
 * AccountMenuBindingImpl.
 */
public abstract class AccountMenuBinding extends ViewDataBinding {
    public final AppCompatTextView bonusPoints;
    public final LinearLayoutCompat bonusPointsLayout;
    public final AppCompatTextView bonusPointsSuffix;
    public final ConstraintLayout boostedHeader;
    public final AppCompatTextView boostedSubTitle;
    public final AppCompatTextView boostedTitle;
    public final AppCompatTextView expDate;
    public final RelativeLayout helpRow;
    public final AppCompatImageView getHelpRightArrow;
    public final AppCompatTextView getHelpText;
    public final RelativeLayout logoutRow;
    public final AppCompatTextView logOutText;
    public final RelativeLayout passwordRow;
    public final AppCompatImageView passwordRightArrow;
    public final AppCompatTextView passwordText;
    public final RelativeLayout paymentDetailsRow;
    public final AppCompatImageView paymentDetailsRightArrow;
    public final AppCompatTextView paymentDetailsText;
    public final RelativeLayout profileRow;
    public final AppCompatTextView profileText;
    public final AppCompatImageView rightArrow;
    public final RelativeLayout settingsRow;
    public final AppCompatImageView settingsRightArrow;
    public final AppCompatTextView settingsText;

    /** Receives the row taps; null until set. */
    @Bindable
    protected AccountMenuCallbacks mHandler;

    protected AccountMenuBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView bonusPoints, LinearLayoutCompat bonusPointsLayout,
            AppCompatTextView bonusPointsSuffix, ConstraintLayout boostedHeader,
            AppCompatTextView boostedSubTitle, AppCompatTextView boostedTitle,
            AppCompatTextView expDate, RelativeLayout helpRow,
            AppCompatImageView getHelpRightArrow, AppCompatTextView getHelpText,
            RelativeLayout logoutRow, AppCompatTextView logOutText, RelativeLayout passwordRow,
            AppCompatImageView passwordRightArrow, AppCompatTextView passwordText,
            RelativeLayout paymentDetailsRow, AppCompatImageView paymentDetailsRightArrow,
            AppCompatTextView paymentDetailsText, RelativeLayout profileRow,
            AppCompatTextView profileText, AppCompatImageView rightArrow,
            RelativeLayout settingsRow, AppCompatImageView settingsRightArrow,
            AppCompatTextView settingsText) {
        super(bindingComponent, root, localFieldCount);
        this.bonusPoints = bonusPoints;
        this.bonusPointsLayout = bonusPointsLayout;
        this.bonusPointsSuffix = bonusPointsSuffix;
        this.boostedHeader = boostedHeader;
        this.boostedSubTitle = boostedSubTitle;
        this.boostedTitle = boostedTitle;
        this.expDate = expDate;
        this.helpRow = helpRow;
        this.getHelpRightArrow = getHelpRightArrow;
        this.getHelpText = getHelpText;
        this.logoutRow = logoutRow;
        this.logOutText = logOutText;
        this.passwordRow = passwordRow;
        this.passwordRightArrow = passwordRightArrow;
        this.passwordText = passwordText;
        this.paymentDetailsRow = paymentDetailsRow;
        this.paymentDetailsRightArrow = paymentDetailsRightArrow;
        this.paymentDetailsText = paymentDetailsText;
        this.profileRow = profileRow;
        this.profileText = profileText;
        this.rightArrow = rightArrow;
        this.settingsRow = settingsRow;
        this.settingsRightArrow = settingsRightArrow;
        this.settingsText = settingsText;
    }

    public abstract void setHandler(@Nullable AccountMenuCallbacks handler);

    @Nullable
    public AccountMenuCallbacks getHandler() {
        return mHandler;
    }
}
