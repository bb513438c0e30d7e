/*
 * Binds the loyalty store feedback layout, exposing its title TextView and submit Button as final
 * fields. The one-argument bind passes DataBindingUtil's default component to the deprecated
 * two-argument form, which binds the view against that layout resource and casts the result to
 * this type.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoyaltyStoreFeedbackLayoutBinding extends ViewDataBinding {

  public final TextView titleView;
  public final Button submitButton;

  /**
   * The two views are stored exactly as given; localFieldCount goes straight to ViewDataBinding.
   */
  protected LoyaltyStoreFeedbackLayoutBinding(
      Object bindingComponent, View root, int localFieldCount, TextView titleView, Button submitButton) {
      super(bindingComponent, root, localFieldCount);
          this.titleView = titleView;
      this.submitButton = submitButton;
        }

        public static LoyaltyStoreFeedbackLayoutBinding bind(@androidx.annotation.NonNull View view)  {
      return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
  public static LoyaltyStoreFeedbackLayoutBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
    return (LoyaltyStoreFeedbackLayoutBinding)ViewDataBinding.bind(bindingComponent, view, com.dunkinbrands.otgo.R.layout.loyalty_store_feedback_layout);
        }
      }
