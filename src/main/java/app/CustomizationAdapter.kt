/*
 * Renders a menu item's customization groups as list rows: a size row of chips with a notice
 * naming sold-out sizes, and collapsible rows that host flavor-shot, swirl or generic modifier
 * selectors, with a donut or munchkin assortment panel under the row at position 1. Incoming
 * groups are split once at construction: a group whose template name contains "CustomizedAssorted"
 * supplies donutItems instead of a row. getView picks a selector by view type, passes it the group
 * and current modifiers, and registers the adapter as its listener, so every child change is
 * forwarded to modifierSelectedListener. A header click rewrites the expansion mask, clears
 * quantityEnabled and calls notifyDataSetChanged, so all rows rebind with the new state.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil

import com.ixverix.android.dunkindonuts.views.DonutCustomizeView
import com.ixverix.android.dunkindonuts.views.FlavorShotMenuModifierSelectorView
import com.ixverix.android.dunkindonuts.views.MenuModifierSelectorView
import com.ixverix.android.dunkindonuts.views.MunchkinCustomizeView
import com.ixverix.android.dunkindonuts.views.SwirlsMenuModifierSelectorView
import com.dunkinbrands.otgo.R

import kotlin.math.min
import com.ixverix.android.sdk.cart.menu.MenuItem as ModifierConfiguration
import com.ixverix.android.sdk.cart.menu.Modifier as ModifierValueBinder
import com.ixverix.android.sdk.cart.menu.ModifierGroup as CustomizationGroupBinder
import common.DisplayUtils.dpToPx
import common.OnModifiersChangedListener as ModifierSelectedListener
import common.isNumeric
import common.sortRemoteFirst
import app.VarietyClickListener as MunchkinDonutInterface
import kotlin.text.contains as containsIgnoreCase

/**
 * The singleSelect argument is only copied in init; donutCount is a map shared with
 * DonutCustomizeView and cleared by clearDonutCounts; notifyDonutItems keeps "Customized" variety
 * entries and shows the munchkin panel even when no assorted group exists.
 */
open class CustomizationAdapter(
    private val itemClickListener: ItemClickListener?,
    protected val caller: Context,
    items: List<CustomizationGroupBinder?>?,
    private var modifiers: List<ModifierValueBinder>?,
    private val donutCount: HashMap<String, Int>?,
    singleSelect: Boolean,
    private val notifyDonutItems: Boolean,
    private val modifierConfig: ModifierConfiguration?,
) : BaseAdapter(), ModifierSelectedListener {

    /**
     * Child selector views call this; it goes through the open notifyModifiersChanged so a
     * subclass can act on a change before modifierSelectedListener sees it.
     */
    override fun onModifiersChanged(
        customizationGroup: CustomizationGroupBinder,
        modifiers: List<ModifierValueBinder>,
        isReplace: Boolean,
        isInitial: Boolean,
    ) {
        notifyModifiersChanged(customizationGroup, modifiers, isReplace, isInitial)
    }

    /**
     * Handed to MunchkinCustomizeView on each bind of the munchkin panel.
     */
    var donutListener: MunchkinDonutInterface? = null
    var singleSelect = false
    /**
     * Maps optionId to displayName for munchkin picks; when empty at bind time, fillSelectedValues
     * seeds it from the count group.
     */
    var selectedValues = HashMap<String, String>()
    var showVarieties = false
    var expand = false
    var showMunchkins = false
    var showDonutItems = false
    /**
     * Scales the number read from the "Count" group in getCountValue.
     */
    var donutCountMultiplier = 1
    open var modifierSelectedListener: ModifierSelectedListener? = null
    /**
     * Turning this on also clears flavorShotDefault; every header click turns it off before the
     * list rebinds.
     */
    var quantityEnabled: Boolean = true
        set(value) {
            field = value
            if (value) flavorShotDefault = false
        }

    // Bit n is set while the group at position n is expanded.
    private var bitfield: Long = Long.MIN_VALUE
    var flavorShotDefault = false
    private var donutItems: List<ModifierValueBinder> = mutableListOf()
    /**
     * Row order here is the adapter position and the bit position used by bitfield.
     */
    val groups by lazy {
        mutableListOf<CustomizationGroupBinder>()
    }

    /**
     * Runs after the property initializers, so the assignment below replaces the false set at the
     * singleSelect declaration.
     */
    init {
        setGroups(items, notifyDonutItems)
        this.singleSelect = singleSelect
    }

    /**
     * A null list is ignored and null entries are skipped. If several assorted groups arrive, the
     * last one's values win. Example: with no assorted group and notifyDonutItems false, every
     * "Customized" value is stripped from "Varieties" groups.
     */
    private fun setGroups(items: List<CustomizationGroupBinder?>?, notifyDonutItems: Boolean) {
        if (items == null) return
        for (item in items) {
            if (item?.templateName?.containsIgnoreCase("CustomizedAssorted", true) == true){
                donutItems = item.modifierValues
            }
           else if (item != null) groups.add(item)
        }
        if (donutItems.isEmpty() && !notifyDonutItems) {
            removeCustomizedDonuts()
        }
    }

    /**
     * Removes entries from the group's own modifierValues list, so any other holder of the same
     * group object sees the shorter list.
     */
    private fun removeCustomizedDonuts() {
        groups.forEach { group ->
            if (group.displayName?.containsIgnoreCase("Varieties", true) == true) {
                group.modifierValues.removeIf { isCustomized(it) }
            }
        }
    }

    /**
     * Case-insensitive substring test: "Customized Dozen" and "my customized box" both match.
     */
    private fun isCustomized(modifierValueBinder: ModifierValueBinder): Boolean {
        return modifierValueBinder.displayName?.containsIgnoreCase("Customized", true) == true
    }

    /**
     * Only stores the list; rows pick it up when getView next runs.
     */
    fun setModifiers(modifiers: List<ModifierValueBinder>) {
        this.modifiers = modifiers
    }

    protected fun getGroupItems(): MutableList<CustomizationGroupBinder> {
        return groups
    }

    override fun getCount(): Int {
        return groups.size
    }

    override fun getItem(position: Int): Any {
        return groups[position]
    }

    /**
     * Six types, 0 to 5; types 3, 4 and 5 share the generic selector in getView and differ only in
     * the type number passed to setData.
     */
    override fun getViewTypeCount(): Int {
        return 6
    }

    /**
     * Tests run in order and the first substring match wins, ignoring case; e.g.
     * "FlavorSwirlsModifierTemplate" gives 2, and a template matching none of these gives 4.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is CustomizationGroupBinder && item.templateName?.containsIgnoreCase("SizeModifierTemplate", true) == true -> {
                0
            }

            item is CustomizationGroupBinder && item.templateName?.containsIgnoreCase("FlavorShotsModifierTemplate", true) == true -> {
                1
            }

            item is CustomizationGroupBinder && item.templateName?.containsIgnoreCase("FlavorSwirlsModifierTemplate", true) == true -> {
                2
            }

            item is CustomizationGroupBinder && item.templateName?.containsIgnoreCase("ColdFoamTemplate", true) == true -> {
                3
            }

            item is CustomizationGroupBinder && item.templateName?.containsIgnoreCase("ExtraModifierTemplate", true) == true -> {
                5
            }

            else -> 4
        }
    }

    /**
     * Ids are positions, so they change when groups shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Empties the map shared with DonutCustomizeView; the adapter itself does not refresh.
     */
    fun clearDonutCounts() {
        donutCount?.clear()
    }

    fun clearSelection() {
        if (selectedValues.isNotEmpty()) selectedValues.clear()
    }

    /**
     * Type 0 uses its own layout; every other type uses the data-bound customize_item layout with
     * a ViewHolder2 kept in the view tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val group = groups[position]
        var view: View
        if (getItemViewType(position) == 0) {
            // A recycled size view is returned as it is, so normalization, the unavailable notice
            // and setData run only when the view is first inflated.
            if (convertView == null) {
                val inflater: LayoutInflater =
                    caller.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.size, parent, false)
                // Must run before updateSizeUnavailable, whose lookup table is keyed by the short
                // names S, M, L and XL.
                group.modifierValues.forEach { value ->
                    normalizeSizeName(value)
                }
                updateSizeUnavailable(view, group)

                val sizesLayout: MenuModifierSelectorView =
                    view.findViewById<View>(R.id.size) as MenuModifierSelectorView
                sizesLayout.setOnModifiersChangedListener(this)
                sizesLayout.setData(
                    groups[position],
                    modifiers,
                    getItemViewType(position),
                    singleSelect,
                    expand,
                    showMunchkins,
                    quantityEnabled,
                    showVarieties,
                    modifierConfig
                )
            } else {
                view = convertView
            }
        } else {
            val viewHolder: ViewHolder2
            // A recycled view without a ViewHolder2 tag, such as a size view, is not reused for
            // this layout.
            if (convertView == null || convertView.tag !is ViewHolder2) {
                val binding = DataBindingUtil.inflate<CustomizeItemBinding>(
                    LayoutInflater.from(caller),
                    R.layout.customize_item,
                    parent,
                    false
                )
                view = binding.root
                viewHolder = ViewHolder2(binding)
                view.tag = viewHolder
            } else {
                view = convertView
                viewHolder = view.tag as ViewHolder2
            }
            // A null description hides the text so a recycled row doesn't show an earlier group's
            // description.
            group.description?.let {
                viewHolder.binding.descriptionText.text = it
                viewHolder.binding.descriptionText.visibility = View.VISIBLE
            } ?: run {
                viewHolder.binding.descriptionText.visibility = View.GONE
            }
            val expandableView = view.findViewById<View>(R.id.relativeLayout)
            // A new listener per bind captures this row's current position.
            expandableView.setOnClickListener(ExpandClickListener(position))
            viewHolder.binding.titleText.text =
                (getItem(position) as CustomizationGroupBinder).displayName
            // Position 3 gives 0b1000; the row is drawn expanded when that bit is set in bitfield.
            val mask = 1L shl position
            val flowLayoutCustomizeSize =
                view.findViewById<View>(R.id.linearLayout) as LinearLayout
            var flowLayout: MenuModifierSelectorView? = null
            var flowLayoutSwirls: SwirlsMenuModifierSelectorView? = null
            var flowLayoutShots: FlavorShotMenuModifierSelectorView? = null
            // Type 1 gets the flavor-shot selector, which also receives flavorShotDefault; type 2
            // gets the swirls selector; others get the generic selector with expand and
            // showMunchkins.
            if (getItemViewType(position) == 1) {
                flowLayoutShots =
                    flowLayoutCustomizeSize.findViewById<View>(R.id.flavorShotFlowLayout) as FlavorShotMenuModifierSelectorView
                flowLayoutShots.setOnModifiersChangedListener(this)
                flowLayoutShots.visibility = View.VISIBLE
                flowLayoutShots.setData(
                    groups[position],
                    modifiers,
                    getItemViewType(position),
                    singleSelect,
                    quantityEnabled,
                    showVarieties,
                    modifierConfig,
                    flavorShotDefault
                )

            } else if (getItemViewType(position) == 2) {
                flowLayoutSwirls =
                    flowLayoutCustomizeSize.findViewById<View>(R.id.swirlsFlowLayout) as SwirlsMenuModifierSelectorView
                flowLayoutSwirls.setOnModifiersChangedListener(this)
                flowLayoutSwirls.visibility = View.VISIBLE
                flowLayoutSwirls.setData(
                    groups[position],
                    modifiers,
                    getItemViewType(position),
                    singleSelect,
                    quantityEnabled,
                    showVarieties,
                    modifierConfig
                )
            } else {
                flowLayout =
                    flowLayoutCustomizeSize.findViewById<View>(R.id.flowLayout) as MenuModifierSelectorView
                flowLayout.setOnModifiersChangedListener(this)
                flowLayout.visibility = View.VISIBLE
                flowLayout.setData(
                    groups[position],
                    modifiers,
                    getItemViewType(position),
                    singleSelect,
                    expand, showMunchkins, quantityEnabled,
                    showVarieties,
                    modifierConfig
                )
            }
            // Expanded rows show the selector, flip the arrow and hide the collapsed summary; the
            // content description tells screen readers the state.
            if (bitfield and mask == mask) {
                viewHolder.binding.expandArrow.rotation = 180f
                flowLayoutCustomizeSize.visibility = View.VISIBLE
                if (flowLayout != null) {
                    flowLayout.visibility = View.VISIBLE
                }else if(flowLayoutSwirls != null){
                    flowLayoutSwirls.visibility = View.VISIBLE
                }else if(flowLayoutShots !=null){
                    flowLayoutShots.visibility = View.VISIBLE
                }
                viewHolder.binding.collapsedView.visibility = View.GONE
                viewHolder.binding.headerView.contentDescription =
                    viewHolder.binding.titleText.text.toString() + " " +  caller.getString(R.string.drop_down_expanded)
                // The header tag reads "clicked" only during the rebind that follows a click on
                // that header, so onItemClick fires once when a row opens and not when it closes.
                if ((view.findViewById<View>(R.id.relativeLayout)?.tag as? String)?.equals("clicked", true) == true) {
                    itemClickListener?.onItemClick(position)
                }
            } else {
                flowLayoutCustomizeSize.visibility = View.GONE
                viewHolder.binding.expandArrow.rotation = 0f
                viewHolder.binding.collapsedView.visibility = View.VISIBLE
                viewHolder.binding.headerView.contentDescription =
                    viewHolder.binding.titleText.text.toString() + " " +  caller.getString(R.string.drop_down_collapsed)
            }
            // showMunchkins chooses between the munchkin panel and the donut panel; both only
            // appear at position 1.
            if (showMunchkins) {
                setupMunchkinDonut(view, position)
            } else {
                setupDonutItem(view, position)
            }
            (view.findViewById<View>(R.id.relativeLayout))?.tag = "notClicked"
        }
        return view
    }

    /**
     * Builds a sentence from sold-out sizes. Example: S, M and L unavailable gives "S, M" +
     * andAppender + "L" plus the plural suffix; two sizes give "S" + andAppender + "M"; one size
     * takes the singular suffix. Any notice also sets the size layout to 90dp tall.
     */
    private fun updateSizeUnavailable(
        view: View,
        group: CustomizationGroupBinder,

    ) {
        val S =  caller.getString(R.string.small)
        val M =  caller.getString(R.string.medium)
        val L =  caller.getString(R.string.large)
        val XL =  caller.getString(R.string.xtraLarge)
        val andAppender =  caller.getString(R.string.andAppender)
        // Maps short names to localized size words.
        val sizeMap = object : HashMap<String, String>() {
            init {
                put("S", S)
                put("M", M)
                put("L", L)
                put("XL", XL)
            }
        }
        val remoteValue= StringBuilder()

        val unavailableList = group.modifierValues
            .filter { it.isUnavailable == true }

        val unavailableSize = unavailableList.size

        unavailableList.forEachIndexed { index, modifier ->
            val sizeName = sizeMap[modifier.displayName]
            remoteValue.append(sizeName)
            when {
                // With more than two, commas go between names and andAppender before the last;
                // with two, only andAppender.
                unavailableSize == 2 && index == 0 -> remoteValue.append(andAppender)
                unavailableSize > 2 -> {
                    if (index == unavailableSize - 2) remoteValue.append(andAppender)
                    else if (index < unavailableSize - 1) remoteValue.append(", ")
                }
            }
        }
        val sizeUnavailable = view.findViewById<TextView>(R.id.sizeUnavailable)
        if (remoteValue.isNotEmpty()) {
            view.findViewById<LinearLayoutCompat>(R.id.sizeLayout).layoutParams.height =
                dpToPx(caller, 90)
            sizeUnavailable.visibility = View.VISIBLE
            if (unavailableSize > 1) {
                remoteValue.append( caller.getString(R.string.sizes_unavailable_txt))
            } else {
                remoteValue.append( caller.getString(R.string.size_unavailable_txt))
            }
            sizeUnavailable.text = remoteValue
            sizeUnavailable.contentDescription = remoteValue
        } else
            sizeUnavailable.visibility = View.GONE
    }

    /**
     * Rewrites displayName in place. "Extra Large" is tested before "Large" because it also
     * contains "Large"; a name that is already "S" matches nothing and stays as it is.
     */
    private fun normalizeSizeName(modifierValue: ModifierValueBinder) {
        when {
            modifierValue.displayName.containsIgnoreCase("Small", true) -> {
                modifierValue.displayName = "S"
            }

            modifierValue.displayName.containsIgnoreCase("Medium", true) -> {
                modifierValue.displayName = "M"
            }

            modifierValue.displayName.containsIgnoreCase("Extra Large", true) -> {
                modifierValue.displayName = "XL"
            }

            modifierValue.displayName.containsIgnoreCase("Large", true) -> {
                modifierValue.displayName = "L"
            }
        }
    }

    /**
     * Position 1 with donut items shows the panel only if that group has values, seeding
     * selectedValues on first bind; with notifyDonutItems it shows even when donutItems is empty;
     * every other case hides it.
     */
    private fun setupMunchkinDonut(convertView: View, position: Int) {
        val munchkinDonutLayout =
            convertView.findViewById<View>(R.id.donut_layout) as LinearLayout
        val munchkinDonut =
            convertView.findViewById<View>(R.id.munchkin_donut_item) as MunchkinCustomizeView
        if (position == 1 && donutItems.isNotEmpty()) {
            munchkinDonutLayout.visibility = View.VISIBLE
            munchkinDonut.visibility = View.VISIBLE
            val filteredModifiers =
                groups[position].modifierValues
            if (!filteredModifiers.isNullOrEmpty()) {
                munchkinDonut.setMunchkinDonutInterface(donutListener)
                if (selectedValues.isNotEmpty()) {
                    munchkinDonut.setMunchkinData(donutItems, selectedValues, getCountValue())
                }
                else {
                    fillSelectedValues()
                    munchkinDonut.setMunchkinData(donutItems, selectedValues, getCountValue())
                }
            }
        } else if (position == 1 && notifyDonutItems) {
            munchkinDonut.visibility = View.VISIBLE
            munchkinDonutLayout.visibility = View.VISIBLE
            munchkinDonut.setMunchkinDonutInterface(donutListener)
            munchkinDonut.setMunchkinData(donutItems, selectedValues, getCountValue())
        } else {
            munchkinDonutLayout.visibility = View.GONE
        }
    }

    /**
     * Needs showDonutItems, position 1 and donut items; the local donutCount shadows the shared
     * map, which is passed separately as this.donutCount.
     */
    private fun setupDonutItem(view: View, position: Int) {
        val donutItemLayout = view.findViewById<View>(R.id.donut_layout) as LinearLayout
        if (showDonutItems && position == 1 && donutItems.isNotEmpty()) {
            donutItemLayout.visibility = View.VISIBLE
            val donutItem = view.findViewById<View>(R.id.donut_item) as DonutCustomizeView
            donutItem.visibility = View.VISIBLE
            val donutCount = getCountValue()
            val filteredModifiers =
                groups[position].modifierValues
            if (!filteredModifiers.isNullOrEmpty()) {
                donutItem.setOnModifiersChangedListener(modifierSelectedListener)
                donutItem.setDonutData(donutItems, donutCount, this.donutCount, modifierConfig)
            }
        } else {
            donutItemLayout.visibility = View.GONE
        }
    }

    /**
     * Picks the first count items after sortRemoteFirst. Example: a count of 10 with 6 donut items
     * yields 6 entries; equal optionIds overwrite one another.
     */
    private fun fillSelectedValues() {
        val donutCount = getCountValue()
        val count = min(donutCount, donutItems.size)
        val modifiers= donutItems.sortRemoteFirst()
        for (index in 0 until count) {
            selectedValues[modifiers[index].optionId]=modifiers[index].displayName
        }
    }

    /**
     * Uses the first group whose displayName contains "Count" and has a default value. Groups
     * without a default are skipped. All digits in the default's name are kept: "25 Count" gives
     * 25, and with a multiplier of 2 the result is 50. Returns 0 when no such group exists.
     */
    private fun getCountValue(): Int {
        var donutCount = 0
        for (customization in groups) {
            if (customization.displayName.containsIgnoreCase(
                    "Count",
                    true
                )
            ) {
                val modifier = customization.modifierValues.firstOrNull {
                    it.isDefault
                } ?: continue
                val displayName: String = modifier.displayName
                val number = displayName.replace("[^0-9]".toRegex(), "")
                // When the stripped digits don't pass isNumeric, the count falls back to 0 before
                // the multiplier.
                donutCount = if (number.isNumeric()) number.toInt() else 0
                donutCount *= donutCountMultiplier
                break
            }
        }
        return donutCount
    }

    open fun notifyModifiersChanged(
        customizationGroup: CustomizationGroupBinder,
        modifiers: List<ModifierValueBinder>,
        reset: Boolean,
        isInitial: Boolean
    ) {
        // reset carries the child's isReplace flag unchanged.
        modifierSelectedListener?.onModifiersChanged(customizationGroup, modifiers, reset, isInitial)
    }

    /**
     * This and the next two overrides only relay child events to modifierSelectedListener; with no
     * listener set they do nothing.
     */
    override fun onErrorChangeAttempted() {
        modifierSelectedListener?.onErrorChangeAttempted()
    }

    override fun onBulkDonutItemCountChange() {
        modifierSelectedListener?.onBulkDonutItemCountChange()
    }

    override fun onUpChargeChanged(upChargeAmount: Double) {
        modifierSelectedListener?.onUpChargeChanged(upChargeAmount)
    }


    /**
     * Kept in the row's tag so a recycled customize_item view reuses its binding.
     */
    class ViewHolder2(val binding: CustomizeItemBinding) {
    }

    /**
     * Makes the rows behave as an accordion: at most one row bit is set beside the sign bit that
     * bitfield always keeps.
     */
    inner class ExpandClickListener(
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val mask: Long = 1L shl position
            v.tag = "clicked"
            // Example from the start value: clicking position 2 gives Long.MIN_VALUE xor 4;
            // clicking 2 again resets to Long.MIN_VALUE; clicking 5 while 2 is open gives
            // Long.MIN_VALUE xor 32, which closes 2.
            if (bitfield and mask == mask) {
                bitfield = Long.MIN_VALUE
            } else {
                // shl binds looser than the subtraction, so this is 1L shl 63, the sign bit alone.
                bitfield = 1L shl Long.SIZE_BITS -1
                bitfield = bitfield xor mask
            }
            // Selectors receive quantityEnabled = false on the rebind that notifyDataSetChanged
            // triggers.
            quantityEnabled = false
            notifyDataSetChanged()
        }
    }

    companion object
}
