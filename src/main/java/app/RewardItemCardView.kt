/*
 * Inflates a data-bound reward item layout into this card and fills its title, description and
 * price text views, either from XML attributes at construction or later through the public
 * setters. The init block inflates the binding before any secondary constructor body runs, so
 * readStyledAttributes can already write into the views. loadImage fetches an image with Glide at
 * a fixed square size and sets the result as the image view's background.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dunkinbrands.otgo.R

/**
 * A custom [CardView] that implements a [ComponentRewardItemBinding] and allows dynamically adjusting the content within.
 */
class RewardItemCardView : CardView {

    /**
     * Assigned by the init block, and every setter and the Glide target write through it.
     */
    private lateinit var binding: ComponentRewardItemBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readStyledAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readStyledAttributes(context, attrs)
    }

    /**
     * Kotlin runs init blocks after the super call but before a secondary constructor's body, so
     * binding exists by the time readStyledAttributes calls the setters.
     */
    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = DataBindingUtil.inflate<ComponentRewardItemBinding>(
            LayoutInflater.from(context),
            R.layout.component_reward_item,
            this,
            true
        )
    }

    private fun readStyledAttributes(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(
            attrs,
            AttrResources.Styleable.RewardItem
        ).apply {
            // Attribute indices: 2 title, 0 description, 1 price
            setRewardTitle(getString(2))
            setRewardDescription(getString(0))
            setRewardPrice(getString(1))
            // Returns the TypedArray to the system, so it must follow all three reads.
            recycle()
        }
    }

    /** Update the name of the Item being displayed */
    fun setRewardTitle(title: String?) {
        // A null value becomes an empty string, so a missing attribute clears both the visible
        // text and the accessibility label; the two setters below follow the same rule.
        binding.rewardTitle.text = title ?: ""
        binding.rewardTitle.contentDescription = title ?: ""
    }

    /** Update the description of the Item being displayed */
    fun setRewardDescription(description: String?) {
        binding.rewardDescription.text = description ?: ""
        binding.rewardDescription.contentDescription = description ?: ""
    }

    /** Update the price of the Item being displayed */
    fun setRewardPrice(price: String?) {
        binding.rewardPrice.text = price ?: ""
        binding.rewardPrice.contentDescription = price ?: ""
    }

    /** Update the image of the item shown on the card */
    fun loadImage(url: String?) {
        // A null or empty url loads the bundled missing-item drawable instead, so a request is
        // always made. The target is a square whose width and height are both margin_xxhigh in
        // pixels.
        Glide.with(context).asDrawable()
            .load(if (url.isNullOrEmpty()) R.drawable.dd_rewards_missing_item_resize_loyalty else url)
            .apply(
                RequestOptions().INotificationSideChannel(R.drawable.rewards_tile_spinner_resize_loyalty)
                    .onTransact(R.drawable.dd_rewards_missing_item_resize_loyalty)
            )
            .into(object : CustomTarget<Drawable>(
                context.resources.getDimensionPixelSize(R.dimen.margin_xxhigh),
                context.resources.getDimensionPixelSize(R.dimen.margin_xxhigh)
            ) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The loaded drawable replaces the view's background rather than its image
                    // source.
                    binding.rewardImage.background = resource
                }

                // Start and clear events are ignored, so the previous background stays until a new
                // result or failure arrives.
                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The error drawable may be null, and then the background is cleared.
                    binding.rewardImage.background = errorDrawable
                }

                override fun onLoadStarted(placeholder: Drawable?) = Unit
            })
    }
}
