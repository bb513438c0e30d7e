/*
 * Shows one reward as a card tile in a rewards drawer and lets the user select it and change its
 * quantity. bind stores the item, the point balance and the hideRemaining flag, then bindItem
 * fills the text and image and refreshes visibility, selection, quantity and button tints, in that
 * order. The plus, minus, reset and select controls change the shared RewardItem's selected flag
 * and quantity and report each change to a Listener, which also decides whether another unit may
 * be added. Select, add and remove do nothing until bind has supplied an item.
 */
package com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.component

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
import common.ComponentRewardDrawerBinding
import common.RewardItem
import common.ToastHelper

class RewardDrawerItemView : CardView {
    /**
     * Inflated by initView from every constructor, so it is set before any other method runs;
     * members still reach views through safe calls.
     */
    var binding: ComponentRewardDrawerBinding? = null

    /**
     * item, availablePoints and hideRemaining are written only by bind and read later by click
     * handlers and isEnabled.
     */
    private var item: RewardItem? = null
    private var availablePoints = 0
    private var hideRemaining = false
    var listener: Listener? = null
    /**
     * Stays -1 until the owner assigns it; it is passed unchanged to onItemSelected.
     */
    var position = -1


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
        // attachToParent is true, so the inflated layout becomes a child of this card, and
        // setupClicks must come after so the bound views exist.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_reward_drawer, this, true)
        setupClicks()
    }

    private fun setupClicks() {
        binding?.resetLabel?.setOnClickListener { resetItem() }
        binding?.minusButton?.setOnClickListener { removeItem() }
        binding?.plusButton?.setOnClickListener { addItem() }
        binding?.selectCard?.setOnClickListener { selectItem() }
    }

    private fun selectItem() {
        // Unavailable items ignore taps. The listener is called before toggleSelected, so it sees
        // the item's previous selected value.
        item?.takeIf { it.isAvailable() }?.let {
            listener?.onItemSelected(it, position)
            toggleSelected()
        }
    }

    private fun setTitle(name: String?) {
        binding?.titleText?.text = name ?: ""
    }

    private fun setDescription(desc: String?) {
        binding?.descriptionText?.text = desc ?: ""
    }

    private fun loadImage(iconURLString: String?) {
        // A null or empty URL loads the missing-item drawable directly, and that same drawable is
        // used when a load fails.
        val request: RequestBuilder<Drawable> = Glide.with(context).asDrawable()
                .load(if (iconURLString.isNullOrEmpty()) R.drawable.dd_rewards_missing_item_resize_loyalty else iconURLString)
                .apply(RequestOptions()
                        .placeholder(R.drawable.rewards_tile_spinner_resize_loyalty)
                        .error(R.drawable.dd_rewards_missing_item_resize_loyalty))
        // Both sides use margin_xxhigh, so Glide delivers a square drawable of that size.
        val width = context.resources.getDimensionPixelSize(R.dimen.margin_xxhigh)
        val height = context.resources.getDimensionPixelSize(R.dimen.margin_xxhigh)
        // The result is set as itemImage's background, not its image source; onLoadCleared does
        // nothing, so the last drawable stays after Glide clears the request.
        request.into(object : CustomTarget<Drawable>(width, height) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                showBackground(resource, transition)
            }

            private fun showBackground(resource: Drawable, transition: Transition<in Drawable>?) {
                binding?.itemImage?.background = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {
                binding?.itemImage?.background = errorDrawable
            }

            override fun onLoadStarted(placeholder: Drawable?) {
            }
        })
    }

    private fun setPriceVisibility(visibility: Int) {
        binding?.priceText?.visibility = visibility
    }

    private fun setPriceText(price: String?) {
        binding?.priceText?.text = price
    }

    private fun setPoints(points: String?) {
        binding?.pointsText?.text = points
    }

    /**
     * Only GONE flattens the three elevations; passing VISIBLE shows the price again but leaves
     * any flattened elevation at zero.
     */
    private fun setItemVisibility(visibility: Int) {
        setPriceVisibility(visibility)
        if (visibility == View.GONE) {
            binding?.selectCard?.setCardElevation(context.resources.getDimension(R.dimen._0dp))
            binding?.cardView?.setCardElevation(context.resources.getDimension(R.dimen._0dp))
            super.setCardElevation(context.resources.getDimension(R.dimen._0dp))
        }
    }

    private fun toggleSelected() {
        item?.apply { selected = !selected }
        updateSelection()
    }

    /**
     * Nothing happens without a listener or when canAdd returns false. Otherwise, for example,
     * quantity 2 becomes 3, the listener is told, and the toast reports 3.
     */
    private fun addItem() {
        item?.let {
            listener?.let { listener ->
                if (!listener.canAdd(it)) return
                it.quantity += 1
                updateQuantity()
                listener.onItemAdded(it)
                ToastHelper.showToast(binding?.cardView?.context!!,resources.getString(R.string.increased_total_quantity_description, it.quantity))
                updateAddButton()
                updateButtons()
            }
        }
    }


    private fun removeItem() {
        item?.let {
            // Quantity never drops below zero; a minus tap at 0 is ignored and the listener is not
            // called.
            if (it.quantity <= 0) return
            it.quantity -= 1
            updateQuantity()
            listener?.onItemRemoved(it)
            ToastHelper.showToast(binding?.cardView?.context!!, resources.getString(R.string.decreased_total_quantity_description, it.quantity))
            updateButtons()
            updateAddButton()
        }
    }

    private fun updateAddButton() {
        // With no listener canAdd is null, which tintButton treats as false, so plus is greyed out
        // and disabled.
        val canAdd = listener?.canAdd(item)
        tintButton(binding?.plusButton, canAdd)
    }

    /**
     * The tint and the enabled state come from the same condition, and a null condition counts as
     * false.
     */
    private fun tintButton(imageView: ImageView?, condition: Boolean?) {
        if (condition == true) {
            imageView?.let {
                it.setColorFilter(ContextCompat.getColor(context, R.color.header_black), PorterDuff.Mode.SRC_IN)
            }
        } else {
            imageView?.let {
                it.setColorFilter(ContextCompat.getColor(context, R.color.light_gray), PorterDuff.Mode.SRC_IN)
            }
        }
        imageView?.isEnabled = condition == true
    }

    private fun tintLabel(textView: TextView?, condition: Boolean) {
        textView?.let {
            val color = if (condition) {
                R.color.header_black
            } else {
                R.color.dim_gray
            }
            it.setTextColor(ContextCompat.getColor(context, color))
        }
        textView?.isEnabled = condition
    }

    private fun updateButtons() {
        // Minus and reset are enabled together, only while the quantity is above zero.
        tintButton(binding?.minusButton, item != null && item?.quantity!! > 0)
        tintLabel(binding?.resetLabel, item != null && item?.quantity!! > 0)
    }

    /**
     * The listener gets quantity times the integer price before the reset; for example, 3 units at
     * price "150" report 450. No call is made when the model or its price is null.
     */
    private fun resetItem() {
        item?.let {
            it.model?.price?.toInt()?.let { price ->
                listener?.onTotalChanged(it.quantity * price)
            }
        }
        // After reset, every view that depends on selection, quantity or add eligibility is
        // refreshed.
        item?.reset()
        updateSelection()
        updateQuantity()
        updateAddButton()
        updateButtons()
    }

    /**
     * The points label is filled from model.price, and isEnabled later parses it back to decide
     * how many points are missing.
     */
    private fun bindItem() {
        item?.let {
            it.model?.let { model ->
                setPoints(model.price)
                setTitle(model.title)
                setDescription(model.desc)
                loadImage(model.imageURL)
            }
        }
        item?.let {
            val status = it.isAvailable()
            // Sets the View enabled flag from the item's availability; a null item leaves the flag
            // unchanged.
            isEnabled = status
        }
        updateVisibility()
        updateSelection()
        updateQuantity()
        updateAddButton()
        updateButtons()
    }

    /**
     * Public entry point: the owner calls this for each item, typically when the tile is reused
     * for another item.
     */
    fun bind(availablePoints: Int, hideRemaining: Boolean, item: RewardItem) {
        this.item = item
        this.availablePoints = availablePoints
        this.hideRemaining = hideRemaining
        bindItem()
    }

    /**
     * For locked items this hides the price, flattens elevation, shows the icon and hides the
     * controls and overlay. bindItem calls updateSelection next, which can show the price and
     * overlay again.
     */
    private fun updateVisibility() {
        if (item?.isLocked() == true) {
            setItemVisibility(View.GONE)
            setImageVisibility(View.VISIBLE)
            binding?.quantityControls?.visibility = View.GONE
            binding?.selectedOverlay?.visibility = View.GONE
        } else {
            setImageVisibility(View.GONE)
        }
    }

    /**
     * The net effect is that the quantity controls show only when the item is selected. The
     * overlay and price show unless the item is unselected with quantity 0; for example, an
     * unselected item with quantity 2 still shows its overlay and price.
     */
    private fun updateSelection() {
        if (item?.selected == true) {
            binding?.quantityControls?.visibility = View.VISIBLE
        } else {
            binding?.quantityControls?.visibility = View.GONE
        }

        if (item?.selected == true) {
            binding?.selectedOverlay?.visibility = View.VISIBLE
        } else {
            binding?.selectedOverlay?.visibility = View.GONE
        }

        setItemVisibility(VISIBLE)
        binding?.selectedOverlay?.visibility = View.VISIBLE

        if (binding?.quantityControls?.visibility == View.GONE) {
            item?.let {
                if (it.quantity == 0) {
                    setItemVisibility(View.GONE)
                    binding?.selectedOverlay?.visibility = View.GONE
                }
            }
        }
        if(binding?.quantityControls?.visibility == View.VISIBLE){
            setItemVisibility(VISIBLE)
            binding?.selectedOverlay?.visibility = View.VISIBLE
        }
    }

    private fun updateQuantity() {
        // The price label shows the quantity. A null item makes both labels read "null".
        setPriceText(item?.quantity.toString())
        binding?.quantityText?.text = item?.quantity.toString()

        if(item?.quantity.toString()==""){
            binding?.quantityText?.setText("0")
        }
    }


    private fun setImageVisibility(visibility: Int) {
        binding?.iconImage?.visibility = visibility
    }

    // Querying the enabled state also refreshes the available/locked styling of the tile.
    override fun isEnabled(): Boolean {
        // An available item gets full opacity and the primary tint, and its lock badge, icon and
        // points-needed row are hidden.
        if(item?.isAvailable() == true){
            binding?.pointsText?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary)
            binding?.itemImage?.alpha = 1f
            binding?.lockBadge?.visibility = View.GONE
            binding?.iconImage?.visibility = View.GONE
            binding?.pointsNeededLayout?.visibility = View.GONE
        } else {
            // pointsText holds model.price (bindItem writes it); points is null when that is not
            // an integer string.
            val points = binding?.pointsText?.text.toString().toIntOrNull()
            val needed: Int
            binding?.iconImage?.visibility=View.VISIBLE
            binding?.itemImage?.alpha = 0.4f
            // Styling for missing points applies only when the parsed price exceeds the balance;
            // otherwise the tint and the points-needed row keep whatever state they already had.
            if (points != null && points > availablePoints) {
                binding?.pointsText?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.dim_gray)
                // A zero balance or the hideRemaining flag hides the points-needed row.
                if (availablePoints != 0 && !hideRemaining) {
                    binding?.pointsNeededLayout?.visibility = VISIBLE
                    // Because points > availablePoints here, this equals points minus balance; for
                    // example, price 500 with 350 available gives 150.
                    needed = Math.abs(availablePoints - points)
                    binding?.pointsNeededText?.text = needed.toString()
                    val description = StringBuilder()
                    // When more points are needed than the configured minimum, the unlock message
                    // is hidden; otherwise it shows the singular or plural phrase with "!".
                    if (needed > DunkinSettingsManager.Companion.getInstance().rewardCatalogMinimumPointsForMessage) {
                        binding?.messageView?.visibility = View.GONE
                    } else {
                        description.append(context.getString(R.string.only))
                        val message: String
                        message = if (needed > 1) {
                            context.getString(R.string.more_points_to_unlock) + "!"
                        } else {
                            context.getString(R.string.more_point_to_unlock) + "!"
                        }
                        binding?.unlockMessageText?.text = message
                        binding?.messageView?.visibility = View.VISIBLE
                    }
                    // The accessibility text starts with the "only" string only when the message
                    // is shown; for example, it reads "<only> 150 <more points to unlock>", or "
                    // 150 …" without the prefix.
                    description.append(" $needed ")
                    if (needed > 1) {
                        description.append(context.getString(R.string.more_points_to_unlock))
                    } else {
                        description.append(context.getString(R.string.more_point_to_unlock))
                    }
                    binding?.itemContainer?.contentDescription = description.toString()
                } else {
                    binding?.pointsNeededLayout?.visibility = GONE
                }
            }
        }
        // The returned value is the plain View enabled flag; the styling above does not change it.
        return super.isEnabled()
    }

    interface Listener {
        /**
         * Takes a nullable item because updateAddButton passes the current item, which is null
         * before bind.
         */
        fun canAdd(item: RewardItem?): Boolean
        fun onItemAdded(item: RewardItem)
        fun onItemRemoved(item: RewardItem)
        fun onTotalChanged(total: Int)
        fun onItemSelected(item: RewardItem, position: Int)
    }
}
