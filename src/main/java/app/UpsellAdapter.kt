/*
 * Shows upsell menu items in a RecyclerView, followed by one footer row that opens the full menu.
 * It keeps the input items as originalItems and works on per-element copies in items, so tapping a
 * row toggles selected only on the copy. After a fade-out animation on the tapped image ends, it
 * reports every copy that no longer matches an original to the callbacks. View type 0 is an item
 * row and type 1 is the footer, and each MenuViewHolder holds the binding for one of them. Item
 * images load through Glide, with a Lottie animation while loading when a valid animation URL is
 * configured, and a spinner placeholder otherwise.
 */
package app

import com.ixverix.android.sdk.cart.order.Order
import o.OrderManager

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import common.AnalyticsManager
import o.AnalyticsConstants
import common.AnimationUrlValidator as UrlValidator
import common.DisplayUtils as ViewDimens
import common.ImageUrls
import common.ItemSelectionListener as UpsellCallbacks
import common.SelectionItem as MenuItemState
import o.AppUtils as AnimationViewLoader
import util.ImageUtils

class UpsellAdapter internal constructor(context: Context, private val showMenuFirst: Boolean, private val initialItems: Collection<MenuItemState>?, private val callbacks: UpsellCallbacks?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activeOrder: Order? = OrderManager.getInstance().activeOrder
    /**
     * A new list that holds the same element objects as the input, so later changes to the copies
     * in items do not reach it.
     */
    private val originalItems: List<MenuItemState>? = initialItems?.toMutableList()
    /**
     * Each element is copied so selection toggles change only these objects, and filteredItems can
     * compare them against originalItems.
     */
    private val items: List<MenuItemState>? = initialItems?.map {
        it.copy()
    }

    private val animationUrl = DunkinSettingsManager.getInstance().loadScreenAnimationUrl
    /**
     * Computed once at construction: the URL must be non-null, non-empty and accepted by the
     * validator, or every row uses the spinner path instead.
     */
    private val animationEnabled = animationUrl != null && animationUrl.isNotEmpty() && UrlValidator.isValid(animationUrl)

    private val context: Context = context

    /**
     * The cast holds because createViewHolderForType only returns MenuViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MenuViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return createViewHolderForType(parent, viewType)
    }

    /**
     * Type 0 builds an item row; any other value, including 1, falls back to the footer layout.
     */
    internal fun createViewHolderForType(parent: ViewGroup, viewType: Int): MenuViewHolder {

        when (viewType) {
            0 -> return createRecommendationHolder(parent)
            1 -> return createSeeMoreHolder(parent)
            else -> return createSeeMoreHolder(parent)
        }
    }

    /**
     * Each call to getItemViewType here returns 0 only for positions below items.size, so
     * items.get(position) stays in range. The click listener captures the position at bind time,
     * and that value is what analytics receives.
     */
    internal fun bindItem(holder: MenuViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {

            updateVisibility(holder)
            items?.get(position)?.let { stateItem ->
                holder.bindListener(stateItem)
                holder.menuBinding?.root?.setOnClickListener { onItemClicked(stateItem, position, holder) }
            }


        } else if (getItemViewType(position) == 1) {
            holder.bindSeeMore()
        }

    }

    /**
     * Child clicks are turned off until the fade-out ends, so another tap cannot toggle items
     * while the animation runs.
     */
    private fun onItemClicked(item: MenuItemState, position: Int, holder: MenuViewHolder) {
        callbacks?.setChildClickable(false)
        AnalyticsManager.getInstance(context).trackItemSelected(item.item, position, AnalyticsManager.AnalyticsTracker.UPSELL_TYPE, AnalyticsConstants.ClickSource.CHECKOUT.id)

        // Only the copy changes, and the checkbox is set directly without notifying the adapter.
        item.selected = !item.selected
        holder.menuBinding?.itemViews?.checkBox?.isChecked = item.selected
        animateOut(holder.menuBinding?.itemViews?.imageView)

    }

    private fun updateVisibility(holder: MenuViewHolder) {
        // The same flag applies to every item row: true shows the header and hides the item views,
        // and false does the reverse.
        holder.menuBinding?.headerBinding?.root?.visibility = if (showMenuFirst) View.VISIBLE else View.GONE
        holder.menuBinding?.itemViews?.root?.visibility = if (showMenuFirst) View.GONE else View.VISIBLE

    }

    private fun animateOut(view: View?) {

        val out = AnimationUtils.loadAnimation(context, R.anim.fade_out_upsell)
        out.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(anim: Animation?) {

            }

            // The selection is reported only once the fade ends, and clicks are turned back on
            // after that report.
            override fun onAnimationEnd(anim: Animation?) {
                callbacks?.onSelectionChanged(filteredItems())
                callbacks?.setChildClickable(true)
            }

            override fun onAnimationRepeat(anim: Animation?) {

            }

        })
        if (view != null) {

            view.startAnimation(out)
        }

    }

    // The row after the last item is the "see full menu" footer
    override fun getItemViewType(position: Int): Int {
        // With 3 items, positions 0 to 2 return 0 and position 3 returns 1. With null items,
        // position 0 returns 1.
        return if (items == null || position >= items.size) 1 else 0

    }

    override fun getItemCount(): Int {
        // Adds one row for the footer, so null items still give a count of 1.
        return if (items != null) items.size + 1 else 1
    }

    private fun createRecommendationHolder(parent: ViewGroup): MenuViewHolder {
        // Inflated without attaching, because RecyclerView adds the row view itself.
        val recommendationView = DataBindingUtil.inflate<RecommendationBinding>(LayoutInflater.from(parent.context), R.layout.upsell_recommendation_container, parent, false)

        return MenuViewHolder(recommendationView)
    }

    private fun createSeeMoreHolder(parent: ViewGroup): MenuViewHolder {
        val seeMoreBinding = DataBindingUtil.inflate<SeeMoreBinding>(LayoutInflater.from(parent.context),
                R.layout.see_more, parent, false)

        return MenuViewHolder(seeMoreBinding)
    }

    // Items whose state no longer matches the original list
    private fun filteredItems(): List<MenuItemState>? {
        return items?.filter {originalItems?.contains(it) == false}
    }

    /**
     * Exactly one binding is set, depending on which constructor ran. Calls made through the
     * other, null binding are skipped by the safe calls.
     */
    inner class MenuViewHolder : RecyclerView.ViewHolder {


        var menuBinding: RecommendationBinding? = null
            private set
        private var seeMoreBinding: SeeMoreBinding? = null

        constructor(view: RecommendationBinding) : super(view.root) {
            this.menuBinding = view
        }

        constructor(view: SeeMoreBinding) : super(view.root) {
            this.seeMoreBinding = view
        }


        /**
         * Sets the product and selected state on the item views. An image loads only when the
         * product has a non-empty image list, and the target size is 95 by 94 dp converted to
         * pixels.
         */
        fun bindListener(item: MenuItemState?) {

            val itemViews = menuBinding?.itemViews
            if (itemViews != null) {
                itemViews.setProduct(item?.item)
                itemViews.setSelected(item != null && item.selected)
                val options = item?.item?.images

                if (options != null && !options.isEmpty()) {
                    val width = ViewDimens.dpToPx(context, 95)
                    val height = ViewDimens.dpToPx(context, 94)
                    val url = ImageUrls.Builder(context).images(options).type("silo").build()

                    val holder: ImageView = itemViews.imageView

                    // The animation container is shown, and any drawable left from a recycled row
                    // is cleared so the old image does not appear while the new one loads.
                    if (animationEnabled) {
                        itemViews.container.visibility = View.VISIBLE
                        if (holder.drawable != null) {
                            holder.setImageDrawable(null)
                        }

                        Glide.with(context)
                                .asDrawable()
                                .load(url)
                                .listener(ImageUtils.hideAnimationListener(itemViews.container))
                                .error(R.drawable.ic_donut_default)
                                .dontAnimate()
                                .into(object: CustomTarget<Drawable>(width, height){
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        holder.setImageDrawable(resource)
                                    }

                                    override fun onLoadStarted(drawable: Drawable?) {
                                        // Loads the Lottie file from animationUrl into the
                                        // container and starts playing it when Glide begins the
                                        // request.
                                        AnimationViewLoader.loadLottieAnimation(animationUrl, itemViews.container).also { itemViews.container.playAnimation() }
                                    }

                                    // Glide supplies the ic_donut_default error drawable here, and
                                    // it replaces whatever the view shows.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        holder.setImageDrawable(errorDrawable)
                                    }

                                    // The view keeps its last drawable when Glide clears this
                                    // target.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        // no op
                                    }


                                })
                    } else {
                        // With no animation, the container stays hidden and Glide shows the
                        // menu_tile_spinner placeholder while loading.
                        itemViews.container.visibility = View.GONE

                        Glide.with(context)
                                .asDrawable()
                                .load(url)
                                .apply(RequestOptions()
                                        .placeholder(R.drawable.menu_tile_spinner)
                                        .error(R.drawable.ic_donut_default)
                                        .dontAnimate()
                                ).into(object: CustomTarget<Drawable>(width, height){
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        holder.setImageDrawable(resource)
                                    }

                                    override fun onLoadStarted(drawable: Drawable?) {
                                        // Shows the placeholder spinner until the image is ready.
                                        holder.setImageDrawable(drawable)

                                        // The first layer of the layered placeholder is started as
                                        // an AnimationDrawable so the spinner frames run.
                                        if (drawable is LayerDrawable) {
                                            (drawable.getDrawable(0) as AnimationDrawable).start()
                                        }
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        holder.setImageDrawable(errorDrawable)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        // no op
                                    }

                                })

                    }
                }
            }
        }

        fun bindSeeMore() {

            // Loads the footer label from the see_full_menu string resource.
            if (seeMoreBinding?.tvLearnMore != null) {
                seeMoreBinding?.tvLearnMore?.text = seeMoreBinding?.tvLearnMore?.context?.getText(R.string.see_full_menu);
            }

            // The whole footer row is the tap target.
            seeMoreBinding?.rootLayout?.setOnClickListener { view -> onSeeMoreClicked(view)}
        }

        private fun onSeeMoreClicked(view: View) {
            // The footer always reports a see-more request with a null argument.
            callbacks?.onSeeMore(null)

        }

    }

    companion object


}
