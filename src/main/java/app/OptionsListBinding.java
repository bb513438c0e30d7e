/*
 * Abstract data-binding class for an options list layout, holding final references to its text
 * views, icons and row layouts plus a bindable OptionsListModel named inputType. A subclass passes
 * each view to the protected constructor and implements setInputType, which is the only way shown
 * for the model to reach this binding. The view fields are assigned once in the constructor and
 * never reassigned.
 */
package app;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final RelativeLayout cancelLayout;
    @NonNull
    public final RelativeLayout connectionLayout;
    @NonNull
    public final AppCompatImageView actionOneIcon;
    @NonNull
    public final RelativeLayout actionOneLayout;
    @NonNull
    public final AppCompatImageView notifyIcon;
    @NonNull
    public final AppCompatImageView connectedIcon;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView failedText;
    @NonNull
    public final AppCompatTextView headerText;
    @Bindable
    protected OptionsListModel inputType;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final RelativeLayout layoutItem;
    @NonNull
    public final AppCompatTextView readText;
    @NonNull
    public final RelativeLayout readLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView suspendedIcon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView writeIcon;
    @NonNull
    public final AppCompatTextView writeText;

    /**
     * The parameter order differs from the field order; a subclass must pass the views in exactly
     * this order, because many neighbouring parameters share a type and a swap would still
     * compile.
     */
    protected OptionsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView bodyText
            , LinearLayoutCompat linearLayout
            , AppCompatTextView detailText
            , ConstraintLayout rootLayout
            , AppCompatTextView subtitleText
            , AppCompatTextView headerText
            , AppCompatTextView titleText
            , RelativeLayout cancelLayout
            , AppCompatImageView notifyIcon
            , AppCompatTextView cancelText
            , RelativeLayout infoLayout
            , AppCompatTextView labelText
            , RelativeLayout actionOneLayout
            , AppCompatImageView actionOneIcon
            , AppCompatTextView writeText
            , RelativeLayout layoutItem
            , AppCompatImageView writeIcon
            , AppCompatTextView readText
            , RelativeLayout readLayout
            , AppCompatTextView captionText
            , AppCompatImageView suspendedIcon
            , RelativeLayout connectionLayout
            , AppCompatImageView connectedIcon
            , AppCompatTextView failedText
    ) {
        // The base class receives the root view and the number of observed local fields; each view
        // is then stored as given, and the @NonNull marks are not checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.linearLayout = linearLayout;
        this.detailText = detailText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.titleText = titleText;
        this.cancelLayout = cancelLayout;
        this.notifyIcon = notifyIcon;
        this.cancelText = cancelText;
        this.infoLayout = infoLayout;
        this.labelText = labelText;
        this.actionOneLayout = actionOneLayout;
        this.actionOneIcon = actionOneIcon;
        this.writeText = writeText;
        this.layoutItem = layoutItem;
        this.writeIcon = writeIcon;
        this.readText = readText;
        this.readLayout = readLayout;
        this.captionText = captionText;
        this.suspendedIcon = suspendedIcon;
        this.connectionLayout = connectionLayout;
        this.connectedIcon = connectedIcon;
        this.failedText = failedText;
    }

    /**
     * Implemented by a subclass; the argument may be null.
     */
    public abstract void setInputType(@Nullable OptionsListModel inputType);
}
