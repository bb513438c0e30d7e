/*
 * An abstract data-binding holder for an info card. The card has a root LinearLayoutCompat, a
 * header binding, title, subtitle and action texts, a content layout, and icon and close images.
 * The constructor only stores the views handed in by a subclass into final public fields, so
 * callers reach the views directly.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
    public final AppCompatTextView actionView;
    public final androidx.appcompat.widget.AppCompatImageView closeView;
    public final LinearLayoutCompat contentLayout;
    public final HeaderBinding headerBinding;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final LinearLayoutCompat root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * Parameter order differs from field order, and subclasses must pass the views in exactly this
     * sequence. The text views share one type and the image views another, so a swap would still
     * compile.
     */
    protected InfoCardBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, HeaderBinding headerBinding, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatImageView appCompatImageView2) {
        super(obj, view, i);
        this.root = linearLayoutCompat;
        this.headerBinding = headerBinding;
        this.titleView = appCompatTextView;
        this.contentLayout = linearLayoutCompat2;
        this.subtitleView = appCompatTextView2;
        this.actionView = appCompatTextView3;
        this.iconView = appCompatImageView;
        this.closeView = appCompatImageView2;
    }
}
