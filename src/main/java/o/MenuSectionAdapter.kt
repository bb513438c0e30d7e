/*
 * Backs a RecyclerView menu list whose rows are section headers (String data), product rows
 * (MenuProduct data) and one trailing bottom row that is drawn invisible. Binding both reads and
 * writes each product's localState (new badge, radio selection, stored description and unavailable
 * default modifiers), so a selection made in a click handler flows through clearOtherSelections
 * and updateItems into a full rebind. Callers and the click callback address products by an index
 * that skips header rows, and indexOfItem converts between that index and the adapter position.
 * Product images load through Glide into a per-holder target that is cleared on each rebind, and
 * all nested modifier lists share one static view pool.
 */
package o


import util.AccessibilityHelper
import util.ImageUtils
import com.ixverix.android.sdk.cart.menu.MenuCategory
import common.AnimationUrlValidator as UrlValidator
import common.ImageUrls
import o.UserManager as SessionUserDetails
import o.UserManager as UserAccountManager

import common.DisplayUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import java.util.Locale
import common.AnalyticsTracker

/**
 * items may be replaced by updateItems or clearOtherSelections, while originalItems keeps the list
 * given here; showDetailsFlag picks between the details layout (details button, modifier list,
 * description) and the plain tile layout (badge icon, tap to open).
 */
class MenuSectionAdapter(private val context: Context?, private var items: List<MenuListItem<*>>, private val sessionInfo: MenuCategory?, private val showDetailsFlag: Boolean, private val callback: OnMenuItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once when the adapter is built, so a later change in the settings is not seen by this
     * instance.
     */
    private var loadScreenUrl: String? = DunkinSettingsManager.getInstance().getLoadScreenAnimationUrl()
    /**
     * Fixed for the adapter's lifetime; it decides which of the two loading styles loadItemImage
     * uses for every row, the remote loading animation when true and the spinner placeholder when
     * false.
     */
    private val isValidUrl = !loadScreenUrl.isNullOrEmpty() && UrlValidator.isValid(loadScreenUrl)
    /**
     * ArrayList(items) is a shallow copy: the list is new but its MenuListItem elements, and their
     * products, are the same objects as in items. clearOtherSelections reads it by the same index
     * as items, so both must keep the same row layout.
     */
    private var originalItems = ArrayList(items)

    /**
     * Replaces the whole list and redraws every row; originalItems is left unchanged.
     */
    fun updateItems(newItems: List<MenuListItem<*>>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun updateItemAt(newItem: MenuProduct, position: Int) {
        // position is a product-only index; adding the count of header rows before the product
        // turns it back into an adapter position. Example: rows [header, A, B, header, C], C at
        // product index 2 gives 2 + 2 = 4.
        val newStorePosition = indexOfItem(newItem.id) + position
        val existingItem = items[newStorePosition]
        // The new product is swapped in only if that row still holds a product with the same id;
        // otherwise the list is kept as is but still redrawn.
        if (existingItem.data is MenuProduct && (existingItem.data as MenuProduct).id == newItem.id) {
            // Works on a copy because items is typed as a read-only List.
            val mutableItemList = items.toMutableList()
            val entry = MenuListItem<MenuProduct>()
            entry.data = newItem
            mutableItemList[newStorePosition] = entry
            items = mutableItemList
        }
        notifyDataSetChanged()
    }

    fun clearNewBadgeAt(newItem: MenuProduct, position: Int) {
        // Same product-index to adapter-position conversion as in updateItemAt.
        val newStorePosition = indexOfItem(newItem.id) + position
        val existingItem = items[newStorePosition]
        // Changes the product's local state in place, so only that one row needs rebinding.
        if (existingItem.data is MenuProduct) {
            (existingItem.data as MenuProduct).localState.setItemNewBadgeVisible(false)
            notifyItemChanged(newStorePosition)
        }
    }

    fun getItems(): List<MenuListItem<*>> {
        return items
    }

    override fun getItemCount(): Int {
        // One extra row beyond the data for the bottom CTA; it is present even when items is
        // empty.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Any row with String data is a header and any other data a product row; the MenuProduct
        // cast in onBindViewHolder relies on this split.
        return if (position >= items.size) {
            VIEW_TYPE_BOTTOM_CTA
        } else if (items[position].data is String) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * Each view type inflates its own data-binding layout; the holder class chosen here is what
     * onBindViewHolder branches on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_HEADER) {
            val binding = DataBindingUtil.inflate<SecondaryMenuHeaderBinding>(LayoutInflater.from(parent.context), R.layout.menu_section_header, parent, false)
            return HeaderViewHolder(binding)
        } else if (viewType == VIEW_TYPE_BOTTOM_CTA) {
            val binding = DataBindingUtil.inflate<BottomCtaComboOrderingLayoutBinding>(LayoutInflater.from(parent.context), R.layout.bottom_cta_combo_ordering_layout, parent, false)
            return BottomCtaViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<MenuSectionItemBinding>(LayoutInflater.from(parent.context), R.layout.menu_section_item, parent, false)
            return ItemViewHolder(binding)
        }
    }

    /**
     * Holders are recycled between rows needing different states, which is why each branch sets
     * the visibility of every view it uses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is ItemViewHolder) {
            // Filled only on the drink-size path below and then merged into the product's stored
            // modifier list.
            val modifierList = mutableListOf<ModifierValue>()
            val menuName = items[position].data as MenuProduct
            val title = menuName.name
            holder.binding.itemTitle.text = title

            val newBadgeVisible = menuName.localState.getItemNewBadgeVisible()

            // The description set here is replaced later by bindItemImage when the product has a
            // badge with a roundel type or points text.
            if (newBadgeVisible){
                holder.binding.newBadge.visibility = View.VISIBLE
                holder.binding.itemContainer.contentDescription = "$title ${context?.getString(R.string.button)}-${context?.getString(R.string.newCaps)}"
            }else{
                holder.binding.newBadge.visibility = View.GONE
                holder.binding.itemContainer.contentDescription = "$title ${context?.getString(R.string.button)}"
            }

            loadItemImage(menuName, holder)

            // Details mode hides the badge and free icons and shows either a nested modifier list
            // or a text description instead.
            if (showDetailsFlag) {
                val binding = holder.binding
                binding.itemIcon.visibility = View.GONE
                binding.freeItemBadge.visibility = View.GONE
                binding.detailsButton.visibility = View.VISIBLE
                // The details button also selects the item, then reports it with its product-only
                // index, the adapter position minus the headers before it.
                binding.detailsButton.setOnClickListener { view ->
                    AnalyticsTracker.getInstance(context).trackEvent(context?.getString(R.string.menu), sessionInfo?.displayName
                        ?: sessionInfo?.name ?: "")
                    if (!menuName.localState.getItemSelectorRadioBtnChecked()) {
                        menuName.localState.setItemSelectorRadioBtnChecked(true)
                        clearOtherSelections(menuName)
                    }
                    val item = items[position].data as MenuProduct
                    callback?.onItemClick(item, position - indexOfItem(item.id), false)
                }

                // showAllModifiers turns false only when a default size is found below;
                // menuSizeIndex stays empty otherwise.
                var showAllModifiers = true
                var menuSizeIndex = ""
                val modifiers = menuName.modifierGroups
                // Only products with this template whose first modifier group is named Size, in
                // any case, and has values take the size-based modifier path.
                if (menuName.template == "DrinksMenuTemplate" && modifiers != null && modifiers.size > 0 && (modifiers[0] as ModifierGroup).name.equals("Size", ignoreCase = true) && modifiers.get(0).modifierValues != null && modifiers.get(0).modifierValues!!.isNotEmpty()) {
                    val defaultModifierList = modifiers.get(0).modifierValues!!
                    menuSizeIndex = modifiers.get(0).sizeIndex
                    for (i in defaultModifierList.indices) {
                        // Takes the first default value whose code is not M; the loop stops there,
                        // so at most one size is added.
                        if (defaultModifierList[i].isDefault && !defaultModifierList[i].code.equals("M", ignoreCase = true)  ) {
                            modifierList.add(defaultModifierList[i])
                            if (menuName.localState.getUnavailableDefaultModifierList().isNotEmpty()){
                                // Stored unavailable defaults are inserted right after the default
                                // size, so the size stays first in the list.
                                modifierList.addAll(1, menuName.localState.getUnavailableDefaultModifierList())
                            }
                            showAllModifiers = false
                            break
                        }
                    }
                }

                // The nested list shows only for a selected product that has stored unavailable
                // defaults or a default size; other selected products show the text description.
                if (menuName.localState
                        .getItemSelectorRadioBtnChecked() && (menuName.localState
                        .getUnavailableDefaultModifierList().isNotEmpty() || !showAllModifiers)
                ) {
                    binding.modifierRecyclerView.visibility = View.VISIBLE
                    binding.itemDescription.visibility = View.GONE
                    if (!showAllModifiers){
                        // Writes the merged list back; distinctBy on id keeps repeated binds from
                        // growing it, since the stored list is merged in again on every bind.
                        menuName.localState.setUnavailableDefaultModifierList(modifierList.distinctBy { it.id }.toMutableList())
                    }
                    val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // Prefetching as many rows as the list holds lets the nested list lay out all
                    // modifiers in one pass.
                    layoutManager.initialPrefetchItemCount = menuName.localState.getUnavailableDefaultModifierList().size
                    val adapter =
                        ModifierListAdapter(context, menuName.localState.getUnavailableDefaultModifierList(), menuSizeIndex)
                    binding.modifierRecyclerView.layoutManager = layoutManager
                    binding.modifierRecyclerView.adapter = adapter
                    // All nested modifier lists use the companion pool, so their row views can be
                    // reused across product rows.
                    binding.modifierRecyclerView.setRecycledViewPool(sharedPool)
                } else {
                    binding.modifierRecyclerView.visibility = View.GONE
                    if (menuName.localState.getItemSelectorRadioBtnChecked()) {
                        val sessionUserDetails = SessionUserDetails.getInstance()
                        // Called for its effect on the product; the text shown is read back from
                        // localState.getItemDescription() below.
                        MenuItemHelper.buildItemDescription(context, menuName, sessionUserDetails)
                        val response = StringBuilder()
                        response.append(menuName.localState.getItemDescription())
                        if (response.isNotEmpty()) {
                            // Drop the trailing separator
                            response.replace(response.length - 2, response.length, "")
                            binding.itemDescription.text = response.toString()
                            binding.itemDescription.visibility = View.VISIBLE
                        } else {
                            binding.itemDescription.visibility = View.GONE
                        }
                    } else {
                            binding.itemDescription.visibility = View.GONE
                    }
                }
            } else {
                // Plain mode: no details button, modifier list or description; taps open the
                // product instead.
                val binding = holder.binding
                binding.detailsButton.visibility = View.GONE
                binding.modifierRecyclerView.visibility = View.GONE
                binding.itemDescription.visibility = View.GONE
                // Card and icon taps report the product with its product-only index; the card
                // listener is replaced below when the radio selector is shown.
                binding.itemCard.setOnClickListener { view ->
                    callback?.onItemClick(menuName, position - indexOfItem(menuName.id), false)
                }
                binding.itemIcon.setOnClickListener { view ->
                    callback?.onItemClick(menuName, position - indexOfItem(menuName.id), false)
                }
                // A case-insensitive match of offerType against the DLT code; a null offerType is
                // never free-eligible.
                val isFreeEligible = menuName.offerType != null && menuName.offerType.equals(core.AppUtils.Code.DLT.toString(), ignoreCase = true)
                holder.binding.freeItemBadge.visibility = if (isFreeEligible) View.VISIBLE else View.GONE
                // A mystery product shows its badge only when the cached mystery list holds its
                // id, compared ignoring case; a null list or no match shows the lock icon.
                if (menuName.isMystery) {
                    val mysteryProductList = DunkinSettingsManager.getInstance().getCacheMysteryProductList()
                    val product = mysteryProductList?.find { product -> product.productId?.equals(menuName.id, ignoreCase = true) == true }
                    if (product != null) {
                        bindItemImage(menuName, holder, isFreeEligible)
                    }else{
                        val iconView = holder.binding.itemIcon
                        iconView.visibility = View.VISIBLE
                        iconView.setImageResource(R.drawable.ic_locked_filled)
                        iconView.contentDescription = iconView.context?.getString(R.string.lock_icon_ada)
                    }
                } else {
                    bindItemImage(menuName, holder, isFreeEligible)
                }
            }
            // Radio and card clicks both go through markSelected, which does nothing for an item
            // that is already selected.
            if (menuName.localState.getShowItemSelectorRadioBtn()) {
                val binding = holder.binding
                val selectorRadio = binding.selectorRadio
                selectorRadio.visibility = View.VISIBLE
                selectorRadio.isChecked = menuName.localState.getItemSelectorRadioBtnChecked()
                selectorRadio.setOnClickListener { view ->
                    markSelected(menuName)
                }
                // setOnClickListener replaces the card listener set in plain mode, so with the
                // selector shown a card tap selects rather than opens the item.
                binding.itemCard.setOnClickListener { view ->
                    markSelected(menuName)
                }
            } else {
                holder.binding.selectorRadio.visibility = View.GONE
            }
        } else if (holder is HeaderViewHolder) {
            val binding = holder.binding
            val menuName = items[position]
            // This marker value hides the header row entirely instead of showing its text.
            if (menuName.data == "NoSubCategoryTemplate") {
                binding.headerContainer.visibility = View.GONE
            } else {
                binding.headerContainer.visibility = View.VISIBLE
                if (showDetailsFlag) {
                    binding.detailsHeader.visibility = View.VISIBLE
                    binding.headingText.visibility = View.GONE
                    // The divider appears only when the header is the very first row.
                    binding.headerDivider.visibility = if (position == 0) View.VISIBLE else View.GONE
                    binding.subtitleText.text = items[position].data.toString()
                    if (context != null) {
                        // Marks the subtitle as a heading for accessibility services; skipped when
                        // no context was given.
                        with(AccessibilityHelper) { context.setHeading(binding.subtitleText) }
                    }
                } else {
                    val heading = items.get(position).data.toString()
                    // Plain-mode headings are uppercased with the device's default locale.
                    val capitalizedHeading = heading.uppercase(Locale.getDefault())
                    binding.detailsHeader.visibility = View.GONE
                    binding.headingText.visibility = View.VISIBLE
                    binding.headerDivider.visibility = View.GONE
                    binding.headingText.text = capitalizedHeading
                    if (context != null) {
                        with(AccessibilityHelper) { context.setHeading(binding.headingText) }
                    }
                }
            }
        } else if (holder is BottomCtaViewHolder) {
            // Keep the row's space but hide its content
            holder.binding.root.visibility = View.INVISIBLE
        }
    }

    /**
     * imageTarget holds the Glide target of the row's current image load, so the next bind can
     * cancel it before starting another.
     */
    class ItemViewHolder(val binding: MenuSectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var imageTarget: CustomTarget<Drawable>? = null
    }
    class HeaderViewHolder(val binding: SecondaryMenuHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class BottomCtaViewHolder(val binding: BottomCtaComboOrderingLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    companion object {
        /**
         * Values returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_BOTTOM_CTA = 2
        /**
         * Held in the companion object, so one pool serves the nested lists of every adapter
         * instance.
         */
        private val sharedPool = RecyclerView.RecycledViewPool()
    }

    private fun loadItemImage(menuName: MenuProduct, holder: ItemViewHolder) {
        // Images are requested as a 74 dp square, converted to pixels for the current display.
        val targetSize = DisplayUtils.dpToPx(context, 74)
        val silo = ImageUrls.Builder(context).images(menuName.images).type("silo").build()
        val url = silo
        if (context != null) {
            val glideRequestManager = Glide.with(context)
            // Clearing the previous target first stops an older, slower load from drawing its
            // image into this recycled row.
            holder.imageTarget?.let { glideRequestManager.clear(it) }
            if (isValidUrl) {
                holder.binding.loadingAnimationView.visibility = View.VISIBLE
                // An empty url loads the missing-item drawable directly; the listener hides the
                // loading animation when the request ends, and the image is set as
                // imageBackground's background rather than an ImageView source.
                holder.imageTarget = glideRequestManager.asDrawable()
                    .load(url.ifEmpty { R.drawable.dd_menu_missing_item_resize })
                    .listener(ImageUtils.hideAnimationListener(holder.binding.loadingAnimationView))
                    .error(R.drawable.dd_menu_missing_item_resize)
                    .dontAnimate()
                    .into(object : CustomTarget<Drawable>(targetSize, targetSize) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            holder.binding.imageBackground.background = resource
                        }

                        override fun onLoadStarted(placeholder: Drawable?) {
                            // The animation starts when Glide begins the load, so it runs only
                            // while a request is in flight.
                            AnimationHelper.playAnimation(loadScreenUrl, holder.binding.loadingAnimationView)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            holder.binding.imageBackground.background = placeholder
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            holder.binding.imageBackground.background = errorDrawable
                        }
                    })
                        } else {
                        // Spinner style: the animation view is hidden and the placeholder drawable
                        // is shown in its place.
                        holder.binding.loadingAnimationView.visibility = View.GONE
                holder.imageTarget = glideRequestManager.asDrawable()
                    .load(url.ifEmpty { R.drawable.dd_menu_missing_item_resize })
                    .apply(RequestOptions()
                        .placeholder(R.drawable.menu_tile_spinner)
                        .error(R.drawable.dd_menu_missing_item_resize)
                        .dontAnimate())
                    .into(object : CustomTarget<Drawable>(targetSize, targetSize) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            holder.binding.imageBackground.background = resource
                        }

                        override fun onLoadStarted(placeholder: Drawable?) {
                            holder.binding.imageBackground.background = placeholder
                            // When the placeholder is a LayerDrawable, its first layer is cast to
                            // AnimationDrawable and started; the cast throws if that layer is of
                            // another type.
                            if (placeholder is LayerDrawable) {
                               val drawable = placeholder.getDrawable(0)
                                (drawable as AnimationDrawable).start()
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            holder.binding.imageBackground.background = placeholder
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            holder.binding.imageBackground.background = errorDrawable
                        }
                    })
            }
        }
    }


    /**
     * Uses at most the first badge; the icon ends VISIBLE with an image, or INVISIBLE so the tile
     * keeps its layout space.
     */
    private fun bindItemImage(menuName: MenuProduct, holder: ItemViewHolder, isFreeEligible: Boolean) {
        val userAccountManager = UserAccountManager.getInstance()
        val isGuest = userAccountManager.isGuest()
        // Guests see a lock for free-eligible items and no badge; the early return skips badge
        // handling.
        if (isGuest && isFreeEligible) {
            val imvIcon = holder.binding.itemIcon
            imvIcon.visibility = View.VISIBLE
            imvIcon.setImageResource(R.drawable.ic_locked_filled)
            imvIcon.contentDescription = context?.getString(R.string.lock_icon_ada)
            return
        } else if (menuName.badges != null && menuName.badges.isNotEmpty()) {
            val imageUrl =
                (menuName.badges[0] as ProductBadge).imageUrl
            val roundelType = (menuName.badges[0] as ProductBadge).roundelType

            val imageTxt = (menuName.badges[0] as ProductBadge).pointsText
            // A badge without image text leaves the icon invisible and the row's description
            // unchanged.
            if (StringHelper.hasText(imageUrl)) {
                holder.binding.itemIcon.visibility = View.VISIBLE
                if (context != null) {
                    Glide.with(context).asDrawable().load(imageUrl)
                        .into(holder.binding.itemIcon)
                }
                if (StringHelper.hasText(roundelType)) {
                    // With a roundel type the icon is hidden from accessibility and the roundel
                    // text goes into the row's description, replacing the one set in
                    // onBindViewHolder.
                    AccessibilityHelper.setImportantForAccessibility(holder.binding.itemIcon, false)
                    if (menuName.localState.getItemNewBadgeVisible()){
                        holder.binding.itemContainer.contentDescription =  "${menuName.name}-${context?.getString(R.string.newCaps)}-$roundelType"
                    }else{
                        holder.binding.itemContainer.contentDescription =  "${menuName.name}-$roundelType"
                    }
                } else if (imageTxt != null) {
                    // Points text becomes a spoken label, for example 2x gives Double Points; any
                    // other text gives an empty label, leaving the description ending in a dash.
                    val pointsLabel = when (imageTxt) {
                        "2x" -> "Double Points"
                        "3x" -> "Triple Points"
                        "4x" -> "Quadruple Points"
                        else -> ""
                    }
                    if (menuName.localState.getItemNewBadgeVisible()){
                        holder.binding.itemContainer.contentDescription =  "${menuName.name}-${context?.getString(R.string.newCaps)}-$pointsLabel"
                    }else{
                        holder.binding.itemContainer.contentDescription =  "${menuName.name}-$pointsLabel"
                    }
                }
            } else {
                holder.binding.itemIcon.visibility = View.INVISIBLE
            }
        } else {
            holder.binding.itemIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Only an unselected item changes state, so re-tapping the selected item causes no list
     * refresh.
     */
    private fun markSelected(item: MenuProduct) {
        if (!item.localState.getItemSelectorRadioBtnChecked()) {
            item.localState.setItemSelectorRadioBtnChecked(true)
            clearOtherSelections(item)
        }
    }

    // Counts the header rows that precede the product with the given id
    private fun indexOfItem(key: String?): Int {
        // Counts every non-product row until the first product whose id matches key ignoring case;
        // with no match the result is the number of all non-product rows. Example: [header, A, B,
        // header, C] gives 0 for A and 2 for C.
        var index = 0
        for (item in items) {
            if (item.data is MenuProduct) {
                val product = item.data as MenuProduct
                if (product.id != null && product.id.equals(
                        key,
                        ignoreCase = true
                    )
                ) {
                    break
                }
            } else {
                index++
            }
        }
        return index
    }

    // Resets the selection of the other products in the same subcategory
    private fun clearOtherSelections(selectedItem: MenuProduct) {
        // Shadows the field; edits go into this copy and are published by updateItems at the end.
        val items = items.toMutableList()
        for (i in items.indices) {
            if (items[i].data is MenuProduct) {
                val product = items[i].data as MenuProduct
                // Casting the row of originalItems at the same index throws if that row is not a
                // product there.
                val originalProduct = originalItems[i].data as MenuProduct
                // The selected product itself and products with a null id are never reset.
                if (product.id != null && !product.id.equals(selectedItem.id, ignoreCase = true)) {
                    // Only products sharing the selected item's subcategory id, compared ignoring
                    // case, are reset; a null subcategory id never matches.
                    if (product.localState.getSubCategoryId() != null &&
                        product.localState.getSubCategoryId()!!.equals(selectedItem.localState.getSubCategoryId(), ignoreCase = true)
                    ) {
                        originalProduct.localState.setItemSelectorRadioBtnChecked(false)
                        originalProduct.localState.setComboOfferEdited(false)
                        // The row gets a new wrapper around the product from originalItems, whose
                        // selection and combo-edit flags were just cleared.
                        val entry = MenuListItem<MenuProduct>()
                        entry.data = originalProduct
                        items[i] = entry
                    }
                }
            }
        }
        // A full redraw, so every cleared radio button and the new selection show at once.
        updateItems(items)
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so a row's id changes whenever rows before it are added
        // or removed.
        return  position.toLong()
    }
}
