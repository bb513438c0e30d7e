/*
 * Abstract binding that holds twelve title bar views: title, label and subtitle text, an info
 * layout and info image, an end image, two separators, two frame containers, a title container and
 * a custom bottom layout. It declares no bindable variables or inflate methods, so a concrete
 * subclass supplies all the views.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public final TitleBarInfoLayout infoLayout;
    public final androidx.appcompat.widget.AppCompatImageView infoImage;
    public final TitleBarBottomLayout bottomLayout;
    public final AppCompatTextView labelText;
    public final LinearLayoutCompat titleContainer;
    public final AppCompatTextView subtitleText;
    public final FrameLayout endContainer;
    public final FrameLayout bottomContainer;
    /**
     * Both separators are typed as plain View, so only generic View methods are available on them.
     */
    public final View firstSeparator;
    public final View secondSeparator;
    public final androidx.appcompat.widget.AppCompatImageView endImage;
    public final AppCompatTextView titleText;

    /**
     * Fields are filled by position, not by parameter name: the first view becomes titleText, the
     * fifth becomes labelText and the last becomes endImage.
     */
    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView fixtureTitle, LinearLayoutCompat fixtureTitleContainer, AppCompatTextView tailNumberTitle, FrameLayout bottomContainer, AppCompatTextView titleText2, TitleBarBottomLayout bottomLayout, TitleBarInfoLayout fixtureInfoAccessibilityGroup, androidx.appcompat.widget.AppCompatImageView fixtureInfoImage, View separatorFixtureInfo, View separatorFixtureTitle, FrameLayout tailNumberSeparator, androidx.appcompat.widget.AppCompatImageView tailSanctuary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = fixtureTitle;
        this.titleContainer = fixtureTitleContainer;
        this.subtitleText = tailNumberTitle;
        this.bottomContainer = bottomContainer;
        this.labelText = titleText2;
        this.bottomLayout = bottomLayout;
        this.infoLayout = fixtureInfoAccessibilityGroup;
        this.infoImage = fixtureInfoImage;
        this.firstSeparator = separatorFixtureInfo;
        this.secondSeparator = separatorFixtureTitle;
        this.endContainer = tailNumberSeparator;
        this.endImage = tailSanctuary;
    }
}
