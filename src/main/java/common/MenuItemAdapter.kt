/*
 * Binds a list of menu entries into RecyclerView rows showing an upper-cased title, a formatted
 * subtitle, a product image loaded by Glide, and optional flag, badge and new markers. Each row is
 * filled by MenuItemViewHolder.bind, which resets accessibility state left over from recycling and
 * then chooses between a locked icon and a promotional badge from the guest session, the user type
 * and a cached mystery-product list. Product images go into Glide custom targets that set the icon
 * view's background. When a valid load animation URL is configured, an animation view is shown
 * while each image loads.
 */
package common


import o.MenuItemEntity as MenuProduct
import o.SessionManager
import core.MenuListItem
import core.AppUtils.Code as MenuItemCode
import o.AppUtils as AnimationViewLoader
import util.ImageUtils

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.data.Image
import com.dunkinbrands.otgo.R
import java.util.Locale

/**
 * Rows map one-to-one onto menuItems by position, and every view type inflates the same row
 * layout; clicks are reported through onItemClick with the product, which may be null, and the
 * row's position.
 */
internal class MenuItemAdapter(
    private val context: Context,
    private val menuItems: List<MenuListItem<*>>,
    private val onItemClick: (MenuProduct?, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once when the adapter is constructed, so a settings change made later is not picked up
     * by this adapter.
     */
    private val loadAnimationUrl =
        DunkinSettingsManager
            .getInstance()
            .getLoadScreenAnimationUrl()
    /**
     * True only for a non-null, non-empty URL that also passes AnimationUrlValidator.isValid; it
     * picks which image target and loading visuals loadImage uses for every row.
     */
    private val hasAnimation =
        loadAnimationUrl != null && loadAnimationUrl.isNotEmpty() &&
            AnimationUrlValidator.isValid(loadAnimationUrl)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = inflateViewHolder(parent, viewType)

    fun inflateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MenuItemViewHolder {
        val binding =
            ItemMenuProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return MenuItemViewHolder(binding)
    }

    /**
     * The cast holds because inflateViewHolder is the only holder source this adapter returns.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindViewHolder(holder as MenuItemViewHolder, position)

    fun bindViewHolder(
        holder: MenuItemViewHolder,
        position: Int,
    ) = holder.bind(menuItems[position], position)

    override fun getItemCount(): Int = menuItems.size

    /**
     * Clearing the item's visible flag and rebinding the row makes updateNewBadgeVisibility hide
     * the badge and removes the spoken suffix from the title's description.
     */
    fun hideNewBadge(position: Int) {
        if (position < menuItems.size) {
            menuItems[position].setVisible(false)
        }
        // Runs even when the range check above fails.
        notifyItemChanged(position)
    }

    inner class MenuItemViewHolder(val binding: ItemMenuProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the last image request of this holder so it can be cancelled before a recycled row
         * starts a new one; otherwise an older load could finish into the reused view.
         */
        private var imageTarget: CustomTarget<Drawable>? = null

        /**
         * The click listener captures the position passed in at bind time rather than reading the
         * holder's current position.
         */
        fun bind(
            item: MenuListItem<*>,
            position: Int,
        ) {
            val titleView = binding.title
            titleView.text =
                item.getMenuProduct()?.getDisplayName()?.uppercase(Locale.getDefault())
            // Description and accessibility state are reset first because holders are reused, and
            // a value from an earlier item would otherwise stay.
            titleView.contentDescription = null
            // isVisible drives both this spoken suffix and the new badge; for example, the title
            // LATTE with the visible flag set gets the description LATTE followed by a space and
            // the newCaps string.
            if (item.isVisible()
            ) {
                val title = item.getMenuProduct()?.getDisplayName()?.uppercase(Locale.getDefault())
                titleView.contentDescription =
                    "$title ${context.getString(R.string.newCaps)}"
            }
            // The subtitle is the formatted getTextC value, followed by a dash separator and the
            // formatted subcategory only when one exists, does not contain No SubCategories in any
            // letter case, and formats to a non-empty string.
            val subtitleString =
                buildString {
                    append(
                        MenuTextFormatter
                            .format(
                                item
                                    .getMenuProduct()
                                    ?.getTextC(),
                            ),
                    )
                    val subCategory = item.getMenuProduct()?.getSubCategoryDisplayName()
                    if (subCategory != null &&
                        !subCategory.contains(
                            "No SubCategories",
                            ignoreCase = true,
                        )
                    ) {
                        val subCategoryName =
                            MenuTextFormatter
                                .format(item.getMenuProduct()?.getSubCategoryDisplayName())
                        if (!subCategoryName.isNullOrEmpty()) {
                            append(" - ")
                            append(subCategoryName)
                        }
                    }
                }
            binding.subtitle.text = subtitleString

            // An Image is built even when the product is null, in which case its url and label are
            // left unset; loadImage takes a list, so it is wrapped as a single entry.
            val productImage = Image()
            item.getMenuProduct()?.let { incomingItem ->
                productImage.url = incomingItem.getImageUrl()
                productImage.label = incomingItem.getLabel()
            }

            val productImages = ArrayList<Image>()
            productImages.add(productImage)
            loadImage(productImages)
            updateFlagVisibility(item.getMenuProduct())
            // Cancels any badge load still pending for the image view before bindItemIcon possibly
            // starts a new one.
            Glide.with(context).clear(binding.image)
            ViewCompat.setAccessibilityDelegate(binding.image, null)
            binding.image.contentDescription = null

            // Mystery items show the locked icon unless a product in the cached mystery list has
            // an id equal to this item's menu item id, ignoring case; a null cache, a null product
            // id or no match all lead to the locked icon.
            if (item.getMenuProduct()?.isMysteryItem() == true
            ) {
                val cacheMysteryProductList =
                    DunkinSettingsManager
                        .getInstance()
                        .getCacheMysteryProductList()
                val mysteryItem =
                    cacheMysteryProductList
                        ?.find { product: MysteryProduct ->
                            product.getProductId()?.equals(
                                item.getMenuProduct()
                                    ?.getMenuItemId(),
                                ignoreCase = true,
                            ) ?: false
                        }
                if (mysteryItem == null) {
                    val imageView = binding.image
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_locked_filled)
                } else {
                    bindItemIcon(item.getMenuProduct())
                }
            } else {
                bindItemIcon(item.getMenuProduct())
            }

            updateNewBadgeVisibility(item)

            val clickArea = binding.clickArea
            // A new listener replaces the one set by the previous bind of this holder.
            clickArea.setOnClickListener {
                onItemClick.invoke(item.getMenuProduct(), position)
            }
        }

        /**
         * A null product or a missing or empty badge URL makes the image INVISIBLE, so it keeps
         * its layout space.
         */
        private fun bindItemIcon(menuItemPromo: MenuProduct?) {
            if (menuItemPromo != null) {
                // Guests see the locked icon for items whose user type exactly matches the DLT
                // code string, and no badge is loaded for them.
                if (SessionManager.getInstance().isGuest &&
                    menuItemPromo.getUserType() ==
                    MenuItemCode.DLT.toString()
                ) {
                    binding.image.visibility = View.VISIBLE
                    binding.image.setImageResource(R.drawable.ic_locked_filled)
                } else {
                    if (menuItemPromo.getBadgeUrl()?.isEmpty() == false
                    ) {
                        binding.image.visibility = View.VISIBLE
                        Glide
                            .with(context)
                            .asDrawable()
                            .load(
                                menuItemPromo.getBadgeUrl(),
                            ).into(binding.image)

                        // An accessibility label, when present, is used as the badge description,
                        // and the view is announced as not clickable.
                        if (menuItemPromo.getAdaLabel()?.isEmpty() == false
                        ) {
                            ViewCompat.setAccessibilityDelegate(
                                binding.image,
                                NonClickableDelegate(),
                            )
                            binding.image.contentDescription =
                                menuItemPromo.getAdaLabel()
                        } else {
                            // Without a label, a description is built only when a badge code
                            // exists; otherwise the description stays null from the reset in bind.
                            if (menuItemPromo.getBadgeCode()?.isNotEmpty() == true
                            ) {
                                val imageLabel =
                                    buildString {
                                        menuItemPromo.getDisplayName()?.let {
                                            append(it)
                                        }
                                        // The display name is followed directly by the points
                                        // phrase, for example 3x gives the name then Triple
                                        // Points; any other code clears the builder, leaving a
                                        // blank description.
                                        when (menuItemPromo.getBadgeCode()) {
                                            "3x" -> append("Triple Points")
                                            "2x" -> append("Double Points")
                                            "4x" -> append("Quadruple Points")
                                            else -> clear()
                                        }
                                    }
                                binding.image.contentDescription = imageLabel
                            }
                        }
                    } else {
                        binding.image.visibility = View.INVISIBLE
                    }
                }
            } else {
                binding.image.visibility = View.INVISIBLE
            }
        }

        /**
         * Both branches load the same URL, fall back to the missing-item drawable when the URL is
         * empty or the load fails, and skip Glide's transition animation; they differ only in the
         * loading visuals and the target used.
         */
        private fun loadImage(images: ArrayList<Image>) {
            // Resolve the image URL at silo size
            val imageUrl =
                ImageUrls
                    .Builder(context)
                    .images(images)
                    .type(SIZE_SILO)
                    .build()
            // Used as both width and height of the target, so Glide loads a square image.
            val imageSizePx = CommonUtils.dpToPx(context, 74)
            imageTarget?.let { Glide.with(context).clear(it) }
            // With an animation configured, the animation view stays visible while loading and
            // BadgeTarget starts it; ImageUtils.hideAnimationListener is given that view to act on
            // when the request completes.
            if (hasAnimation) {
                binding.lottieView.visibility = View.VISIBLE
                imageTarget = Glide
                    .with(context)
                    .asDrawable()
                    .load(
                        imageUrl.ifEmpty {
                            R.drawable.dd_menu_missing_item_resize
                        },
                    ).listener(ImageUtils.hideAnimationListener(binding.lottieView))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .error(R.drawable.dd_menu_missing_item_resize)
                    .dontAnimate()
                    .into(
                        BadgeTarget(
                            imageSizePx,
                            this@MenuItemAdapter,
                            this,
                        ),
                    )
            } else {
                // Without an animation, the animation view is removed from layout and a spinner
                // placeholder is shown through DrawableTarget instead.
                binding.lottieView.visibility = View.GONE
                imageTarget = Glide
                    .with(context)
                    .asDrawable()
                    .load(
                        imageUrl.ifEmpty {
                            R.drawable.dd_menu_missing_item_resize
                        },
                    ).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.menu_tile_spinner)
                            .error(R.drawable.dd_menu_missing_item_resize)
                            .dontAnimate(),
                    ).into(
                        DrawableTarget(
                            imageSizePx,
                            this,
                        ),
                    )
            }
        }

        /**
         * Updates flag icon visibility based on menu item code
         */
        private fun updateFlagVisibility(menuItemPromo: MenuProduct?) {
            // A null product or a null user type gives GONE; the comparison with the DLT code
            // ignores case.
            binding.flagView.visibility =
                if (menuItemPromo != null &&
                    menuItemPromo.getUserType()
                        ?.equals(
                            MenuItemCode
                                .DLT
                                .toString(),
                            true,
                        ) ?: false
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        /**
         * Updates new badge visibility based on menu item visibility
         */
        private fun updateNewBadgeVisibility(item: MenuListItem<*>?) {
            // Mirrors the visible flag that hideNewBadge clears.
            binding.newBadge.visibility =
                if (item != null && item.isVisible()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val SIZE_SILO = "silo"
    }

    /**
     * Leaves the framework's node setup in place but strips the click action and clickable flag,
     * so screen readers read the badge as a plain image.
     */
    internal class NonClickableDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            view: View,
            compat: AccessibilityNodeInfoCompat,
        ) {
            super.onInitializeAccessibilityNodeInfo(view, compat)
            compat.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
            compat.isClickable = false
        }
    }

    /**
     * Puts the placeholder, the loaded drawable or the error drawable into the icon view's
     * background; clearing leaves the current background untouched.
     */
    internal class DrawableTarget(
        size: Int,
        private val holder: MenuItemViewHolder,
    ) : CustomTarget<Drawable>(size, size) {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?,
        ) {
            setResourceDrawable(resource, transition)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onLoadStarted(placeholder: Drawable?) {
            holder.binding.iconView.background = placeholder
            // For a layered placeholder, the first layer is treated as a frame animation and
            // started so the spinner moves.
            if (placeholder is LayerDrawable) {
                val drawable = placeholder.getDrawable(0)
                val animationDrawable = drawable as AnimationDrawable
                animationDrawable.start()
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            holder.binding.iconView.background = errorDrawable
        }

        fun setResourceDrawable(
            drawable: Drawable,
            transition: Transition<in Drawable>?,
        ) {
            holder.binding.iconView.background = drawable
        }
    }

    /**
     * Same result handling as DrawableTarget, but it holds the adapter so the start callback can
     * read its animation URL.
     */
    internal class BadgeTarget(
        size: Int,
        private val adapter: MenuItemAdapter,
        private val holder: MenuItemViewHolder,
    ) : CustomTarget<Drawable>(size, size) {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?,
        ) {
            setResourceDrawable(resource, transition)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        /**
         * Hands the configured animation URL and the row's animation view to loadLottieAnimation
         * at the moment Glide starts the request.
         */
        override fun onLoadStarted(placeholder: Drawable?) {
            AnimationViewLoader.loadLottieAnimation(
                adapter.loadAnimationUrl,
                holder.binding.lottieView,
            )
        }

        /**
         * The error drawable becomes the icon background, the same as in DrawableTarget.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            holder.binding.iconView.background = errorDrawable
        }

        fun setResourceDrawable(
            drawable: Drawable,
            transition: Transition<in Drawable>?,
        ) {
            holder.binding.iconView.background = drawable
        }
    }
}
