package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one card item layout; each field is assigned once, in the constructor.
 */
public abstract class CardItemBinding extends ViewDataBinding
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
   * Parameter order differs from field order (header after cardLogo), so callers must pass views
   * in exactly this sequence.
   */
  protected CardItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView cardLogo, RelativeLayout header, androidx.cardview.widget.CardView cardView, TextView title, TextView subtitle, TextView footer, MissionButtonView missionButton, TextView points, TextView currency)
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
