/*
 * Builds mParticle products from cart items for analytics. logCartProduct handles one item and
 * logPurchase handles every non-null item of a placed order, each on an IO coroutine, and the
 * results go to the subclass's onProductAdded or logPurchase(cart, products) on the main thread.
 * The category comes from the order's category entries or a scan of the menu. Custom attributes
 * come from matching each cart modifier to the menu item's modifier groups, with item-level Count
 * and Varieties entries added afterwards. The variety counter is shared instance state, reset to 1
 * and used only inside the varietyLock block, so each product numbers its variety keys from 1.
 */
package o

import com.ixverix.android.sdk.cart.menu.MenuManager
import com.ixverix.android.sdk.cart.menu.MenuCategory
import com.ixverix.android.sdk.cart.menu.MenuSubCategory as SubCategory
import com.ixverix.android.sdk.cart.menu.MenuItem as CartItem
import com.ixverix.android.sdk.cart.menu.Modifier
import com.ixverix.android.sdk.cart.menu.ModifierGroup
import com.ixverix.android.sdk.cart.order.Order as Cart
import com.ixverix.android.dunkindonuts.data.DunkinOrder

import com.mparticle.commerce.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.MParticleManager.CartAction
import app.MParticleManager.ProductSource
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeSet
import java.util.stream.Collectors
import common.ExceptionLogger

/**
 * Base of the analytics manager: turns cart items (menu items) into mParticle products with their
 * modifier attributes, off the main thread, and hands them to the subclass.
 */
abstract class OrderProductBuilder {
    /**
     * SupervisorJob keeps one failed job from cancelling the scope or its other jobs, and
     * LoggingExceptionHandler writes that failure to the log.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + LoggingExceptionHandler())
    /**
     * Numbering for the "Variety N" and "Customized variety N" keys; it is reset and read only
     * while varietyLock is held, because jobs on the IO pool can build attributes for different
     * items at the same time.
     */
    private var varietyCounter = 1
    private val varietyLock = Any()

    /**
     * Receives each single cart product on the main thread, together with the caller's action and
     * force flag passed through unchanged.
     */
    abstract fun onProductAdded(action: CartAction, product: Product, force: Boolean)
    /**
     * Receives the whole order's products on the main thread, after every item has been built.
     */
    abstract fun logPurchase(cart: DunkinOrder, products: List<Product>)

    // =========================================================================
    // Public API
    // =========================================================================

    fun logCartProduct(item: CartItem?, action: CartAction, force: Boolean) {
        // A null item still yields a product: name and SKU "", price and quantity 0.0, no modifier
        // attributes, and the category lookup runs with the id text "null".
        scope.launch(Dispatchers.IO) {
            val categoryName = findCategoryName(item?.itemId.toString())
            val storeInfo = StoreManager.getInstance().selectedStore
            // Resetting the counter and collecting in one locked block means the first variety of
            // each product is numbered 1, whatever other products are being built at the same
            // time.
            val attributes = synchronized(varietyLock) {
                varietyCounter = 1
                collectAttributes(item, ProductSource.FROM_ADD_TO_CART_CHECKOUT)
            }
            // Store-Location and Cart-Id are added only when a store is selected, and an empty or
            // missing store location is stored as "".
            if (storeInfo != null) {
                val loc = storeInfo.storeLocation
                attributes["Store-Location"] = if (!loc.isNullOrEmpty()) storeInfo.storeLocation else ""
                attributes["Cart-Id"]        = getCartId()
            }
            addProductAttributes(item, attributes)
            // An edit reports item.price; every other action reports the per-unit price after
            // modifiers. Both fall back to 0.0 for a null item.
            val price    = if (CartAction.EDIT == action) item?.price ?: 0.0 else item?.unitPrice ?: 0.0
            val quantity = item?.quantity?.toDouble() ?: 0.0
            val product  = Product.Builder(getProductName(item), getProductSku(item), price)
                .quantity(quantity)
                .category(categoryName)
                .customAttributes(attributes)
                .build()
            // The subclass callback runs on the main thread, only after the product is fully
            // built.
            withContext(Dispatchers.Main) { onProductAdded(action, product, force) }
        }
    }

    fun logPurchase(cart: DunkinOrder) {
        scope.launch(Dispatchers.IO) {
            val products = mutableListOf<Product>()
            for (item in cart.items) {
                // Null entries are skipped, so the list holds one product per non-null item, in
                // cart order.
                if (item == null) continue

                // Category entries map SKU to category name; map keys are unique, so at most one
                // entry matches and joining yields its value, or "" when none matches.
                var category: String? = OrderManager.getInstance().categoryEntries.entries.stream()
                    .filter { it.key == item.sku }
                    .map { it.value }
                    .collect(Collectors.joining())

                // Falls back to the menu scan when the SKU has no stored category or the entries
                // map is empty; the scan itself may still return "".
                if (category.isNullOrEmpty() || OrderManager.getInstance().categoryEntries.isEmpty()) {
                    category = findCategoryName(item.itemId.toString())
                }

                // Same locked reset as for a single cart product, so each order line numbers its
                // varieties from 1.
                val attributes = synchronized(varietyLock) {
                    varietyCounter = 1
                    collectAttributes(item, ProductSource.FROM_PRODUCT_LIST)
                }
                addProductAttributes(item, attributes)

                // Unlike the cart path, a purchase always reports item.price and adds the modifier
                // description as the variant, e.g. "Oat Milk and Caramel".
                val product = Product.Builder(getProductName(item), getProductSku(item), item.price)
                    .variant(describeModifiers(item).trim())
                    .quantity(item.quantity.toDouble())
                    .category(category)
                    .customAttributes(attributes)
                    .build()
                products.add(product)
            }
            // If any item throws, the job ends at that point and this call is never made, because
            // the exception handler only logs.
            withContext(Dispatchers.Main) { logPurchase(cart, products) }
        }
    }

    // =========================================================================
    // Helper utilities
    // =========================================================================

    fun getProductCount(cart: Cart?): Int {
        // A missing cart or a null items list gives 0; otherwise quantities are summed, so two
        // items of quantity 2 and 3 count 5.
        if (cart == null) return 0

        return cart.getItems()?.sumOf { it.quantity } ?: 0
    }

    fun getCartId(): String {
        // Every missing step (manager, active order or cart id) leads to "", so callers always get
        // a non-null string.
        val orderManager = OrderManager.getInstance()
        if (orderManager != null) {
            val cart = orderManager.activeOrder as Cart?
            if (cart != null) {
                val cartId = cart.cartId
                if (cartId != null) {
                    return cartId
                }
            }
        }
        return ""
    }

    fun getProductName(item: CartItem?): String {
        // A null item gives "".
        return item?.itemName ?: ""
    }

    /**
     * The active cart as one line: each item's name, with its modifiers in brackets, joined by
     * ", "; "" without an active order.
     */
    fun getCartDescription(): String {
        val items = OrderManager.getInstance()?.activeOrder?.items ?: return ""
        // Null entries are dropped; e.g. a latte with oat milk and a donut without modifiers gives
        // "Latte (Oat Milk), Donut".
        return items.filterNotNull().joinToString(", ") { item ->
            val modifiers = describeModifiers(item)
            if (modifiers.isEmpty()) getProductName(item) else "${getProductName(item)} ($modifiers)"
        }
    }

    fun getProductSku(item: CartItem?): String {
        // Reads the item id through the sku extension; "" for a null item or a null id.
        return item?.sku ?: ""
    }

    /**
     * @param categoryId The item id
     * @return The item category name
     */
    private fun findCategoryName(categoryId: String): String? {
        val menuManager = MenuManager.getInstance()
        var categoryName = ""

        // Without a manager or a loaded menu the result is ""; otherwise the complete categories
        // are searched first, and the curated ones only when none of them lists the item.
        if (menuManager != null && MenuManager.getInstance().menu != null) {
            val categories = MenuManager.getInstance().completeCategories

            if (categories != null && categories.isNotEmpty()) {
                for (category in categories) {
                    var subCategories: List<SubCategory>? = null

                    if (!category?.subCategories.isNullOrEmpty()) {
                        subCategories = category?.subCategories
                    }

                    subCategories?.let {
                        for (subCategory in it) {
                            // The first subcategory listing the id decides, so an item listed
                            // under several categories reports the earliest category.
                            if (subCategory.listsItem(categoryId)) {
                                return category.categoryName
                            }
                        }
                    }
                }
            }

            if (categoryName.isEmpty()) {
                categoryName = findCuratedCategory(categoryId)
            }
        }

        return categoryName
    }

    /**
     * @param subCategoryId The sub category id
     * @return the category name
     */
    private fun findCuratedCategory(subCategoryId: String): String {
        val curatedCategories = MenuManager.getInstance().curatedCategories

        // Same first-match scan as findCategoryName, over the curated categories; "" when no
        // curated subcategory lists the id.
        if (curatedCategories != null && curatedCategories.isNotEmpty()) {
            for (category in curatedCategories) {
                var subCategories: List<SubCategory>? = null

                if (!category?.subCategories.isNullOrEmpty()) {
                    subCategories = category?.subCategories
                }

                subCategories?.let {
                    for (subCategory in it) {
                        if (subCategory.listsItem(subCategoryId)) {
                            return category.categoryName
                        }
                    }
                }
            }
        }

        return ""
    }

    /**
     * @param cart The cart item
     * @return A description consisting only of modifiers
     */
    private fun describeModifiers(cart: CartItem?): String {
        // Each written modifier adds a "name (qty) ($price), " piece; at the end the last
        // separator becomes "and" and the trailing ", " is cut.
        val builder = StringBuilder()
        // add returns false for an id already written, so each id appears once across both passes;
        // a modifier without menuItemId reads as "", so only the first such modifier is written.
        val addedIds = TreeSet<String>()
        val modifiers: List<Modifier>? = cart?.modifiers
        var count = 0

        var swirlsCount = 0
        var lastMod: String? = null

        // Swirls are counted before anything is written, so the quantity suffix can be left off
        // every swirl when the item has more than one.
        modifiers?.let {
            for (modifier in it) {
                if (MenuManager.getInstance().swirlsId.contains(modifier.id)) {
                    swirlsCount++
                }
            }

            for (modifier in it) {
                val name = modifier?.shortName ?: modifier.name

                // Modifiers named "None" in any letter case are skipped and do not count.
                if (modifier != null && name != null && !name.equals("None", true) && addedIds.add(modifier.id)) {
                    count++
                    builder.append(name)
                    // The quantity shows when above 1 or when the menu lists the modifier as
                    // quantity-bearing, e.g. "Caramel (2)".
                    if (modifier.quantity > 1 || MenuManager.getInstance()
                            .modsWithQuantity.contains(modifier.id)
                    ) {
                        if (!(swirlsCount > 1 && MenuManager.getInstance().swirlsId.contains(modifier.id))) {
                            builder.append(
                                String.format(
                                    Locale.getDefault(),
                                    " (%d)",
                                    modifier.quantity
                                )
                            )
                        }
                    }
                    // The price uses the default locale with two decimals, e.g. 0.5 gives "
                    // ($0.50)" in an English locale.
                    if (modifier.price > 0.0) {
                        builder.append(
                            String.format(
                                Locale.getDefault(),
                                " ($%.2f)",
                                modifier.price
                            )
                        )
                    }
                    builder.append(", ")

                    lastMod = name
                }
            }
        }

        // Selected modifiers get the same formatting; ids the first pass already wrote are skipped
        // through addedIds, and swirls counted here add to swirlsCount.
        if (!cart?.modifiers.isNullOrEmpty()) {
            for (modifier in cart?.modifiers!!) {
                if (MenuManager.getInstance().swirlsId.contains(modifier.id)) {
                    swirlsCount++
                }

                if (modifier.isSelected) {
                    val name = modifier.shortName ?: modifier.name
                    if (name != null && !name.equals(
                            "None",
                            true
                        ) && addedIds.add(modifier.id)
                    ) {
                        count++
                        builder.append(name)
                        if (modifier.quantity > 1 || MenuManager.getInstance()
                                .modsWithQuantity.contains(modifier.id)
                        ) {
                            if (!(swirlsCount > 1 && MenuManager.getInstance().swirlsId.contains(
                                    modifier.id
                                ))
                            ) {
                                builder.append(
                                    String.format(
                                        Locale.getDefault(),
                                        " (%d)",
                                        modifier.quantity
                                    )
                                )
                            }
                        }
                        if (modifier.price > 0.0) {
                            builder.append(
                                String.format(
                                    Locale.getDefault(),
                                    " ($%.2f)",
                                    modifier.price
                                )
                            )
                        }
                        builder.append(", ")

                        lastMod = name
                    }
                }
            }
        }

        // The comma before the last name is removed and "and " inserted before it, e.g. "Oat Milk,
        // Caramel, " becomes "Oat Milk and Caramel, ", and three names end as "A, B and C".
        if (!builder.isEmpty() && count > 1 && lastMod?.isNotEmpty() == true) {
            builder.replace(
                builder.lastIndexOf(lastMod) - 2,
                builder.lastIndexOf(lastMod) - 1,
                ""
            )
            builder.insert(builder.lastIndexOf(lastMod), "and ")
        }

        // Drops the trailing ", "; an empty builder returns "".
        return if (!builder.isEmpty()) builder.replace(builder.length - 2, builder.length, "")
            .toString() else builder.toString()
    }

    // =========================================================================
    // Attribute collection
    // =========================================================================

    private fun collectAttributes(
        item:   CartItem?,
        source: ProductSource
    ): MutableMap<String, String?> {

        // Insertion order matters: putModifierValue treats an empty map specially, and numbered
        // keys are filled in the order modifiers arrive.
        val map = LinkedHashMap<String, String?>()

        // No modifiers, no menu or no complete categories gives an empty map.
        if (item?.modifiers == null || MenuManager.getInstance().getMenu() == null) return map

        val categories = MenuManager.getInstance().completeCategories ?: return map
        val subCats    = categories.flatMap { it.subCategories ?: emptyList() }
        val subItems   = subCats.flatMap { it.menuItems ?: emptyList() }

        // Every menu item under any subcategory with modifier groups and the same non-empty SKU is
        // matched, and each cart modifier is resolved against that menu item's groups.
        subItems.forEach { subItem ->
            if (!subItem.modifierGroups.isNullOrEmpty()
                && subItem.sku?.isNotEmpty() == true
                && item.sku?.isNotEmpty() == true
                && item.sku == subItem.sku) {

                item.modifiers?.takeIf { it.isNotEmpty() }?.forEach { modifier ->
                    addModifierAttributes(modifier, subItem, map, source)
                }
            }
        }

        return map
    }

    /**
     * Add an attribute key/value pair describing an item modifier.
     *
     * @param modifier item modifier to create attribute from
     * @param parent parent item that the modifier belongs to.
     * @param attributes map to put modifier k/v pair in.
     *
     * @see #addProductAttributes
     */
    fun addModifierAttributes(
        modifier: Modifier,
        parent: CartItem,
        attributes: LinkedHashMap<String, String?>,
        source: ProductSource
    ) {
        // Product-list input takes every modifier. Checkout input skips modifiers without a
        // display name, since name and shortName both read displayName. Any other source adds
        // nothing.
        if (source == ProductSource.FROM_PRODUCT_LIST) {
            putModifierValue(modifier, parent, attributes, source)
        } else if (source == ProductSource.FROM_ADD_TO_CART_CHECKOUT) {
            if (!modifier.name.isNullOrEmpty() || !modifier.shortName.isNullOrEmpty()) {
                putModifierValue(modifier, parent, attributes, source)
            }
        }
    }

    private fun putModifierValue(
        modifier: Modifier,
        parent: CartItem,
        attributes: LinkedHashMap<String, String?>,
        source: ProductSource
    ) {
        // isFound ends the group search after the first group that holds the modifier's id;
        // quantity keeps its value across matches inside that group.
        var isFound = false
        var itemName = parent.itemName ?: ""

        var quantity = 0

        // Special items route their entries through putVarietyEntry instead of plain group keys.
        val isSpecialItem = AppUtils.isSpecialMenuItem(itemName, parent.variant ?: "", parent.sku ?: "")

        for (modifierGroup in parent.modifierGroups) {

            //safe guard for groups that might contain null
            if (modifierGroup != null && !modifierGroup.displayName.equals("None", ignoreCase = true) && !modifierGroup.modifierValues.isNullOrEmpty()) {

                for (modifierValue in modifierGroup.modifierValues) {
                    if (modifierValue.id == modifier.id) {
                        var value = StringBuilder()

                        // List entries use the menu value's name; checkout entries take the cart
                        // modifier's own name.
                        if (source == ProductSource.FROM_PRODUCT_LIST) {
                            value.append((modifierValue.shortName ?: modifierValue.name))
                        } else if (source == ProductSource.FROM_ADD_TO_CART_CHECKOUT) {
                            if (modifier.name != null) {
                                value.append("${modifier.name}")
                            } else if (modifierGroup.templateId.equals("SizeModifierTemplate", ignoreCase = true)) {
                                val shortName = modifier.shortName
                                value.append(AppUtils.getSizeName(shortName ?: ""))
                            } else {
                                value.append("${modifier.shortName}")
                            }
                        }

                        // Only the quantity templates record a count
                        if (modifier.quantity >= 1 || MenuManager.getInstance().modsWithQuantity.contains(modifier.id)) {
                            // Otherwise quantity stays 0, so a Dairy modifier of quantity 0
                            // outside modsWithQuantity is written with Dairy Count "0".
                            when (modifierGroup.templateId) {
                                "DairyModifierTemplate" -> quantity = modifier.quantity
                                "FlavorShotsModifierTemplate" -> quantity = modifier.quantity
                                "FlavorSwirlsModifierTemplate" -> quantity = modifier.quantity
                                "SweetenerModifierTemplate" -> quantity = modifier.quantity
                            }
                        }

                        if (modifier.price > 0.0) {
                            quantity = modifier.quantity
                        }

                        modifierGroup.displayName?.let { name ->
                            if (name.isNotEmpty()) {
                                val modifierString = value.toString()
                                // The first entry of an empty map is keyed by the group's display
                                // name, or through putVarietyEntry for special items, even for the
                                // four template groups below.
                                if (attributes.isEmpty()) {
                                    if (isSpecialItem) {
                                        putVarietyEntry(modifierGroup, attributes, modifierValue.shortName, modifier.quantity)
                                    } else {
                                        attributes[modifierGroup.displayName] = modifierString
                                    }
                                } else {
                                    if (!isSpecialItem) {
                                        // When this group already has an entry, the new text is
                                        // appended, e.g. "Oat Milk" then "Skim" gives "Oat Milk,
                                        // Skim"; the branches below store that combined text.
                                        attributes.entries.forEach {
                                            if (it.key == modifierGroup.displayName) {
                                                val attr = StringBuilder().apply {
                                                    append(it.value)
                                                    append(", ")
                                                    append(modifierString)
                                                }

                                                value = StringBuilder().apply {
                                                    append(attr)
                                                }
                                            }
                                        }
                                    }

                                    // Template groups write fixed keys instead of the display
                                    // name; Dairy and its count keep only the latest value.
                                    if (modifierGroup.templateId == "DairyModifierTemplate") {

                                        attributes.apply {
                                            put("Dairy Count", "$quantity")
                                            put("Dairy", "$value")
                                        }
                                    } else if (modifierGroup.templateId.equals("FlavorShotsModifierTemplate") && !value.toString().equals("None", ignoreCase = true)) {
                                        // The first flavor shot fills slot 1 and every later one
                                        // overwrites slot 2, so shots Hazelnut, Vanilla, Mocha end
                                        // as Flavor 1 Hazelnut and Flavor 2 Mocha.
                                        if (!attributes.containsKey("Unsweetened Flavor 1")) {
                                            attributes["Unsweetened Flavor 1"] = "$value"
                                            attributes["Unsweetened Flavor 1 Count"] = "$quantity"
                                        } else {
                                            attributes["Unsweetened Flavor 2"] = "$value"
                                            attributes["Unsweetened Flavor 2 Count"] = "$quantity"
                                        }
                                    } else if (modifierGroup.templateId.equals("FlavorSwirlsModifierTemplate") && !value.toString().equals("None", ignoreCase = true)) {
                                        if (!attributes.containsKey("Sweetened Flavor 1")) {
                                            attributes["Sweetened Flavor 1"] = "$value"
                                            attributes["Sweetened Flavor 1 Count"] = "$quantity"
                                        } else {
                                            attributes["Sweetened Flavor 2"] = "$value"
                                            attributes["Sweetened Flavor 2 Count"] = "$quantity"
                                        }
                                    } else if (modifierGroup.templateId == "SweetenerModifierTemplate") {
                                        // The count is written only for the first sweetener that
                                        // is not None, while the Sweetener text is overwritten
                                        // every time, None included.
                                        if (!attributes.containsKey("Sweetener Count") && !value.toString().equals("None", ignoreCase = true)) {
                                            attributes["Sweetener Count"] = "$quantity"
                                        }
                                            attributes["Sweetener"] = "$value"
                                    } else if (isSpecialItem) {
                                        putVarietyEntry(modifierGroup, attributes, modifierValue.shortName, modifier.quantity)
                                    } else {
                                        attributes[modifierGroup.displayName] = "$value"
                                    }
                                }
                                // A match counts as found only when the group has a non-empty
                                // display name, so a match in an unnamed group does not stop the
                                // search.
                                isFound = true
                            }
                        }
                    }
                }

                if (isFound) break
            }
        }
    }

    private fun putVarietyEntry(
        modifierGroup: ModifierGroup,
        attributes: LinkedHashMap<String, String?>,
        name: String,
        quantity: Int
    ) {
        // name is the menu value's short name; e.g. in a Variety group, "Glazed (2)" with quantity
        // 2 writes Variety 1 = Glazed and "Variety 1 Count " = 2, then the counter moves to 2. The
        // Count keys end with a space.
        val value = stripVarietyCount(name)
        if (modifierGroup.displayName.equals("Customized variety", ignoreCase = true)) {
            attributes["${modifierGroup.displayName} $varietyCounter"] = value
            attributes["${modifierGroup.displayName} $varietyCounter Count "] = quantity.toString()
            varietyCounter++
        } else if (modifierGroup.displayName.equals("Variety", ignoreCase = true)) {
            attributes["${modifierGroup.displayName} $varietyCounter"] = value
            attributes["${modifierGroup.displayName} $varietyCounter Count "] = quantity.toString()
            varietyCounter++
        } else {
            attributes[modifierGroup.displayName] = value
        }
    }

    private fun stripVarietyCount(origin: String): String {
        if (origin == "Surprise Me") {
            return origin
        }

        // Names that mark a count or a mixed selection give "", so their variety slot is stored
        // empty.
        if (origin.contains("Count", ignoreCase = true) ||
            origin.contains("Assorted", ignoreCase = true) ||
            origin.contains("Customized", ignoreCase = true)) {
            return ""
        }

        var count = origin
        try {
            // Cuts off the character before '(' and everything after it, e.g. "Glazed (2)" gives
            // "Glazed"; with no '(' or one at index 0 the substring throws, the exception is
            // logged and the name is returned whole.
            count = origin.substring(0, origin.indexOf('(') - 1)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

        return count
    }

    /**
     * Add attribute key/value pairs describing the item itself rather than its modifiers.
     *
     * The item is assigned a "Varieties" or "Count" attribute taken from its
     * modifiers or, when it has none, from its modifier groups.
     *
     * @param item item to create attribute from
     * @param attributes map to put item k/v pair in.
     *
     * @see #addModifierAttributes
     */
    fun addProductAttributes(item: CartItem?, attributes: MutableMap<String, String?>) {
        val mods = item?.modifiers

        if (!mods.isNullOrEmpty()) {
            val modifiers = item?.modifiers ?: emptyList()

            // Only the first modifier decides Count: its name is stored when it contains "Donut"
            // or "Count", with letter case checked.
            val name = modifiers[0].shortName ?: modifiers[0].name

            if (name.contains("Donut")) {
                attributes["Count"] = modifiers[0].shortName ?: modifiers[0].name
            } else if (( modifiers[0].shortName ?: modifiers[0].name).contains("Count")) {
                attributes["Count"] = modifiers[0].shortName ?: modifiers[0].name
            }

            val size = modifiers.size
            // Any modifier named Assorted or Customized (case ignored) sets Varieties; when
            // several do, the last one wins.
            for (i in 0 until size) {
                val value = modifiers[i].shortName ?: modifiers[i].name
                if (value.equals("Assorted", ignoreCase = true) || value.equals(
                        "Customized",
                        ignoreCase = true
                    )
                ) {
                    attributes["Varieties"] = value
                }
            }
        } else {
            // Without modifiers, the default values of the item's own modifier groups are used
            // instead.
            val groups = item?.modifierGroups

            if (!groups.isNullOrEmpty()) {
                val modifierGroups = item?.modifierGroups ?: emptyList()

                val size = modifierGroups.size
                for (i in 0 until size) {
                    val groupName = modifierGroups[i].displayName ?: modifierGroups[i].name
                    if (!modifierGroups[i].modifierValues.isNullOrEmpty()) {
                        if (groupName.equals("Varieties", ignoreCase = true)) {
                            // singleOrNull gives null when no value or several values are default,
                            // so only a unique default is stored.
                            val selected = modifierGroups[i].modifierValues.singleOrNull { it.isDefault }
                            if (selected != null) {
                                attributes["Varieties"] = selected.shortName ?: selected.name
                            }
                            // An existing Varieties value moves on to the next group. Otherwise
                            // the first value is stored and the method returns, so any later
                            // group, a Count group included, is not read.
                            if (!attributes["Varieties"].isNullOrEmpty()) {
                                continue
                            }
                            attributes["Varieties"] = modifierGroups[i].modifierValues[0].shortName
                                ?: modifierGroups[i].modifierValues[0].name
                            return
                        }
                        if (groupName.equals("Count", ignoreCase = true)) {
                            val selected = modifierGroups[i].modifierValues.singleOrNull { it.isDefault }
                            if (selected != null) {
                                attributes["Count"] = selected.shortName ?: selected.name
                            }
                        }
                    }
                }
            }
        }
    }

}

// The names this builder reads, on the menu model's own getters: an item's SKU is its menu item
// id (the key of the order's category entries), a modifier's id its menu item id.
private val CartItem.sku: String? get() = itemId
/**
 * Per-unit price after modifiers, reported for every cart action except EDIT.
 */
private val CartItem.unitPrice: Double get() = pricePerUnitAfterMods
private val CartItem.variant: String? get() = menuItemTemplate
/**
 * A missing menu item id reads as "", so all such modifiers share one id.
 */
private val Modifier.id: String get() = menuItemId ?: ""
/**
 * name and shortName both read displayName, so every "shortName ?: name" above yields the display
 * name or "".
 */
private val Modifier.name: String get() = displayName ?: ""
private val Modifier.shortName: String get() = displayName ?: ""
private val ModifierGroup.name: String? get() = displayName
private val ModifierGroup.templateId: String? get() = modifierGroupTemplate
/**
 * Never null, so the isNullOrEmpty checks on it test only for emptiness.
 */
private val ModifierGroup.modifierValues: List<Modifier> get() = modifierGroupValues ?: emptyList()
/**
 * A category without a display name reports "" as its name.
 */
private val MenuCategory.categoryName: String get() = displayName ?: ""

/** True when this subcategory lists an item with the given id (case ignored). */
private fun SubCategory.listsItem(itemId: String): Boolean =
    menuItems?.any { it?.itemId.equals(itemId, true) } == true
