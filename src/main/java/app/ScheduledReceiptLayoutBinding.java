/*
 * Data-binding base for the scheduled receipt layout: it holds every view with an id, two nested
 * bindings for included sections (header and popup) and a bindable ScheduledReceiptViewModel.
 * Subclasses locate the views, pass them to the constructor and implement setViewModel. Callers
 * get an instance through inflate, which inflates the layout detached from any parent.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import common.ScheduledReceiptViewModel;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mparticle.rokt.RoktEmbeddedView;

public abstract class ScheduledReceiptLayoutBinding extends ViewDataBinding {

    /**
     * An embedded view from the Rokt library, held here like any other view.
     */
    public final RoktEmbeddedView roktView;

    public final LinearLayoutCompat container;

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView detailText;

    public final AppCompatImageView chevronImage;

    public final AppCompatTextView priceText;

    /**
     * The header and popup fields are bindings of their own, so their child views are reached
     * through them rather than through this class.
     */
    public final ReceiptHeaderBinding header;

    public final AppCompatTextView totalText;

    public final LinearLayoutCompat rowA;

    public final AppCompatImageView imageA;

    public final FrameLayout frame;

    public final LinearLayoutCompat rowB;

    public final AppCompatTextView labelA;

    public final AppCompatTextView labelB;

    public final AppCompatTextView labelC;

    public final AppCompatTextView labelD;

    public final LinearLayoutCompat rowC;

    public final AppCompatImageView imageB;

    public final LinearLayoutCompat rowD;

    public final ReceiptPopupBinding popup;

    public final AppCompatTextView textE;

    public final AppCompatTextView textF;

    public final AppCompatImageView imageC;

    public final AppCompatTextView textG;

    public final AppCompatTextView textH;

    public final FrameLayout frameB;

    public final LinearLayoutCompat rowE;

    public final AppCompatTextView textI;

    public final AppCompatTextView textJ;

    public final AppCompatTextView textK;

    public final AppCompatTextView textL;

    public final AppCompatTextView textM;

    public final AppCompatTextView textN;

    @Bindable
    protected ScheduledReceiptViewModel viewModel;

    /**
     * Arguments arrive in a fixed order the subclass must match; the first three go unchanged to
     * ViewDataBinding, and the rest are stored one to one.
     */
    protected ScheduledReceiptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RoktEmbeddedView roktView, LinearLayoutCompat container, ConstraintLayout root, AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatImageView chevronImage, AppCompatTextView priceText, ReceiptHeaderBinding header, AppCompatTextView totalText, LinearLayoutCompat rowA, AppCompatImageView imageA, FrameLayout frame, LinearLayoutCompat rowB, AppCompatTextView labelA, AppCompatTextView labelB, AppCompatTextView labelC, AppCompatTextView labelD, LinearLayoutCompat rowC, AppCompatImageView imageB, LinearLayoutCompat rowD, ReceiptPopupBinding popup, AppCompatTextView textE, AppCompatTextView textF, AppCompatImageView imageC, AppCompatTextView textG, AppCompatTextView textH, FrameLayout frameB, LinearLayoutCompat rowE, AppCompatTextView textI, AppCompatTextView textJ, AppCompatTextView textK, AppCompatTextView textL, AppCompatTextView textM, AppCompatTextView textN) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roktView = roktView;
        this.container = container;
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.chevronImage = chevronImage;
        this.priceText = priceText;
        this.header = header;
        this.totalText = totalText;
        this.rowA = rowA;
        this.imageA = imageA;
        this.frame = frame;
        this.rowB = rowB;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.rowC = rowC;
        this.imageB = imageB;
        this.rowD = rowD;
        this.popup = popup;
        this.textE = textE;
        this.textF = textF;
        this.imageC = imageC;
        this.textG = textG;
        this.textH = textH;
        this.frameB = frameB;
        this.rowE = rowE;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
        this.textM = textM;
        this.textN = textN;
    }

    /**
     * Convenience overload for callers without a custom binding component.
     */
    public static ScheduledReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil's default component is whatever was set app-wide, or null if none was.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduledReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the root comes back unattached and its XML
        // layout_ attributes are not applied, so callers adding it to a parent must supply layout
        // params.
        return ViewDataBinding.<ScheduledReceiptLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.scheduled_receipt_layout, null, false, component);
    }

    /**
     * Abstract, so the subclass that owns the view lookups also decides how the model reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable ScheduledReceiptViewModel viewModel);
}
