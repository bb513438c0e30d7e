/*
 * Shows a reward card by inflating a data-bound layout into this CardView. Title, description and
 * price come from XML attributes or from the public setters. The reward image is loaded with Glide
 * into a fixed-size custom target. Each text setter also copies its text into the content
 * description and maps null to an empty string.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.component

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
import common.ComponentRewardItemBinding

class RewardItemView : CardView {

    private lateinit var binding: ComponentRewardItemBinding

    /**
     * Cards created in code skip attribute parsing, so all three texts keep their layout defaults
     * until a setter is called.
     */
    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
        parseAttributes(context, attrs)
    }

    constructor(
            context: Context,
            attrs: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateBinding()
        parseAttributes(context, attrs)
    }

    private fun inflateBinding() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.component_reward_item,
                this,
                true
        )
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet) {
        val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.RewardItemView)

        // These indices are positions within R.styleable.RewardItemView: the title is read at 2,
        // the description at 0 and the price at 1.
        setRewardTitle(attributes.getString(2))
        setRewardDescription(attributes.getString(0))
        setRewardPrice(attributes.getString(1))
        attributes.recycle()
    }

    fun setRewardTitle(value: String?) {
        binding.title.text = value ?: ""
        binding.title.contentDescription = value ?: ""
    }

    fun setRewardDescription(value: String?) {
        binding.description.text = value ?: ""
        binding.description.contentDescription = value ?: ""
    }

    fun setRewardPrice(value: String?) {
        binding.price.text = value ?: ""
        binding.price.contentDescription = value ?: ""
    }

    /**
     * A null or empty url loads the bundled missing-item drawable directly instead of the url. Any
     * other url falls back to that same drawable on error.
     */
    fun loadImage(url: String?) {
        Glide.with(context)
                .asDrawable()
                .load(if(url.isNullOrEmpty()) R.drawable.dd_rewards_missing_item_resize_loyalty else url)
                .apply(
                        RequestOptions()
                                .placeholder(R.drawable.rewards_tile_spinner_resize_loyalty)
                                .error(R.drawable.dd_rewards_missing_item_resize_loyalty)
                )
                .into(object : CustomTarget<Drawable>(
                        context.resources.getDimensionPixelSize(R.dimen.margin_xxhigh),
                        context.resources.getDimensionPixelSize(R.dimen.margin_xxhigh)
                ) {

                    // The target is margin_xxhigh in both dimensions, so Glide sizes the image to
                    // that square in pixels. The result replaces the image view's background.
                    override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                    ) {
                        binding.image.background = resource
                    }

                    // Leaves the last background in place when Glide clears this request.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // no-op
                    }

                    // The spinner placeholder passed here is not applied, so the image keeps its
                    // previous background until the load ends.
                    override fun onLoadStarted(placeholder: Drawable?) {
                        // no-op
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Receives the error drawable set in RequestOptions, which is the
                        // missing-item image.
                        binding.image.background = errorDrawable
                    }

                })
    }
}
