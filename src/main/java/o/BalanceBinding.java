/*
 * Base class for a generated data binding over a balance layout. It holds the title, subtitle and
 * icon views and two buttons taken from the inflated layout. It also holds a bindable
 * BalanceState, which a concrete subclass stores through setBalanceState.
 */
package o;

import app.BalanceState;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BalanceBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @androidx.annotation.Nullable
    @Bindable
    protected BalanceState balanceState;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    public abstract void setBalanceState(@androidx.annotation.Nullable final BalanceState balanceState);

    /**
     * The views arrive in layout order (title, icon, subtitle, primary, secondary), not in field
     * declaration order. o, view and n go straight to ViewDataBinding as the binding component,
     * root view and local-field count.
     */
    protected BalanceBinding(final Object o, final View view, final int n, final AppCompatTextView titleText, final androidx.appcompat.widget.AppCompatImageView iconImage, final AppCompatTextView subtitleText, final androidx.appcompat.widget.AppCompatButton primaryButton, final androidx.appcompat.widget.AppCompatButton secondaryButton) {
        super(o, view, n);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
