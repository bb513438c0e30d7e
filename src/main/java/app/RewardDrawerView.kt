/*
 * Shows one reward item as a card with its price, title, description and image, and lets the user
 * step a count up and down. bind stores the item, the required points and the lock flag, then
 * bindData fills the texts, loads the image and refreshes the lock, visibility, count and tint
 * state. Clicks on plus, minus, the total text and the card change the item's count or hasCount in
 * place and report each change to the Listener. The Listener's canIncrement also decides whether
 * plus may be used. The view keeps the same RewardItem reference it was given, so the caller sees
 * every change.
 */
package app

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R

class RewardDrawerView : CardView {
  private var item: RewardItem? = null
  private var requiredPoints: Int = 0
  private var listener: Listener? = null
  private var isLocked: Boolean = false
  private var binding: RewardDrawerBinding? = null
  /**
   * Stays -1 until setPosition is called, and is passed unchanged to onCleared.
   */
  private var position: Int = -1

  interface Listener {
    fun canIncrement(rewardItem: RewardItem?): Boolean
    fun onIncremented(rewardItem: RewardItem)
    fun onDecremented(rewardItem: RewardItem)
    fun onTotalChanged(newTotal: Int)
    fun onCleared(rewardItem: RewardItem, position: Int)
  }

  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initView()
  }

  private fun initView() {
    val inflater = LayoutInflater.from(context)
    // Attaches the inflated layout to this card, so the binding's views are its children;
    // bindClicks needs the binding to exist first.
    binding = DataBindingUtil.inflate(inflater, R.layout.component_reward_drawer, this, true)
    bindClicks()
  }

  private fun bindClicks() {
    binding?.totalText?.setOnClickListener { updateTotal() }
    binding?.minusButton?.setOnClickListener { decrement() }
    binding?.plusButton?.setOnClickListener { increment() }
    binding?.cardView?.setOnClickListener { onCardClick() }
  }

  private fun setPrice(price: String?) {
    binding?.priceText?.text = price
  }

  private fun setDescription(desc: String?) {
    binding?.descText?.text = desc ?: ""
  }

  private fun setTitle(title: String?) {
    binding?.titleText?.text = title ?: ""
  }

  private fun loadImage(url: String?) {
    val requestBuilder: RequestBuilder<Drawable> = Glide.with(context)
      .asDrawable()
      .load(if (url.isNullOrEmpty()) R.drawable.dd_rewards_missing_item_resize_loyalty else url)
      .apply(RequestOptions().placeholder(R.drawable.rewards_tile_spinner_resize_loyalty).error(R.drawable.dd_rewards_missing_item_resize_loyalty))

    val width = context.resources.getDimensionPixelSize(R.dimen.margin_xxhigh)
    val height = context.resources.getDimensionPixelSize(R.dimen.margin_xxhigh)

    // The drawable is set as the background of imageContainer, in a square target of margin_xxhigh
    // pixels; onLoadCleared does nothing, so a cleared request leaves the last background in
    // place.
    requestBuilder.into(object : CustomTarget<Drawable>(width, height) {
      override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding?.imageContainer?.background = resource
      }
      override fun onLoadFailed(errorDrawable: Drawable?) {
        binding?.imageContainer?.background = errorDrawable
      }
      override fun onLoadStarted(placeholder: Drawable?) {}
      override fun onLoadCleared(placeholder: Drawable?) {}
    })
  }

  private fun setQuantityVisibility(visibility: Int) {
    binding?.quantityText?.visibility = visibility
  }

  private fun setQuantity(quantity: String?) {
    binding?.quantityText?.text = quantity
  }

  private fun applyVisibility(visibility: Int) {
    setQuantityVisibility(visibility)
    // Only GONE drops the inner, outer and own card elevation to zero; passing VISIBLE changes the
    // quantity text alone.
    if (visibility == View.GONE) {
      binding?.cardView?.cardElevation = context.resources.getDimension(R.dimen._0dp)
      binding?.cardViewOuter?.cardElevation = context.resources.getDimension(R.dimen._0dp)
      cardElevation = context.resources.getDimension(R.dimen._0dp)
    }
  }

  private fun onCardClick() {
    // Clicks do nothing when the item is missing or unavailable; onCleared is sent before hasCount
    // flips.
    if (item?.isAvailable == true) {
      item?.let { listener?.onCleared(it, position) }
      toggleExpanded()
    }
  }

  private fun toggleExpanded() {
    item?.let { currentItem ->
      currentItem.hasCount = !currentItem.hasCount
    }
    updateVisibility()
  }

  private fun increment() {
    item?.let { currentItem ->
      listener?.let { currentListener ->
        if (currentListener.canIncrement(currentItem)) {
          currentItem.count += 1
          updateCountText()
          listener?.onIncremented(currentItem)

          // Uses the new count, e.g. a count of 2 becomes 3 and the message is formatted with 3.
          val message: String = resources.getString(R.string.increased_total_quantity_description, currentItem.count)
          SmartNotificationManager.showMessage(binding?.cardViewOuter?.context!!, message)
          updateIconTint()
          updateButtonTints()
        }
      }
    }
  }

  private fun updateIconTint() {
    // Asks canIncrement again after each change; with no listener the plus button ends up gray and
    // disabled.
    setIconTint(binding?.plusButton, listener?.canIncrement(item) ?: false)
  }

  private fun setIconTint(imageView: ImageView?, canIncrement: Boolean?) {
    if (canIncrement == true) {
      imageView?.setColorFilter(ContextCompat.getColor(context, R.color.header_black), PorterDuff.Mode.SRC_IN)
    } else {
      imageView?.setColorFilter(ContextCompat.getColor(context, R.color.light_gray), PorterDuff.Mode.SRC_IN)
    }
    // Only an explicit true enables the view; false and null both disable it.
    imageView?.isEnabled = canIncrement == true
  }

  private fun setTextTint(textView: TextView?, enabled: Boolean) {
    textView?.setTextColor(ContextCompat.getColor(context, if (enabled) R.color.header_black else R.color.dim_gray))
    textView?.isEnabled = enabled
  }

  private fun updateButtonTints() {
    // Minus and the total text are enabled only while the count is above zero.
    setIconTint(binding?.minusButton, (item?.count ?: 0) > 0)
    setTextTint(binding?.totalText, (item?.count ?: 0) > 0)
  }

  private fun decrement() {
    item?.let { currentItem ->
      if (currentItem.count > 0) {
        currentItem.count -= 1
        updateCountText()
        listener?.onDecremented(currentItem)

        SmartNotificationManager.showMessage(binding?.cardViewOuter?.context!!, resources.getString(R.string.decreased_total_quantity_description, currentItem.count))
        updateButtonTints()
        updateIconTint()
      }
    }
  }

  fun setPosition(position: Int) {
    this.position = position
  }

  private fun updateTotal() {
    item?.reward?.price?.let {
      // The price text is multiplied by the count, e.g. price "150" with count 2 reports 300.
      val total: Int = it.toInt() * (item?.count ?: 0)
      listener?.onTotalChanged(total)
    }
    // The retry count is reset after the total is reported, and the whole display is then
    // refreshed.
    item?.resetRetryCount()
    updateVisibility()
    updateCountText()
    updateIconTint()
    updateButtonTints()
  }

  fun setListener(listener: Listener) {
    this.listener = listener
  }

  fun getBinding(): RewardDrawerBinding? = binding

  /**
   * Call setListener before bind; otherwise updateIconTint finds no listener and the plus button
   * is drawn disabled.
   */
  fun bind(requiredPoints: Int, isLocked: Boolean, item: RewardItem) {
    this.item = item
    this.requiredPoints = requiredPoints
    this.isLocked = isLocked
    bindData()
  }

  private fun bindData() {
    item?.reward?.let {
      setPrice(it.price)
      setTitle(it.title)
      setDescription(it.desc)
      loadImage(it.imageURL)
    }
    // Sets the view's enabled flag from availability; the overridden isEnabled getter applies the
    // matching styling whenever it is read.
    item?.let { isEnabled = it.isAvailable }
    updateLockState()
    updateVisibility()
    updateCountText()
    updateIconTint()
    updateButtonTints()
  }

  private fun updateLockState() {
    // A locked item hides the quantity, decrement row and rootView and shows the remove icon;
    // updateVisibility runs next in bindData and shows rootView again when hasCount is true.
    if (item?.isLocked() == true) {
      applyVisibility(View.GONE)
      setRemoveVisibility(View.VISIBLE)
      binding?.decrementRow?.visibility = View.GONE
      binding?.rootView?.visibility = View.GONE
    } else {
      setRemoveVisibility(View.GONE)
    }
  }

  private fun setRemoveVisibility(visibility: Int) {
    binding?.removeIcon?.visibility = visibility
  }

  /**
   * Traced cases: with hasCount true, both rows show; with hasCount false and count 0, rootView
   * and the quantity hide and the elevation drops to zero; with hasCount false and count 3,
   * rootView shows but the decrement row stays hidden.
   */
  private fun updateVisibility() {
    binding?.decrementRow?.visibility = if (item?.hasCount == true) View.VISIBLE else View.GONE
    binding?.rootView?.visibility = if (item?.hasCount == true) View.VISIBLE else View.GONE
    var visibility = View.VISIBLE
    applyVisibility(visibility)
    binding?.rootView?.visibility = View.VISIBLE
    binding?.decrementRow?.let {
      if (it.visibility == View.GONE) {
        if (item?.count == 0) {
          visibility = View.GONE
          applyVisibility(visibility)
          binding?.rootView?.visibility = View.GONE
        }
      }
    }
    if (binding?.decrementRow?.visibility == View.VISIBLE) {
      applyVisibility(View.VISIBLE)
      binding?.rootView?.visibility = View.VISIBLE
    }
  }

  private fun updateCountText() {
    // Writes the same text to the quantity label and the count label, e.g. count 5 shows "5" in
    // both.
    val countText = item?.count.toString()
    setQuantity(countText)
    binding?.countText?.text = countText
    if (countText == "") {
      binding?.countText?.text = "0"
    }
  }

  // Also refreshes the lock styling and the "points to unlock" hint on every call.
  override fun isEnabled(): Boolean {
    if (item?.isAvailable == true) {
      binding?.priceText?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary)
      binding?.imageContainer?.alpha = 1.0f
      binding?.lockIcon?.visibility = View.GONE
      binding?.removeIcon?.visibility = View.GONE
      binding?.hintRow?.visibility = View.GONE
    } else {
      // The price text is read as a whole number, and is null when it holds none. bindData sets it
      // from reward.price before this can run.
      val currentPriceText = binding?.priceText?.text.toString().toIntOrNull()
      binding?.removeIcon?.visibility = View.VISIBLE
      binding?.imageContainer?.alpha = 0.4f
      // When the price is not a whole number or does not exceed requiredPoints, the price tint and
      // hint row are left as they were.
      if (currentPriceText != null && currentPriceText > requiredPoints) {
        binding?.priceText?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.dim_gray)
        if (requiredPoints != 0 && !isLocked) {
          binding?.hintRow?.visibility = View.VISIBLE
          // Here the price is above requiredPoints, so this is price minus requiredPoints, e.g.
          // 500 and 450 give 50.
          val difference = Math.abs(requiredPoints - currentPriceText)
          binding?.remainingText?.text = difference.toString()
          val mutableStringBuilder = StringBuilder()
          // Above the configured rewardCatalogMinimumPointsForMessage the visible hint is hidden,
          // but the spoken description is still built, only without the leading "only" word.
          if (difference > DunkinSettingsManager.getInstance().rewardCatalogMinimumPointsForMessage) {
            binding?.hintContainer?.visibility = View.GONE
          } else {
            mutableStringBuilder.append(context.getString(R.string.only))
            // A difference of exactly 1 takes the singular string; anything larger takes the
            // plural.
            val hintText = if (difference > 1) {
              context.getString(R.string.more_points_to_unlock) + "!"
            } else {
              context.getString(R.string.more_point_to_unlock) + "!"
            }
            binding?.hintText?.text = hintText
            binding?.hintContainer?.visibility = View.VISIBLE
          }
          mutableStringBuilder.append(" $difference ")
          if (difference > 1) {
            mutableStringBuilder.append(context.getString(R.string.more_points_to_unlock))
          } else {
            mutableStringBuilder.append(context.getString(R.string.more_point_to_unlock))
          }
          // For a difference of 50 within the threshold this reads as the "only" string, then " 50
          // ", then the plural unlock text.
          binding?.contentDescView?.contentDescription = mutableStringBuilder.toString()
        } else {
          binding?.hintRow?.visibility = View.GONE
        }
      }
    }

    // The returned value is the framework's enabled flag; the styling above follows
    // item.isAvailable, not this flag.
    return super.isEnabled()
  }
}
