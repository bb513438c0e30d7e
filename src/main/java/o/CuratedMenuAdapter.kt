/*
 * Shows a fixed list of menu categories as tiles in a RecyclerView. Each tile gets a title, an
 * image, an optional "new" badge and an optional slide-in animation. onCreateViewHolder inflates a
 * data-bound tile. onBindViewHolder fills it, sends clicks to the optional listener and to
 * analytics, and starts a Glide image load. The load path is fixed at construction: with a valid
 * animation URL from settings, TileImageTarget plays that animation during loading; otherwise
 * SpinnerImageTarget relies on a spinner placeholder drawable.
 */
package o

import common.ImageUrls

import common.CategorySelectionHandler as CategorySelectionListener
import common.MenuDisplay
import common.AnalyticsTracker
import common.AnimationUrlValidator
import util.ImageUtils
import com.ixverix.android.sdk.cart.menu.MenuCategory as MenuItem

import common.DisplayUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.CuratedImageBinding as CuratedItemBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager

class CuratedMenuAdapter(private val context: Context, private val items: List<MenuItem>, private val isAnimated: Boolean, private val categories: MenuDisplay.Template, private val clickListener: CategorySelectionListener?, private val homeMode: Boolean) : RecyclerView.Adapter<CuratedMenuAdapter.ViewHolder>() {
    /**
     * Starts true, so tiles animate until setAnimateEntries(false) is called, and they still
     * animate if isAnimated is set.
     */
    private var animateEntries: Boolean = true
    /**
     * Read once from settings at construction, and internal so TileImageTarget can play it on the
     * tile's spinner view.
     */
    internal val animationUrl: String?
    private val hasAnimationUrl: Boolean

    init {
        this.animationUrl = DunkinSettingsManager.getInstance().loadScreenAnimationUrl
        // True only for a non-null, non-empty URL that the validator accepts, and it picks the
        // image-loading path in bindNewBadge for every tile.
        this.hasAnimationUrl = this.animationUrl != null && this.animationUrl.length != 0 && AnimationUrlValidator.isValid(this.animationUrl)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        this.bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return this.inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): CuratedMenuAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), com.dunkinbrands.otgo.R.layout.curated_item_view, parent, false) as CuratedItemBinding
        return ViewHolder(binding)
    }

    fun bindItem(holder: CuratedMenuAdapter.ViewHolder, position: Int) {
        val clickListener = this.clickListener
        // Analytics gets the position 1-based, so the first tile logs 1.0, and the screen name
        // depends on homeMode.
        if (clickListener != null) holder.binding.root.setOnClickListener { v ->
            clickListener.onCategorySelection(this.items[position], this.categories, position)
            val category = if (homeMode) AnalyticsTracker.Screen.HOME.screenName else AnalyticsTracker.Screen.MAIN_MENU.screenName
            AnalyticsTracker.getInstance(this.context).logCategorySelected(category, (position + 1).toDouble(), this.items[position].getTitle())
        }
        val item = this.items[position]
        val itemTitle = item.getTitle()
        holder.binding.tileTitle.text = itemTitle
        this.bindNewBadge(item, holder)
        // Either flag is enough to make each bound tile slide in from the right.
        if (this.animateEntries || this.isAnimated) {
            var animation =
                AnimationUtils.loadAnimation(this.context, com.dunkinbrands.otgo.R.anim.fade_in_from_right)
            // Staggers tiles by 100 ms per position, so position 3 starts 300 ms after position 0.
            animation.startOffset = position * 100L
            holder.binding.tileContainer.startAnimation(animation)
        }
        var contentString =  StringBuilder()
        val children = item.getCategories()
        // The badge shows when the item itself or its first child category is flagged new, and
        // later children are not checked.
        if (item.isShowNewBadge() || children != null && children.isNotEmpty() && (children.get(0) as MenuItem).isShowNewBadge()) {
            // 0 is View.VISIBLE and 8 below is View.GONE. With the badge, the content description
            // is the title, a space, then the localized new label.
            holder.binding.tileNew.visibility = 0
            contentString.append(itemTitle + " " + this.context.getString(com.dunkinbrands.otgo.R.string.newCaps))
        } else {
            holder.binding.tileNew.visibility = 8
            contentString.append(itemTitle)
        }
        holder.binding.root.contentDescription = contentString.toString()

    }

    fun refreshItem(index: Int) {
        // Indices at or past the end of the list are ignored instead of being notified.
        if (index < this.items.size) {
            this.notifyItemChanged(index)
        }

    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    fun setAnimateEntries(animate: Boolean) {
        this.animateEntries = animate
    }

    class ViewHolder(val binding: CuratedItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Loads the tile image at 106 by 106 dp into the holder's image view through one of two Glide
     * targets.
     */
    private fun bindNewBadge(item: MenuItem, holder: ViewHolder) {
        val width = DisplayUtils.dpToPx(this.context, 106)
        val height = DisplayUtils.dpToPx(this.context, 106)
        var imageURL = ImageUrls.Builder(this.context).images(item.getImages()).type("tile").build()
        /**
         * An empty built URL falls back to the default donut drawable resource, so Glide gets
         * either a resource id or a URL string.
         */
        var imageUrl = if (imageURL.isEmpty()) com.dunkinbrands.otgo.R.drawable.ic_donut_default else imageURL
        /**
         * With a valid animation URL, the spinner view is shown and TileImageTarget drives it,
         * while a failed load shows the default donut.
         */
        if (this.hasAnimationUrl) {
            holder.binding.tileSpinner.visibility = 0
            val requestBuilder = Glide.with(this.context).asDrawable().load(imageUrl).error(com.dunkinbrands.otgo.R.drawable.ic_donut_default).dontAnimate()
            requestBuilder.listener(ImageUtils.hideAnimationListener(holder.binding.tileSpinner)).into(TileImageTarget(width, height, holder, this))
        } else {
            // Without one, the spinner view is hidden and the placeholder drawable acts as the
            // spinner, started by SpinnerImageTarget.
            holder.binding.tileSpinner.visibility = 8
            val spinnerTarget = SpinnerImageTarget(width, height, holder)
            val requestOptions = RequestOptions().placeholder(com.dunkinbrands.otgo.R.drawable.menu_tile_spinner).error(com.dunkinbrands.otgo.R.drawable.ic_donut_default).dontAnimate()
            Glide.with(this.context).asDrawable().load(imageUrl).apply(requestOptions).into(spinnerTarget)
        }

    }
}
