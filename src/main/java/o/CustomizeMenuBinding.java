/*
 * Abstract data binding for a menu customization screen, exposing the layout's views, including
 * four nested bindings for included sections, as final fields. It also declares two bindable
 * variables, a CtaBarHandler from MenuCustomizeFragment and a CustomizeMenuItems set. The
 * constructor hands the common arguments to ViewDataBinding and stores every view reference.
 * Subclasses implement the two setters that fill the bindable variables.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverix.android.dunkindonuts.fragments.MenuCustomizeFragment;

public abstract class CustomizeMenuBinding extends ViewDataBinding {

    /**
     * Bindable variable written through setCtaBarHandler; it may hold null, as that setter's
     * annotation allows.
     */
    @Bindable
    protected MenuCustomizeFragment.CtaBarHandler ctaBarHandler;

    /**
     * Bindable variable written through setItems; null is allowed there as well.
     */
    @Bindable
    protected CustomizeMenuItems items;

    /**
     * Each view field is final and assigned exactly once in the constructor, so the binding never
     * points at a different view afterwards.
     */
    public final FrameLayout topFrame;

    public final LinearLayoutCompat topContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayoutCompat middleContainer;

    public final LinearLayout contentLayout;

    public final ImageView headerImage;

    public final AppCompatTextView headerText;

    public final LinearLayoutCompat bottomContainer;

    public final TextView descriptionText;

    public final FrameLayout bottomFrame;

    /**
     * Nested binding for an included layout, not a plain view; its own views are reached through
     * this object.
     */
    public final OptionsSectionBinding optionsSection;

    public final View divider;

    public final LinearLayout optionsLayout;

    public final AppCompatImageView closeIcon;

    public final TextView infoText;

    public final RelativeLayout headerBar;

    public final LottieAnimationView animationView;

    public final ListView listView;

    /**
     * A MemberExclusiveLockBinding is one concrete form of this type, holding a lock container and
     * its image.
     */
    public final MemberExclusiveLockLayoutBinding memberExclusiveLock;

    public final ConstraintLayout rootLayout;

    /**
     * Another nested section binding, used the same way as optionsSection.
     */
    public final DetailsSectionBinding detailsSection;

    public final ImageView iconView;

    public final LinearLayout buttonBar;

    public final TextView labelText;

    public final ImageView actionIcon;

    public final AppCompatTextView actionText;

    public final TextView messageText;

    public final LinearLayout footerContainer;

    /**
     * Nested binding for the actions section.
     */
    public final ActionsSectionBinding actionsSection;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    public final AppCompatTextView statusText;

    public final TextView noteText;

    /**
     * Arguments are stored positionally, and many share a type (TextView, LinearLayout,
     * ImageView), so swapping two of them would still compile but wire a field to the wrong view.
     */
    protected CustomizeMenuBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout topFrame, LinearLayoutCompat topContainer, TextView titleText, TextView subtitleText, LinearLayoutCompat middleContainer, LinearLayout contentLayout, ImageView headerImage, AppCompatTextView headerText, LinearLayoutCompat bottomContainer, TextView descriptionText, FrameLayout bottomFrame, OptionsSectionBinding optionsSection, View divider, LinearLayout optionsLayout, AppCompatImageView closeIcon, TextView infoText, RelativeLayout headerBar, LottieAnimationView animationView, ListView listView, MemberExclusiveLockLayoutBinding memberExclusiveLock, ConstraintLayout rootLayout, DetailsSectionBinding detailsSection, ImageView iconView, LinearLayout buttonBar, TextView labelText, ImageView actionIcon, AppCompatTextView actionText, TextView messageText, LinearLayout footerContainer, ActionsSectionBinding actionsSection, LinearLayout footerLayout, TextView footerText, AppCompatTextView statusText, TextView noteText) {
        // The superclass receives the binding component, the root view and the local field count
        // before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.topFrame = topFrame;
        this.topContainer = topContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.middleContainer = middleContainer;
        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
        this.headerText = headerText;
        this.bottomContainer = bottomContainer;
        this.descriptionText = descriptionText;
        this.bottomFrame = bottomFrame;
        this.optionsSection = optionsSection;
        this.divider = divider;
        this.optionsLayout = optionsLayout;
        this.closeIcon = closeIcon;
        this.infoText = infoText;
        this.headerBar = headerBar;
        this.animationView = animationView;
        this.listView = listView;
        this.memberExclusiveLock = memberExclusiveLock;
        this.rootLayout = rootLayout;
        this.detailsSection = detailsSection;
        this.iconView = iconView;
        this.buttonBar = buttonBar;
        this.labelText = labelText;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.messageText = messageText;
        this.footerContainer = footerContainer;
        this.actionsSection = actionsSection;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    /**
     * Implementations receive a nullable handler and are expected to store it in ctaBarHandler.
     */
    public abstract void setCtaBarHandler(@Nullable MenuCustomizeFragment.CtaBarHandler ctaBarHandler);

    /**
     * Implementations receive a nullable CustomizeMenuItems value for the items variable.
     */
    public abstract void setItems(@Nullable CustomizeMenuItems items);
}
