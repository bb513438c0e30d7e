/*
 * Data binding base class for a layout: it keeps the layout's views as public final fields and
 * exposes one bindable view model, cancel, whose setter subclasses implement. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding, then assigns
 * each view.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PowerSaveModeBinding extends ViewDataBinding {
  @Bindable
  protected PowerSaveModeViewModel cancel;

  public final ImageButton closeButton;

  public final Button confirmButton;

  public final RelativeLayout content;

  public final TextView description;

  public final RelativeLayout header;

  public final ImageButton helpButton;

  public final ImageView icon;

  public final ImageView image;

  public final TextView label;

  public final ImageView logo;

  public final TextView message;

  public final Button saveButton;

  public final ImageView settingsButton;

  public final LinearLayout subtitle;

  public final TextView title;

  public final LinearLayoutCompat toolbar;

  /**
   * Parameter order differs from field declaration order (saveButton comes third, content fifth),
   * so callers must pass views in this constructor's order.
   */
  protected PowerSaveModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, Button confirmButton, Button saveButton, ImageButton helpButton,
      RelativeLayout content, LinearLayout subtitle, RelativeLayout header, ImageView icon,
      ImageView logo, TextView label, LinearLayoutCompat toolbar, ImageView settingsButton,
      TextView message, ImageView image, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.saveButton = saveButton;
    this.helpButton = helpButton;
    this.content = content;
    this.subtitle = subtitle;
    this.header = header;
    this.icon = icon;
    this.logo = logo;
    this.label = label;
    this.toolbar = toolbar;
    this.settingsButton = settingsButton;
    this.message = message;
    this.image = image;
    this.title = title;
    this.description = description;
  }

  public abstract void setCancel(@Nullable PowerSaveModeViewModel cancel);
}
