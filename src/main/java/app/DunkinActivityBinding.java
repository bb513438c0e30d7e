/*
 * Abstract data-binding base for a DunkinActivity screen. It holds final references to the header,
 * cancel, content, footer and search areas, many text and icon views, and an included state layout
 * binding. A subclass passes every view to the constructor, which passes the binding setup to
 * ViewDataBinding and stores the views. The presenter is a bindable property: getPresenter reads
 * the protected field, and setPresenter is left for the subclass to implement.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.DunkinActivity;

public abstract class DunkinActivityBinding extends ViewDataBinding {

    /**
     * Every view field is final and is set once in the constructor, so the views cannot be swapped
     * after binding.
     */
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final AppCompatTextView actionText;
    public final AppCompatTextView cancelText;
    public final androidx.appcompat.widget.AppCompatImageView chevronIcon;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    public final ImageView iconImage;

    public final AppCompatTextView countText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView eventText;
    public final AppCompatTextView itemText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView mediaText;
    public final AppCompatTextView metadataText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final TextView ratingText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    public final FrameLayout frameLayout;

    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat defaultLayout;
    public final ScrollView scrollView;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout cancelLayout;
    public final ConstraintLayout footerLayout;
    public final LinearLayoutCompat searchLayout;

    /**
     * This is the binding of an included layout, not a plain view, so that layout's views are
     * reached through it.
     */
    public final StateLayoutBinding stateView;
    @Bindable
    protected DunkinActivity.Presenter mPresenter;

    /**
     * The parameters come in a different order from the field declarations. A caller must pass
     * each view in this parameter order: many share a type, so a swapped pair would still compile.
     */
    protected DunkinActivityBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView titleText,
            ConstraintLayout headerLayout,
            androidx.appcompat.widget.AppCompatImageView closeIcon,
            AppCompatTextView subtitleText,
            AppCompatTextView priceText,
            AppCompatTextView cancelText,
            ConstraintLayout cancelLayout,
            androidx.appcompat.widget.AppCompatImageView arrowIcon,
            ImageView iconImage,
            LinearLayoutCompat defaultLayout,
            androidx.appcompat.widget.AppCompatImageView chevronIcon,
            AppCompatTextView descriptionText,
            androidx.appcompat.widget.AppCompatButton actionButton,
            AppCompatTextView detailText,
            AppCompatTextView nameText,
            androidx.appcompat.widget.AppCompatImageView thumbnailImage,
            AppCompatTextView titleLabel,
            AppCompatTextView valueText,
            AppCompatTextView labelText,
            LinearLayoutCompat contentLayout,
            StateLayoutBinding stateView,
            AppCompatTextView errorText,
            AppCompatTextView countText,
            ConstraintLayout footerLayout,
            ConstraintLayout bottomLayout,
            LinearLayoutCompat searchLayout,
            AppCompatTextView itemText,
            AppCompatTextView actionText,
            AppCompatTextView mediaText,
            AppCompatTextView metadataText,
            AppCompatTextView eventText,
            ScrollView scrollView,
            TextView ratingText,
            FrameLayout frameLayout
    ) {
        // _localFieldCount is the number of observed objects the subclass tracks, and it is passed
        // on unchanged.
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.cancelText = cancelText;
        this.cancelLayout = cancelLayout;
        this.arrowIcon = arrowIcon;
        this.iconImage = iconImage;
        this.defaultLayout = defaultLayout;
        this.chevronIcon = chevronIcon;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.nameText = nameText;
        this.thumbnailImage = thumbnailImage;
        this.titleLabel = titleLabel;
        this.valueText = valueText;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.stateView = stateView;
        this.errorText = errorText;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.searchLayout = searchLayout;
        this.itemText = itemText;
        this.actionText = actionText;
        this.mediaText = mediaText;
        this.metadataText = metadataText;
        this.eventText = eventText;
        this.scrollView = scrollView;
        this.ratingText = ratingText;
        this.frameLayout = frameLayout;
    }

    /**
     * It is assigned in the constructor like the others. Declaring it after the constructor is
     * legal, because a final field without an initializer only needs assigning in every
     * constructor.
     */
    public final AppCompatTextView errorText;

    /**
     * Returns null until a presenter has been stored, since the field has no initializer.
     */
    public DunkinActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * The annotation allows null. getPresenter returns whatever the implementation stores in
     * mPresenter.
     */
    public abstract void setPresenter(@Nullable DunkinActivity.Presenter presenter);
}
