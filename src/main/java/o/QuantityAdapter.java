/*
 * List adapter that shows one quantity stepper row per value of a single modifier group and lets
 * the user raise or lower each value's count under a shared total cap. The constructor seeds a
 * per-position count array and a selection list from the passed selected items. getView renders
 * each row, copies the item's quantity into the array and attaches click listeners. Each click
 * updates the array, the item and the selection list, then reports to the modifier listener and
 * redraws. An item sits in the selection list only while its quantity exceeds its available
 * quantity, and row images load through Glide behind either a configured animation or an animated
 * spinner drawable.
 */
package o;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import common.AnalyticsTracker;
import common.AnimationUrlValidator;
import common.ImageUrls;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import util.ImageUtils;
import common.ExceptionLogger;

public final class QuantityAdapter extends BaseQuantityAdapter {
   /**
    * Upper bound on the sum of all entries of quantityCounts; once the sum reaches it, the plus
    * control is hidden.
    */
   private final int maxQuantity;
   private final OrderProduct orderProduct;
   /**
    * Lazily created list of items whose quantity exceeds their available quantity; the constructor
    * and the click handler fill it, getView reads it, and it is passed to the listener on each
    * change.
    */
   private final kotlin.Lazy selectedItems$delegate;
   private ModifierChangeListener modifierListener;
   /**
    * Count per row position, sized to the group's value list; both getView and clicks write it,
    * and its sum is checked against maxQuantity.
    */
   private int[] quantityCounts;
   private VarietyGroup selectedGroup;
   /**
    * Set once in the constructor from the settings URL; it chooses which loading indicator
    * loadImage uses.
    */
   private boolean hasAnimation;
   private String animationUrl;

   public QuantityAdapter(AdapterHost wrapper, Context context, List<? extends VarietyGroup> modifierGroups,
         List<? extends OrderItem> selectedItems, int maxQuantity,
         HashMap<String, Integer> remainingQuantities, boolean isGroupSelected, ModifierChangeListener modifierListener,
         boolean requiresRecalculation, OrderProduct orderProduct) {
      super(wrapper, context, modifierGroups, selectedItems, remainingQuantities, isGroupSelected, requiresRecalculation, orderProduct);
      this.modifierListener = modifierListener;
      this.orderProduct = orderProduct;
      this.selectedItems$delegate = kotlin.LazyKt.lazy(() -> selectedItems_delegate$lambda$0());
      // Rows exist only when exactly one default group is present; otherwise the count array stays
      // null and getCount returns 0.
      if (this.getSelectedItemsDefault().size() == 1) {
         this.selectedGroup = modifierGroups != null ? (VarietyGroup)modifierGroups.get(0) : null;
         // Sorts the default group's values in place; getItem and getCount read that same list, so
         // row positions follow the sorted order.
         ListSorter.sortRemoteFirst(((VarietyGroup)this.getSelectedItemsDefault().get(0)).getModifierValues());
         VarietyGroup group = this.selectedGroup;
         List<OrderItem> values;
         int valueCount;
         if (group != null && (values = group.getModifierValues()) != null) {
            valueCount = values.size();
         } else {
            valueCount = 0;
         }
         // A null group or value list gives an empty array.
         this.quantityCounts = new int[valueCount];
         if (selectedItems != null) {
            for (OrderItem selected : selectedItems) {
               VarietyGroup currentGroup = this.selectedGroup;
               if (currentGroup != null) {
                  Iterable<OrderItem> groupValues = currentGroup.getModifierValues();
                  if (groupValues != null) {
                     int index = 0;
                     for (OrderItem item : groupValues) {
                        // The match compares whole ids, ignoring case. The matching value takes
                        // the selected quantity, and its own quantity is overwritten as well.
                        if (selected.getMenuItemId() != null && selected.getMenuItemId().equalsIgnoreCase(item.getMenuItemId())) {
                           this.quantityCounts[index] = selected.getQuantity();
                           item.setQuantity(selected.getQuantity());
                           // Example: with available quantity 1, a selected quantity of 3 adds the
                           // item to the selection list and a quantity of 1 removes it, while a
                           // quantity of 0 leaves the list untouched.
                           if (selected.getQuantity() > 0) {
                              if (selected.getQuantity() <= item.getAvailableQuantity()) {
                                 this.getSelectedItems().remove(item);
                              } else if (!this.getSelectedItems().contains(item)) {
                                 this.getSelectedItems().add(item);
                              }
                           }
                        }

                        ++index;
                     }
                  }
               }
            }
         }

         // The listener is told about the restored selection only when at least one item ended up
         // in the list.
         if (!this.getSelectedItems().isEmpty()) {
            ModifierChangeListener listener = this.modifierListener;
            if (listener != null) {
               listener.onModifiersChanged(this.selectedGroup, this.getSelectedItems(), false, false);
            }
         }
      }

      this.maxQuantity = maxQuantity;
      this.animationUrl = DunkinSettingsManager.Companion.getInstance().getLoadScreenAnimationUrl();
      // A null, empty or rejected URL turns the animation off, and loadImage falls back to the
      // spinner drawable.
      this.hasAnimation = this.animationUrl != null && this.animationUrl.length() != 0
            && AnimationUrlValidator.INSTANCE.isValid(this.animationUrl);
   }

   private final List<OrderItem> getSelectedItems() {
      return (List)this.selectedItems$delegate.getValue();
   }

   private static final ArrayList selectedItems_delegate$lambda$0() {
      return new ArrayList();
   }

   @Override
   public int getCount() {
      // Number of values of the single default group, or 0 when there are zero or several default
      // groups.
      return this.getSelectedItemsDefault().size() != 1 ? 0 : ((VarietyGroup)this.getSelectedItemsDefault().get(0)).getModifierValues().size();
   }

   @Override
   public Object getItem(int position) {
      return this.getSelectedItemsDefault().size() != 1 ? null : ((VarietyGroup)this.getSelectedItemsDefault().get(0)).getModifierValues().get(position);
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // A recycled row is reused only when its tag holds this adapter's holder; otherwise the
      // stepper layout is inflated through data binding and the new holder is stored in the tag.
      if (convertView != null && convertView.getTag() instanceof QuantityAdapter.ViewHolder) {
         holder = (QuantityAdapter.ViewHolder)convertView.getTag();
      } else {
         QuantityLayoutBinding binding = (QuantityLayoutBinding)DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), com.dunkinbrands.otgo.R.layout.quantity_stepper_item, parent, false);
         convertView = binding.getRoot();
         holder = new QuantityAdapter.ViewHolder(binding);
         convertView.setTag(holder);
      }

      Object itemObj = this.getItem(position);
      OrderItem item = itemObj instanceof OrderItem ? (OrderItem)itemObj : null;
      if (item != null) {
         ImageView productImage = holder.getBinding().productImage;
         TextView nameText = holder.getBinding().nameText;
         TextView sizeText = holder.getBinding().sizeText;
         String itemName = item.getName();
         String name = this.extractName(itemName);
         itemName = item.getName();
         String label = this.extractSize(itemName);
         nameText.setText(name);
         sizeText.setText(label);
         // Unavailable items are dimmed and labelled, and their stepper controls are settled
         // further down.
         if (item.isUnavailable()) {
            sizeText.setText(com.dunkinbrands.otgo.R.string.currentlyUnavailable);
            nameText.setTextColor(ContextCompat.getColor(this.getContext(), com.dunkinbrands.otgo.R.color.dim_gray));
            sizeText.setTextColor(ContextCompat.getColor(this.getContext(), com.dunkinbrands.otgo.R.color.dim_gray));
            productImage.setAlpha(0.4F);
         } else {
            nameText.setTextColor(ContextCompat.getColor(this.getContext(), com.dunkinbrands.otgo.R.color.header_black));
            productImage.setAlpha(1.0F);
            holder.getBinding().quantityText.setVisibility(0);
            // Sums every row's count; plus becomes invisible, still taking space, once the total
            // reaches maxQuantity. Example: max 6 and counts {2, 3, 1} give 6, so plus is hidden
            // on every available row.
            int total = 0;
            int[] counts = this.quantityCounts;
            int length = counts.length;

            for(int index = 0; index < length; ++index) {
               total += counts[index];
            }

            holder.getBinding().plusLayout.setVisibility(total >= this.maxQuantity ? 4 : 0);
         }

         holder.getBinding().quantityText.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{item.getQuantity()}, 1)));
         // Keeps the array in step with the item, since the click handler starts from the array
         // value rather than the item.
         this.quantityCounts[position] = item.getQuantity();
         // Minus is offered only while the quantity is above the item's available quantity, so
         // this row cannot take a count below that value.
         holder.getBinding().minusLayout.setVisibility(item.getQuantity() > item.getAvailableQuantity() ? 0 : 4);
         String imageUrl = (new ImageUrls.Builder(this.getContext())).images(item.getImages()).type("silo").build();
         LottieAnimationView animationView = holder.getBinding().animationView;
         this.loadImage(productImage, imageUrl, animationView);
         if (item.isUnavailable()) {
            QuantityLayoutBinding binding = holder.getBinding();
            // For unavailable items all controls are hidden unless the item still has a positive
            // quantity and is in the selection list; then only minus and the count stay visible so
            // the quantity can be reduced.
            if (item.getQuantity() <= 0 || !this.getSelectedItems().contains(item)) {
               binding.minusLayout.setVisibility(4);
               binding.quantityText.setVisibility(4);
               binding.plusLayout.setVisibility(4);
            } else {
               binding.minusLayout.setVisibility(0);
               binding.plusLayout.setVisibility(4);
               binding.quantityText.setVisibility(0);
            }
         }
      }

      // New listeners are attached on each bind, so a recycled row always acts on its current
      // position and holder.
      holder.getBinding().minusLayout.setOnClickListener(new QuantityAdapter.QuantityClickListener(position, holder));
      holder.getBinding().plusLayout.setOnClickListener(new QuantityAdapter.QuantityClickListener(position, holder));
      ViewCompat.setAccessibilityDelegate(convertView, new QuantityAccessibilityDelegate());
      return convertView;
   }

   /**
    * Returns the text between the '(' and ')' positions found in the name, or the empty string for
    * "Surprise Me". Example: if the searches return 7 and 12 for "Glazed (6 ct)", the result is "6
    * ct". Bounds that substring rejects are logged and yield the empty string.
    */
   private final String extractSize(String name) {
      if ("Surprise Me".equals(name)) {
         return "";
      } else {
         try {
            return name.substring(StringSearch.indexOfChar$default(name, '(', 0, false, 6, null) + 1, StringSearch.indexOfChar$default(name, ')', 0, false, 6, null));
         } catch (Exception e) {
            ExceptionLogger.logException(e);
            return "";
         }
      }
   }

   /**
    * Returns the text ending one character before the '(' position, which drops the space before
    * the bracket; with '(' at 7 in "Glazed (6 ct)" this gives "Glazed". "Surprise Me" is returned
    * whole, and a substring failure is logged and yields the empty string.
    */
   private final String extractName(String name) {
      if ("Surprise Me".equals(name)) {
         return name;
      } else {
         try {
            return name.substring(0, StringSearch.indexOfChar$default(name, '(', 0, false, 6, null) - 1);
         } catch (Exception e) {
            ExceptionLogger.logException(e);
            return "";
         }
      }
   }

   private final void loadImage(ImageView imageView, String imageUrl, LottieAnimationView animationView) {
      // With a valid animation URL, the animation view is shown and played and Glide gets the
      // listener built for that view; otherwise the animation view is gone and a spinner
      // placeholder is animated.
      if (this.hasAnimation) {
         animationView.setVisibility(0);
         Glide.with(this.getContext()).load(imageUrl).listener(ImageUtils.hideAnimationListener(animationView)).error(com.dunkinbrands.otgo.R.drawable.ic_donut_default).dontAnimate().into(imageView);
         AnimationHelper.playAnimation(this.animationUrl, animationView);
      } else {
         animationView.setVisibility(8);
         // The level sweeps the full drawable range 0 to 10000 every 2 seconds and repeats forever
         // (count -1, restart mode), so only the Glide listener below stops it.
         final ObjectAnimator animator = ObjectAnimator.ofInt(imageView, "ImageLevel", new int[]{0, 10000});
         animator.setDuration(2000L);
         animator.setRepeatCount(-1);
         animator.setRepeatMode(1);
         animator.start();
         Glide.with(this.getContext()).load(imageUrl).apply(new RequestOptions().placeholder(com.dunkinbrands.otgo.R.drawable.menu_tile_spinner).error(com.dunkinbrands.otgo.R.drawable.ic_donut_default).dontAnimate()).listener(new RequestListener<Drawable>() {
            // Both outcomes stop the animator; on failure the error drawable still replaces the
            // placeholder.
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
               return QuantityAdapter.this.cancelAnimator(animator);
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
               return QuantityAdapter.this.cancelAnimator(animator);
            }
         }).into(imageView);
      }

   }

   /**
    * Returning false tells Glide the event is not consumed, so it still sets the loaded image or
    * the error drawable on the target.
    */
   private final boolean cancelAnimator(ObjectAnimator animator) {
      animator.cancel();
      return false;
   }

   @Override
   public void setModifierListener(ModifierChangeListener modifierListener) {
      this.modifierListener = modifierListener;
   }

   /**
    * Holds the row's data binding and is stored as the convert view's tag for reuse.
    */
   public static final class ViewHolder {
      private final QuantityLayoutBinding binding;

      public ViewHolder(QuantityLayoutBinding binding) {
         this.binding = binding;
      }

      public final QuantityLayoutBinding getBinding() {
         return this.binding;
      }
   }

   /**
    * Handles both minus and plus clicks for one row, using the position and holder captured at
    * bind time.
    */
   final class QuantityClickListener implements View.OnClickListener {
      private final QuantityAdapter.ViewHolder holder;
      private final int position;

      public QuantityClickListener(int position, QuantityAdapter.ViewHolder holder) {
         this.position = position;
         this.holder = holder;
      }

      @Override
      public void onClick(View v) {
         // Starts from the tracked count, not the item's quantity; getView keeps the two equal.
         int count = QuantityAdapter.this.quantityCounts[this.position];
         int id = v.getId();
         if (id != com.dunkinbrands.otgo.R.id.minusLayout) {
            if (id == com.dunkinbrands.otgo.R.id.plusLayout) {
               ++count;
               VarietyGroup group = QuantityAdapter.this.selectedGroup;
               List<OrderItem> values;
               OrderItem selected;
               // Analytics fire only for a plus click on a value whose current quantity is below
               // 1, that is when it is first added; the item still holds its old quantity at this
               // point.
               if (group == null || (values = group.getModifierValues()) == null || (selected = values.get(this.position)) == null
                     || selected.getQuantity() < 1) {
                  VarietyGroup currentGroup = QuantityAdapter.this.selectedGroup;
                  List<OrderItem> currentValues;
                  OrderItem current;
                  String varietyName;
                  if (currentGroup != null && (currentValues = currentGroup.getModifierValues()) != null
                        && (current = currentValues.get(this.position)) != null) {
                     varietyName = current.getName();
                  } else {
                     varietyName = null;
                  }

                  this.saveVarietyEntry(varietyName);
               }
            }
         } else {
            --count;
         }

         // The new count is written before the total is summed, so the cap check includes this
         // change.
         QuantityAdapter.this.quantityCounts[this.position] = count;
         int[] counts = QuantityAdapter.this.quantityCounts;
         int totalcount = 0;
         int length = counts.length;

         for(int index = 0; index < length; ++index) {
            totalcount += counts[index];
         }

         // Over the cap, the array entry is reverted and plus hidden, leaving item, list and
         // listener untouched. Example: max 6 and counts {2, 3, 1}; plus on position 0 makes the
         // total 7, so position 0 goes back to 2.
         if (totalcount > QuantityAdapter.this.maxQuantity) {
            QuantityAdapter.this.quantityCounts[this.position]--;
            this.holder.getBinding().plusLayout.setVisibility(4);
         } else {
            this.holder.getBinding().quantityText.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{count}, 1)));
            OrderItem wine = (OrderItem)QuantityAdapter.this.getItem(this.position);
            wine.setQuantity(count);
            // Same rule as the constructor: the item stays in the selection list, and minus stays
            // visible, only while the new count exceeds its available quantity.
            if (count <= wine.getAvailableQuantity()) {
               this.holder.getBinding().minusLayout.setVisibility(4);
               QuantityAdapter.this.getSelectedItems().remove(wine);
            } else {
               this.holder.getBinding().minusLayout.setVisibility(0);
               if (!QuantityAdapter.this.getSelectedItems().contains(wine)) {
                  QuantityAdapter.this.getSelectedItems().add(wine);
               }
            }

            ModifierChangeListener listener = QuantityAdapter.this.modifierListener;
            if (listener != null) {
               listener.onModifiersChanged(QuantityAdapter.this.selectedGroup, QuantityAdapter.this.getSelectedItems(), false, true);
            }

            // Redraw so every row recomputes the total and shows or hides its plus control.
            QuantityAdapter.this.notifyDataSetChanged();
         }

      }

      /**
       * Reports a "Variety:" label with the product's id, size label and a price made of the menu
       * manager's temporary price plus the base price; nothing is sent without an order product,
       * and any exception is logged so the click still completes.
       */
      private final void saveVarietyEntry(String varietyName) {
         try {
            if (QuantityAdapter.this.orderProduct != null) {
               String entry = "Variety:" + varietyName;
               AnalyticsTracker.getInstance(QuantityAdapter.this.getContext()).trackCustomizedVariety(entry, QuantityAdapter.this.orderProduct.getProductId(), QuantityAdapter.this.orderProduct.getSizeLabel(), MenuManager.getInstance().getAnalyticsTempPrice() + QuantityAdapter.this.orderProduct.getBasePrice(), MenuManager.getInstance().getAnalyticsSizeSelected());
            }
         } catch (Exception e) {
            ExceptionLogger.logException(e);
         }

      }
   }
}
