/*
 * Feeds a RecyclerView carousel of CarouselItem rows, inflating either a wide or a narrow
 * data-binding layout according to a feature flag read for each view type. Each holder keeps the
 * binding it was built with. On bind it sets the title, requests the item's image through Glide
 * into a fixed-size custom target, and wires a click handler. Whether a Lottie loading animation
 * or a spinner placeholder shows during loading depends on animationEnabled, which is fixed once
 * when the adapter is created. Clicks go first to AnalyticsTracker and then to the supplied
 * listener.
 */
package app

import o.FeatureFlags
import o.WiderCarouselItemBinding

import common.DisplayUtils
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import common.AnalyticsTracker
import common.AnimationUrlValidator
import common.ImageUrl
import util.ImageUtils
import o.AppUtils as AnimationViewLoader

class CarouselAdapter(
    private val context: Context?,
    private val items: MutableList<CarouselItem>,
    private val listener: OnCarouselItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction, so this adapter instance does not see later changes to the
     * setting.
     */
    private val loadScreenAnimationUrl =
        DunkinSettingsManager.getInstance().loadScreenAnimationUrl
    /**
     * True only for a non-null, non-empty URL that AnimationUrlValidator accepts. It decides which
     * of the two Glide request paths bind() takes for every item.
     */
    private val animationEnabled =
        loadScreenAnimationUrl != null && loadScreenAnimationUrl.isNotEmpty() && AnimationUrlValidator.isValid(
            loadScreenAnimationUrl
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createHolder returns a CarouselViewHolder on both branches.
        bindItem(holder as CarouselViewHolder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    private fun createHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselViewHolder {
        // VIEW_TYPE_WIDE inflates the wider layout. Any other value, including VIEW_TYPE_NARROW,
        // falls through to the narrow layout.
        return when (viewType) {
            VIEW_TYPE_WIDE -> {
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_wider_carousel_item,
                    parent,
                    false
                ) as WiderCarouselItemBinding
                CarouselViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_horizontal_carousel_item,
                    parent,
                    false
                ) as CarouselItemBinding
                // With more than one item, each item takes 65% of the screen width
                if (itemCount != 1) {
                    val displayWidth = DisplayUtils.getScreenWidth(parent.context) * 0.65
                    binding.container.layoutParams.width = displayWidth.toInt()
                }
                CarouselViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so the whole list is narrow or wide according to the
        // flag as read at call time.
        return if (FeatureFlags.useHorizontalCarouselItems()) {
            VIEW_TYPE_NARROW
        } else {
            VIEW_TYPE_WIDE
        }
    }

    private fun bindItem(holder: CarouselViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        private const val VIEW_TYPE_WIDE = 1
        private const val VIEW_TYPE_NARROW = 0
    }

    /**
     * Each constructor sets exactly one of the two bindings and leaves the other null. The bind
     * code picks its views from whichever binding is present.
     */
    inner class CarouselViewHolder : RecyclerView.ViewHolder {

        private var narrowBinding: CarouselItemBinding? = null
        private var wideBinding: WiderCarouselItemBinding? = null
        /**
         * Keeps the last Glide target so the next bind of this recycled holder can clear it before
         * it starts a new request.
         */
        private var imageTarget: CustomTarget<Drawable>? = null

        constructor(binding: CarouselItemBinding) : super(binding.getRoot()) {
            narrowBinding = binding
        }

        constructor(binding: WiderCarouselItemBinding) : super(binding.getRoot()) {
            wideBinding = binding
        }

        fun bind(position: Int) {
            val item = items[position]
            val rawTitle: String = item.title

            if (wideBinding != null) {
                wideBinding?.text?.text = rawTitle
            } else {
                narrowBinding?.horizontalCarouselItemName?.text = rawTitle
            }

            // Both dimensions are the same 106 dp converted by DisplayUtils.dpToPx, so the
            // CustomTarget asks Glide for a square size.
            val height = DisplayUtils.dpToPx(context, 106)
            val width = DisplayUtils.dpToPx(context, 106)

            // listOfNotNull drops a null imageKey, which leaves an empty image list. The built URL
            // is then checked for emptiness before loading.
            val asList = ImageUrl.Builder(context)
                .setImages(listOfNotNull(item.imageKey))
            val silo = asList.setType("silo")
            val imageUrl = silo.build()

            // With a null context no image request is made, but the title and click handler are
            // still set.
            if (context != null) {
                // Cancels the request left by the previous bind of this holder, so a late result
                // cannot overwrite the image for the new position.
                Glide.with(context).clear(imageTarget)
                if (animationEnabled) {
                    val loadingImage = wideBinding?.animation ?: narrowBinding?.horizontalLavLoader
                    loadingImage?.visibility = View.VISIBLE
                    // An empty URL loads the bundled default drawable instead. A failed load also
                    // ends on that drawable through error(), which onLoadFailed passes to
                    // setImage.
                    imageTarget = Glide.with(context)
                        .asDrawable()
                        .load(
                            if (imageUrl.isNotEmpty()) imageUrl else R.drawable.ic_donut_default
                        )
                        .error(R.drawable.ic_donut_default)
                        .dontAnimate()
                        .listener(ImageUtils.hideAnimationListener(wideBinding?.animation ?: narrowBinding?.horizontalLavLoader))
                        .into(
                            object: CustomTarget<Drawable>(width, height) {
                                override fun onResourceReady(
                                    resource: Drawable, transition: Transition<in Drawable>?
                                ) {
                                    setImage(resource)
                                }

                                override fun onLoadStarted(placeholder: Drawable?) {
                                    // Loads the Lottie animation from the settings URL into
                                    // whichever loader view exists and starts it playing while the
                                    // image loads.
                                    AnimationViewLoader.loadLottieAnimation(
                                        loadScreenAnimationUrl,
                                        wideBinding?.animation ?: narrowBinding?.horizontalLavLoader
                                    ).also { (wideBinding?.animation ?: narrowBinding?.horizontalLavLoader)?.playAnimation() }
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    setImage(errorDrawable)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    // no action needed
                                }

                                // The wide layout's image view is tried first. Only when there is
                                // none does the narrow item image receive the drawable.
                                private fun setImage(drawable: Drawable?) {
                                    val image = wideBinding?.image
                                    if (image != null) {
                                        image.setImageDrawable(drawable)
                                    } else {
                                        narrowBinding?.horizontalCarouselItemImg?.setImageDrawable(drawable)
                                    }
                                }
                            }
                        )
                } else {
                    // Without a usable animation URL the Lottie loader is hidden, and the
                    // menu_tile_spinner placeholder is shown instead.
                    val loadingImage = wideBinding?.animation ?: narrowBinding?.horizontalLavLoader
                    loadingImage?.visibility = View.GONE
                    imageTarget = Glide.with(context)
                        .asDrawable()
                        .load(
                            if (imageUrl.isNotEmpty()) imageUrl else R.drawable.ic_donut_default
                        )
                            .apply(
                            RequestOptions()
                                .placeholder(R.drawable.menu_tile_spinner)
                                .error(R.drawable.ic_donut_default)
                                .dontAnimate()
                                )
                        .into(
                        object: CustomTarget<Drawable>(width, height) {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                setImage(resource)
                            }

                            override fun onLoadStarted(placeholder: Drawable?) {
                                // Starts the first layer of a layered placeholder as a frame
                                // animation so the spinner moves during loading. Other placeholder
                                // types are left static.
                                if (placeholder is LayerDrawable) {
                                    val layer = placeholder.getDrawable(0)
                                    val animatable = layer as AnimationDrawable
                                    animatable.start()
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                setImage(errorDrawable)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // no action needed
                            }

                            private fun setImage(drawable: Drawable?) {
                                val image = wideBinding?.image
                                if (image != null) {
                                    image.setImageDrawable(drawable)
                                } else {
                                    narrowBinding?.horizontalCarouselItemImg?.setImageDrawable(drawable)
                                }
                            }
                        }
                    )
                }
            }
            // The click handler captures the position passed to this bind() call.
            val root = wideBinding?.getRoot()
            if (root != null) {
                root.setOnClickListener { handleClick(position) }
            } else {
                val root = narrowBinding?.root
                root?.setOnClickListener { handleClick(position) }
            }
        }

        private fun handleClick(position: Int) {
            // -1 is RecyclerView.NO_POSITION, so such clicks are ignored.
            if (position != -1) {
                // Analytics is recorded before the listener is notified, and the listener always
                // receives true as its third argument.
                val abtResults = AnalyticsTracker.getInstance(context)
                abtResults.trackItemClick(
                    items[position],
                    position,
                    AnalyticsTracker.Types.PREX_TYPE,
                    AnalyticsValues.Category.EVERGREEN_CATEGORY.value
                )
                listener.onItemClick(items[position], position, true)
            }
        }
    }
}
