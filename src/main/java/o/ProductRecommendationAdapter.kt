/*
 * Renders product recommendations in a RecyclerView, optionally followed by one trailing see-more
 * cell, and reports selection changes through RecommendationSelectionListener. Construction copies
 * each recommendation into a working list that getItemCount, getItemViewType and onBindViewHolder
 * all index, while a separate snapshot of the originals is kept for comparison. Binding a product
 * row loads its silo image with Glide, using either a load-screen animation or a spinner
 * placeholder depending on the configured animation URL. A tap toggles the working entry's
 * selection and, outside PDP and CATEGORY pages, fades the image out and reports the unselected
 * items and re-enables child clicks only when that fade ends.
 */
package o

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import o.AnalyticsConstants.PageType
import common.AnimationUrlValidator
import common.CommonUtils.dpToPx
import common.ImageUrls
import util.ImageUtils

/**
 * isSeeMore decides, for every product row, whether its nested see-more view or its shimmer view
 * is visible; categoryName selects the analytics location, the notification style, the layout
 * choice and the row count.
 */
class ProductRecommendationAdapter(
    private val context: Context,
    private val isSeeMore: Boolean,
    private val categoryName: String,
    private val animationViewGroupParent: Collection<ProductRecommendation>?,
    private val callback: RecommendationSelectionListener?
) : RecyclerView.Adapter<ProductRecommendationAdapter.ProductViewHolder>() {

    companion object Holder {
        /**
         * View type of the trailing see-more cell; product rows use 0.
         */
        private const val SEE_MORE = 1
    }

    /**
     * Snapshot of the original instances, never changed here; unselectedItems tests membership
     * against it with contains, so the result depends on ProductRecommendation's equals.
     */
    private val selectedItems: List<ProductRecommendation>? = animationViewGroupParent?.let { ArrayList(it) }
    /**
     * Holds the result of copy() for each original; clicks set isSelected and position on these
     * entries, and every adapter position indexes into this list.
     */
    private val animationViewGroupChild = animationViewGroupParent?.map { it.copy() }
    private val animationUrl = DunkinSettingsManager.getInstance().getLoadScreenAnimationUrl()
    /**
     * True only for a non-empty URL that AnimationUrlValidator accepts; it selects the animated
     * image-loading path in bind.
     */
    private val isSeeMoreFirst = !animationUrl.isNullOrEmpty() && AnimationUrlValidator.isValid(animationUrl)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return buildViewHolder(parent, viewType)
    }

    /**
     * Runs once per animated selection: onItemClicked disables child clicks first, and the end
     * listener reports the unselected items and re-enables them, so the caller sees the new list
     * only after the fade finishes.
     */
    private fun fadeOut(view: View?) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_upsell)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) { }
            override fun onAnimationStart(p0: Animation?) { }
            override fun onAnimationEnd(p0: Animation?) {
                callback?.onSelectionChanged(unselectedItems())
                callback?.setChildClickable(true)
            }
        })
        view?.startAnimation(animation)
    }

    /**
     * Each holder wraps exactly one of the two bindings, chosen by the constructor buildViewHolder
     * uses; the other stays null, so bind does nothing on a see-more holder and bindSeeMore does
     * nothing on a product holder.
     */
    inner class ProductViewHolder : RecyclerView.ViewHolder {
        var productBinding: ProductRecommendationContainerBinding? = null
            private set
        private var seeMoreBinding: SeeMoreBinding? = null
        /**
         * Glide target of the last load, kept so a recycled holder can cancel it before starting a
         * new image load.
         */
        private var imageTarget: CustomTarget<Drawable>? = null

        constructor(productBinding: ProductRecommendationContainerBinding) : super(productBinding.root) {
            this.productBinding = productBinding
        }

        constructor(seeMoreBinding: SeeMoreBinding) : super(seeMoreBinding.root) {
            this.seeMoreBinding = seeMoreBinding
        }

        fun bind(recommendation: ProductRecommendation?) {
            productBinding?.shimmerLayout?.apply {
                bindDetails(recommendation?.details)
                setSelectedState(recommendation?.isSelected == true)
                // Clearing the old target and emptying the view first stops a late result from a
                // previous binding landing on this reused row.
                imageTarget?.let { Glide.with(context).clear(it) }
                imageTarget = null
                this.imageView?.setImageDrawable(null)
                recommendation?.details?.items?.let {
                    // An empty item list loads no image and leaves the image view empty.
                    if (it.isNotEmpty()){
                        // Both loads request a 96 dp square; dpToPx converts it to pixels for the
                        // target size.
                        val imageWidth = dpToPx(context,96)
                        val imageHeight = dpToPx(context,96)
                        val list = it
                        val siloImageUrl = ImageUrls.Builder(context)
                            .images(list)
                            .type("silo")
                            .build()
                        val imageView = this.imageView
                        // Animated path: the container is shown, the animation plays when loading
                        // starts, and the ImageUtils listener is handed the same container.
                        if (isSeeMoreFirst) {
                            imageContainer.visibility = View.VISIBLE
                            val currentDrawable = imageView?.drawable
                            if (currentDrawable != null) {
                                imageView?.setImageDrawable(null)
                            }
                            imageTarget = Glide.with(context).asDrawable()
                                .load(siloImageUrl)
                                .listener(ImageUtils.hideAnimationListener(imageContainer))
                                .error(R.drawable.ic_donut_default)
                                .dontAnimate()
                                .into(object : CustomTarget<Drawable>(imageWidth, imageHeight) {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        imageView?.setImageDrawable(resource)
                                    }
                                    override fun onLoadStarted(placeholder: Drawable?) {
                                        AnimationHelper.playAnimation(animationUrl, imageContainer)
                                    }
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        imageView?.setImageDrawable(errorDrawable)
                                    }
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        } else {
                            // Spinner path: the animation container is hidden and the placeholder
                            // drawable stands in until the image arrives.
                            imageContainer.visibility = View.GONE
                            imageTarget = Glide.with(context).asDrawable()
                                .load(siloImageUrl)
                                .apply(RequestOptions()
                                    .placeholder(R.drawable.menu_tile_spinner)
                                    .error(R.drawable.ic_donut_default)
                                    .dontAnimate())
                                .into(object : CustomTarget<Drawable>(imageWidth, imageHeight) {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        imageView?.setImageDrawable(resource)
                                    }
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                    override fun onLoadStarted(placeholder: Drawable?) {
                                        imageView?.setImageDrawable(placeholder)
                                        // the first layer of the spinner placeholder is animated
                                        if (placeholder is LayerDrawable) {
                                            // The cast requires layer 0 to be an
                                            // AnimationDrawable; any other layer type throws
                                            // ClassCastException here.
                                            placeholder
                                                .getDrawable(0)
                                                .let {
                                                    (it as AnimationDrawable)
                                                        .start()
                                                }
                                        }
                                    }
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        imageView?.setImageDrawable(errorDrawable)
                                    }
                                })
                        }
                    }
                }
            }
        }

        /**
         * Has effect only on a holder built from SeeMoreBinding; the button click forwards to
         * onSeeMoreClicked.
         */
        fun bindSeeMore() {
            seeMoreBinding?.apply {
                seeMoreText.text = seeMoreText.context?.getText(R.string.see_full_menu)
                seeMoreButton.setOnClickListener {
                    onSeeMoreClicked(isSeeMore, it)
                }
            }
        }
    }

    /**
     * Product rows contain both a nested see-more view and the shimmer product view; isSeeMore
     * shows exactly one of them, the same choice for every row.
     */
    private fun updateVisibility(holder: ProductViewHolder) {
        holder.productBinding?.let { binding ->
            binding.seeMoreBinding.root.isVisible = isSeeMore
            binding.shimmerLayout.root.isVisible = !isSeeMore
        }
    }

    /**
     * Reports an empty string to onSeeMore regardless of its arguments.
     */
    private fun onSeeMoreClicked(seeMore: Boolean, v: View) {
        callback?.onSeeMore("")
    }

    private fun onItemClicked(rec: ProductRecommendation, position: Int, viewHolder: ProductViewHolder, v: View) {
        // Analytics location: a CATEGORY page is reported as ADD_TO_CART, any other page by its
        // own name; the position is sent 1-based, so the first row reports 1.
        val location = if (categoryName.contentEquals(PageType.CATEGORY.value)) {
            PageType.ADD_TO_CART.value
        } else categoryName
        AsyncLayoutInflaterBasicInflater
            .getInstance(context)
            .trackRecommendationClick(rec.details, position + 1,
                AsyncLayoutInflaterBasicInflater.EventType.PREX_TYPE, location)

        // Toggled before any notification so unselectedItems and the checkbox both see the new
        // state.
        rec.isSelected = !rec.isSelected

        rec.position = position

        // Hidden first; only the animated branch shows the checkbox again.
        viewHolder.productBinding?.shimmerLayout?.checkBox?.visibility = View.GONE

        // PDP and CATEGORY pages report the change at once with no animation; every other page
        // animates and reports when fadeOut ends.
        if (categoryName.isNotEmpty() && (categoryName.contentEquals(PageType.PDP.value) || categoryName.contentEquals(PageType.CATEGORY.value))) {
            // just notify adapter that item is clicked
            callback?.onSelectionChanged(unselectedItems())
        } else {
            // animate selection
            callback?.setChildClickable(false)
            // Child clicks were disabled just above so no further tap lands while the fade runs;
            // fadeOut's end listener turns them back on.
            viewHolder.productBinding?.let{
                binding -> binding.shimmerLayout?.apply {
                    checkBox.isChecked = rec.isSelected
                    // Starts the fade whose end delivers the selection change; the checkbox is
                    // shown while it runs.
                    fadeOut(imageView)
                    checkBox.visibility = View.VISIBLE
                    labelView.contentDescription = rec.details?.description
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Positions at or past the list size are the see-more cell, e.g. with 3
            // recommendations position 3 is SEE_MORE; with a null list every position is 0, so the
            // single row gets a product layout with nothing bound.
            animationViewGroupChild != null && position >= animationViewGroupChild.size -> SEE_MORE
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        // Starts at 1 for the trailing see-more cell. Example: 3 recommendations give 4 rows (0 to
        // 2 products, 3 see-more); on a CATEGORY page they give 3 with no see-more; a null list
        // gives 1.
        var size = 1

        if (animationViewGroupChild != null) {
            if (categoryName.contentEquals(PageType.CATEGORY.value)) {
                return animationViewGroupChild.size
            }
            size += animationViewGroupChild.size
        }
        return size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Type 0 only occurs below the list size, so get stays in range; with a null list the safe
        // call binds nothing.
        if (getItemViewType(position) == 0) {
            updateVisibility(holder)
            animationViewGroupChild?.get(position)?.let { rec ->
                holder.bind(rec)
                holder.productBinding?.apply {
                    // The listener captures this bind's position and holder, replacing any
                    // listener from an earlier binding of the same row.
                    root.setOnClickListener {
                        onItemClicked(rec, position, holder, it)
                    }
                }
            }
        } else if (getItemViewType(position) == SEE_MORE) {
            holder.bindSeeMore()
        }
    }

    private fun buildViewHolder(parent: ViewGroup, type: Int): ProductViewHolder {
        // CATEGORY pages always inflate product rows, matching getItemCount, which gives them no
        // see-more slot.
        if (categoryName.contentEquals(PageType.CATEGORY.value)) {
            return inflateProductHolder(parent)
        } else {
            // Any view type other than 0 or SEE_MORE falls back to the see-more layout.
            return when (type) {
                SEE_MORE -> inflateSeeMoreHolder(parent)
                0 -> inflateProductHolder(parent)
                else -> inflateSeeMoreHolder(parent)
            }
        }
    }

    private fun inflateProductHolder(parent: ViewGroup): ProductViewHolder {
        val binding = DataBindingUtil.inflate<ProductRecommendationContainerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.product_recommendation_row, parent, false)
        return ProductViewHolder(binding)
    }

    private fun inflateSeeMoreHolder(parent: ViewGroup): ProductViewHolder {
        val binding = DataBindingUtil.inflate<SeeMoreBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recommendation_see_more, parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * Returns null when the working list is null; otherwise every working entry that selectedItems
     * does not contain, in list order. Example: if contains matches two of three entries, the
     * result holds only the third.
     */
    private fun unselectedItems(): List<ProductRecommendation>? {
        val items: MutableList<ProductRecommendation>? = animationViewGroupChild?.let {
            val list = mutableListOf<ProductRecommendation>()
            for (rec in it) {
                if (selectedItems != null && !selectedItems.contains(rec)) {
                    list.add(rec)
                }
            }
            list
        }
        return items
    }
}
