/*
 * Declares view holders for two card layouts. Each constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores the given views in public final
 * fields so callers reach them without lookups. MissionCardBinding is nested but independent: it
 * extends ViewDataBinding itself and describes a card with a logo, header, points, currency and a
 * MissionButtonView.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class CardItemBinding extends ViewDataBinding {
    public final AppCompatTextView bodyText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView ctaText;
    public final AppCompatTextView descriptionText;
    public final LinearLayoutCompat container;
    public final AppCompatTextView footerText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;

    /**
     * The parameters come in a different order from the field declarations, and each view is
     * matched to its field by name. A subclass must pass views in this parameter order; passing
     * them in field order would put, for example, the description view into titleText.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatImageView iconView, AppCompatTextView bodyText, AppCompatTextView footerText, LinearLayoutCompat container, AppCompatButton actionButton, AppCompatTextView captionText, AppCompatTextView ctaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.container = container;
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.ctaText = ctaText;
    }

    /**
     * Shares no state with the enclosing CardItemBinding. Only the enclosing type qualifies its
     * name.
     */
    public abstract static class MissionCardBinding extends ViewDataBinding
    {
      public final ImageView cardLogo;
      public final androidx.cardview.widget.CardView cardView;
      public final TextView currency;
      public final TextView footer;
      public final RelativeLayout header;
      public final MissionButtonView missionButton;
      public final TextView points;
      public final TextView subtitle;
      public final TextView title;

      /**
       * As above, the argument order (logo, header, cardView, title, ...) differs from the field
       * order, so callers must follow this signature.
       */
      protected MissionCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView cardLogo, RelativeLayout header, androidx.cardview.widget.CardView cardView, TextView title, TextView subtitle, TextView footer, MissionButtonView missionButton, TextView points, TextView currency)
      {
        super(bindingComponent, root, localFieldCount);
        this.cardLogo = cardLogo;
        this.header = header;
        this.cardView = cardView;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.missionButton = missionButton;
        this.points = points;
        this.currency = currency;
      }
    }
}
