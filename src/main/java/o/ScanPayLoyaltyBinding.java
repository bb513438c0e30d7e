/*
 * Abstract data binding that holds thirteen views of one layout and inflates that layout. Both
 * inflate overloads end in ViewDataBinding.inflateInternal, and the one-argument form supplies the
 * default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScanPayLoyaltyBinding extends ViewDataBinding {
   public final Button submitButton;
   public final ImageView backButton;
   public final LinearLayoutCompat container;
   public final LinearLayout rootLayout;
   public final TextView messageText;
   public final ImageView closeIcon;
   public final TextView actionText;
   public final androidx.cardview.widget.CardView cardView;
   public final RelativeLayout contentLayout;
   public final LinearLayout footerLayout;
   public final ScrollView scrollView;
   public final TextView footerText;
   public final ImageView iconImage;

   /**
    * Views are assigned in argument order, and several share a type (three ImageViews, three
    * TextViews and two LinearLayouts), so a caller must pass them in exactly this order.
    */
   protected ScanPayLoyaltyBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, ImageView backButton, LinearLayoutCompat container, LinearLayout rootLayout, TextView messageText, ImageView closeIcon, TextView actionText, androidx.cardview.widget.CardView cardView, RelativeLayout contentLayout, LinearLayout footerLayout, ScrollView scrollView, TextView footerText, ImageView iconImage) {
      super(bindingComponent, root, localFieldCount);
      this.submitButton = submitButton;
      this.backButton = backButton;
      this.container = container;
      this.rootLayout = rootLayout;
      this.messageText = messageText;
      this.closeIcon = closeIcon;
      this.actionText = actionText;
      this.cardView = cardView;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.scrollView = scrollView;
      this.footerText = footerText;
      this.iconImage = iconImage;
   }

   public static ScanPayLoyaltyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Uses the process-wide default component from DataBindingUtil, so binding adapters come
      // from whatever component was set there.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ScanPayLoyaltyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes a null parent with attachToParent false, so the returned binding's root is not
      // attached anywhere and the caller must add it to a view hierarchy.
      return (ScanPayLoyaltyBinding)ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.scan_pay_frag_layout_new_loyalty, null, false, component);
   }
}
