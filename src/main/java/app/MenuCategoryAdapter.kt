/*
 * Shows menu categories as tiles in a RecyclerView. onCreateViewHolder inflates a menu_tile
 * binding into a TileViewHolder, and onBindViewHolder fills it from categories[position]: the
 * title, a click handler that calls the listener and logs analytics, a Glide-loaded image, an
 * optional fade-in and a new badge. The init block decides once, from the settings manager's
 * load-screen animation URL, which way images load. They load behind an animation view
 * (LoadingAnimationTarget) or behind a spinner placeholder (SpinnerTarget). Each holder keeps its
 * current Glide target, so a rebind clears the earlier request before starting another.
 */
package app

import common.ImageUrl
import common.AnimationUrlValidator
import common.MenuSelection
import o.AppUtils as LoadingAnimations
import util.ImageUtils

import common.MenuAnalytics

import common.DisplayUtils
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R

class MenuCategoryAdapter(private val context: Context,
                          private val categories: List<MenuCategory>,
                          private val isHome: Boolean,
                          private val selectionSource: MenuSelection.Source,
                          private val categoryListener: CategorySelectionListener?,
                          private val hasHome: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When this is true, or when isHome is set, each bound title fades in. setTileAnimation
     * changes it for later binds.
     */
    private var animateTiles = true
    private var loadingAnimationUrl: String? = null
    /**
     * Set once in init; it chooses which Glide target bindTile uses.
     */
    private var useLoadingAnimation: Boolean = false

    init {
        this.loadingAnimationUrl = DunkinSettingsManager.getInstance().loadScreenAnimationUrl
        // True only for a non-null, non-empty URL that AnimationUrlValidator accepts. An empty URL
        // gives false, so tiles use the spinner path instead.
        this.useLoadingAnimation = loadingAnimationUrl != null && !loadingAnimationUrl!!.isEmpty() && AnimationUrlValidator.isValid(loadingAnimationUrl!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createTile(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // createTile returns a TileViewHolder for every view type, so this cast matches what
        // onCreateViewHolder produced.
        bindTile(holder as TileViewHolder, position)
    }

    override fun getItemCount(): Int {
        return this.categories.size
    }

    fun createTile(parent: ViewGroup, viewType: Int): TileViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding: MenuTileBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.menu_tile, parent, false)

        return TileViewHolder(binding)
    }

    fun bindTile(holder: TileViewHolder, position: Int) {
        // Without a listener, tiles get no click handler and send no analytics event.
        if (categoryListener != null) {
            holder.binding().root.setOnClickListener {
                categoryListener.onCategorySelection(categories[position], selectionSource, position)
                // hasHome picks the HOME or MENU screen name for the analytics event.
                val screenName: String = if (this.hasHome) MenuAnalytics.Screen.HOME.screenName else MenuAnalytics.Screen.MENU.screenName
                // The position is reported 1-based: the tile at position 2 is sent as 3.0.
                MenuAnalytics.getInstance(this.context).trackCategorySelected(screenName, (position + 1).toDouble(), categories[position].displayName)
            }
        }


        val category = categories[position]
        val name = category.displayName
        // The accessibility label is the name followed by the button string resource.
        holder.binding().title.contentDescription = name + context.getString(R.string.button)
        // LTO statement tiles show two lines: the exploreOur string, a line break, then the name.
        // A FontSpan sets 14sp text in header_black, and applySpan is given the exploreOur text as
        // its last argument.
        if (isLtoStatement(category)) {
            val titleText: String = String.format("%1\$s\n%2\$s", context.getString(R.string.exploreOur), name)
            val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(titleText)
            DisplayUtils.applySpan(holder.binding().title, spannable, object : FontSpan(context, "ProximaNovaBold.otf") { override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.textSize = DisplayUtils.spToPx(context, 14).toFloat()
                paint.color = ContextCompat.getColor(context, R.color.header_black)
            } }, context.getString(R.string.exploreOur))
        } else {
            holder.binding().title.text = name
        }

        // 136x78 dp is converted to pixels and passed to the Glide target, so the image is loaded
        // at the tile size.
        val tileWidth = DisplayUtils.dpToPx(this.context, 136)
        val tileHeight = DisplayUtils.dpToPx(this.context, 78)

        // Builds the tile-type URL from the category's images. An empty result loads
        // ic_donut_default instead.
        val imageUrl: String = ImageUrl.Builder(this.context).setImages(category.images).setType("tile").build()
        // Clears the request left by an earlier bind of this recycled holder, so a late result
        // cannot land on the new category's tile.
        holder.imageTarget?.let { Glide.with(this.context).clear(it) }
        if (useLoadingAnimation) {
            // 0 is View.VISIBLE. The animation view shows while loading, and
            // ImageUtils.hideAnimationListener is attached to the request with that view.
            holder.binding().loadingAnimation.setVisibility(0)
            holder.imageTarget = Glide.with(this.context).asDrawable().load(if (imageUrl.isEmpty()) R.drawable.ic_donut_default else imageUrl).listener(ImageUtils.hideAnimationListener(holder.binding().loadingAnimation)).error(R.drawable.ic_donut_default).into(LoadingAnimationTarget(tileWidth, tileHeight, holder, this))
        } else {
            // 8 is View.GONE. On this path the menu_tile_spinner placeholder and SpinnerTarget
            // handle the loading state.
            holder.binding().loadingAnimation.setVisibility(8)
            holder.imageTarget = Glide.with(this.context).asDrawable().load(if (imageUrl.isEmpty()) R.drawable.ic_donut_default else imageUrl).apply(RequestOptions().placeholder(R.drawable.menu_tile_spinner).error(R.drawable.ic_donut_default)).into(SpinnerTarget(tileWidth, tileHeight, holder))
        }


        if (animateTiles || isHome) {
            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_from_bottom)
            // Staggers the fade-in by 100 ms per position: position 3 starts after 300 ms.
            animation.startOffset = position * 100L
            holder.binding().title.startAnimation(animation)
        }
        // The badge shows when the category or its first subcategory is featured
        var badgeVisibility = 8
        if (!category.isShowNewBadge()) {
            val subcategories = category.subcategories
            // Only the first subcategory is checked. A null or empty list leaves the badge at 8
            // (GONE).
            if (subcategories != null && !subcategories.isEmpty() && subcategories[0].isShowNewBadge()) {
                badgeVisibility = 0
            }
        } else {
            badgeVisibility = 0
        }
        holder.binding().badge.setVisibility(badgeVisibility)
    }

    /**
     * Matches the template case-insensitively, so "ltostatement" also counts. A null template
     * gives false.
     */
    private fun isLtoStatement(category: MenuCategory): Boolean {
        val type: String? = category.categoryTemplate
        var isLto: Boolean = false
        if (type != null && type.equals("LTOStatement", true))
            isLto = true
        return isLto
    }

    /**
     * Only affects later binds. When isHome is true, tiles animate regardless of this flag.
     */
    fun setTileAnimation(enabled: Boolean) {
        animateTiles = enabled
    }

    /**
     * Positions at or past categories.size are ignored.
     */
    fun notifyTileChanged(position: Int) {
        if (position < categories.size)
            notifyItemChanged(position)
    }

    /**
     * Holds the tile binding and the Glide target of the holder's current image load.
     */
    class TileViewHolder(tile: MenuTileBinding) : RecyclerView.ViewHolder(tile.root) {
        private val tileBinding: MenuTileBinding
        /**
         * Replaced on every bind; bindTile clears the previous target first.
         */
        internal var imageTarget: CustomTarget<Drawable>? = null

        init {
            this.tileBinding = tile
            // Stores the holder as the root view's tag, so it can be read back from the view.
            tile.root.setTag(this)
        }

        fun binding(): MenuTileBinding {
            return this.tileBinding
        }
    }

    /**
     * Glide target for the spinner path. The placeholder, error drawable or loaded image is set
     * directly on the tile image view.
     */
    class SpinnerTarget internal constructor(width: Int, height: Int, private val holder: TileViewHolder) : CustomTarget<Drawable>(width, height) {


        override fun onLoadCleared(placeholder: Drawable?) {
            this.holder.binding().image.setImageDrawable(placeholder)
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            this.holder.binding().image.setImageDrawable(placeholder)
            // For a LayerDrawable placeholder, the first layer must be an AnimationDrawable. It is
            // started so the spinner frames run.
            if (placeholder is LayerDrawable) {
                val frames = (placeholder as LayerDrawable).getDrawable(0) as AnimationDrawable
                frames.start()
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            this.holder.binding().image.setImageDrawable(errorDrawable)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            this.setDrawable(resource, transition)
        }

        fun setDrawable(drawable: Drawable, transition: Transition<in Drawable>?) {
            this.holder.binding().image.setImageDrawable(drawable)
        }
    }


    /**
     * Glide target for the animation path. When loading begins it starts the animation from the
     * adapter's URL, and it puts only the error or final drawable on the image view.
     */
    class LoadingAnimationTarget internal constructor(width: Int, height: Int, private val holder: TileViewHolder, private val adapter: MenuCategoryAdapter) : CustomTarget<Drawable>(width, height) {


        /**
         * Nothing is reset here, because this target never puts a placeholder on the image view.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            // Loads the animation from the adapter's loadingAnimationUrl into the animation view,
            // then plays it.
            LoadingAnimations.loadLottieAnimation(this.adapter.loadingAnimationUrl, this.holder.binding().loadingAnimation).also { this.holder.binding().loadingAnimation.playAnimation() }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            this.holder.binding().image.setImageDrawable(errorDrawable)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            this.setDrawable(resource, transition)
        }

        fun setDrawable(drawable: Drawable, transition: Transition<in Drawable>?) {
            this.holder.binding().image.setImageDrawable(drawable)
        }
    }


}
