/*
 * Builds one checkbox row per modifier of a modifier group inside this view, gives each row an
 * optional plus/minus quantity stepper, and reports changes to an OnModifiersChangedListener.
 * setData first copies selection state and paired quantities from previously chosen values onto
 * the group's modifier objects, then inflates and wires the rows, fires an initial change and
 * fills a summary text found three ancestors above this view. Checkbox changes run through
 * applySelection, which enforces the selection limit, keeps one row checked and decides which row
 * shows a stepper. Stepper taps run through increment or decrement into syncQuantity, which writes
 * the shown number back onto the modifier. The modifiers list and itemViews are index-aligned, and
 * identicaltemSelected silences listener calls while setData is building rows.
 */
package com.ixverix.android.dunkindonuts.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import com.pelvinex.R
import common.AnalyticsTracker as AnalyticsData
import common.AnalyticsTracker
import common.BaseSelectorView
import common.ErrorLogger
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
import com.ixverix.android.sdk.cart.menu.ModifierGroup as ModifierCategory
import com.ixverix.android.sdk.cart.menu.DefaultQuantity as ModifierPairing
import com.ixverix.android.sdk.cart.menu.Modifier as ModifierValue
import common.OnModifiersChangedListener
import common.ViewUtils as TextSpanUtils
import java.util.Locale

/**
 * Selector whose own children are the header and the modifier rows; all state lives in the fields
 * below and is rebuilt by each setData call.
 */
class SwirlsMenuModifierSelectorView : BaseSelectorView {
    /**
     * Modifier values of the current group in group order, possibly containing nulls; after
     * setData builds rows, entry i belongs to itemViews[i], and every index lookup in this class
     * relies on that pairing.
     */
    private var modifiers: List<ModifierValue?>? = null
    /**
     * Selection limit read from the group in setData; applySelection overwrites it with 2 for any
     * group that has a template name, and it stays 2 until the next setData.
     */
    private var maxSelections = 0
    /**
     * Raised by trackModifierSelection when an analytics selection is recorded, and cleared in the
     * same call right after the selection is sent.
     */
    private var changedAddItem: Boolean = false
    private var product: MenuProduct? = null
    private var modifierGroup: ModifierCategory? = null
    /**
     * The group's single default modifier, set only when exactly one modifier reports isDefault;
     * setData never clears it, so a value from an earlier call survives a later group that has no
     * single default.
     */
    private var firstSelected: ModifierValue? = null
    /**
     * True only while setData is building rows; applySelection and syncQuantity skip their
     * listener calls while it is set, so the checkbox changes made during building are not
     * reported one by one.
     */
    private var identicaltemSelected: Boolean = false
    /**
     * Always this view, assigned in initItems; rows are added to it and removed from it, and its
     * ancestors are searched for the summary and warning views.
     */
    private var container: BaseSelectorView? = null
    /**
     * Inflated rows in the same order as modifiers; rows are added here before they are attached
     * to the container, so index i always names the row for modifiers[i].
     */
    private var itemViews: MutableList<View>? = null
    /**
     * Largest getMaxQuantity seen, used as the cap on the summed quantities of the checked rows;
     * it only grows (setData loop, increment) and is never reset, even when setData rebuilds.
     */
    private var totalQuantityCap = 0
    /**
     * Flag passed through to every listener call; setData also uses it to allow paired quantities
     * to be copied onto modifiers that are already selected when force is set.
     */
    private var notify: Boolean = false
    private var listener: OnModifiersChangedListener? = null
    /**
     * Lets the first setData call notify the listener even when force is true; later forced calls
     * stay silent.
     */
    private var firstBind = true
    /**
     * Set when applySelection opens the stepper on the first checked row; the next pass that
     * reaches the second-item branch consumes it instead of reopening the stepper.
     */
    private var firstExtraTimeChanged = false
    /**
     * Context from whichever constructor ran; used for inflation, string lookups and starting the
     * help activity.
     */
    private val context: Context

    /**
     * Every constructor stores the context and calls initItems, so itemViews exists before setData
     * or any lookup runs.
     */
    constructor(context: Context) : super(context) {
        this.context = context
        this.initItems()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        this.initItems()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        this.initItems()
    }

    /**
     * Creates the empty row list and points container at this view; must run before setData, which
     * clears and fills both.
     */
    private fun initItems() {
        this.itemViews = ArrayList<View>()
        this.container = this
    }

    /**
     * The listener is called with the group, the checked modifiers, the notify flag and a boolean
     * that is true only for quantity changes from syncQuantity and false for selection changes.
     */
    fun setOnModifiersChangedListener(listener: OnModifiersChangedListener?) {
        this.listener = listener
    }

    /**
     * Recomputed on every read by walking the rows and taking the modifier at the same index
     * whenever its checkbox is checked, so it reflects checkbox state rather than isSelected; for
     * example, with the second and third of three rows checked, it returns [modifiers[1],
     * modifiers[2]], and it is empty when no rows exist.
     */
    private val selectedModifiers: MutableList<ModifierValue?>
        get() {
            val selected: MutableList<ModifierValue?> =
                ArrayList<ModifierValue?>()
            if (this.itemViews != null) {
                for ((i, view) in this.itemViews!!.withIndex()) {
                    // Indexes modifiers by row position, which holds because both lists are built
                    // from the same group in setData.
                    val m: ModifierValue? = this.modifiers?.get(i)
                    val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                    if (checkBox.isChecked) {
                        selected.add(m)
                    }
                }
            }
            return selected
        }

    /**
     * Rebuilds the selector for a group: marks modifiers whose ids match selectedModiferValues,
     * copies paired quantities, picks the single default as firstSelected, inflates an optional
     * header (skipped for column 0 or 5) and one row per modifier, then notifies, checks the
     * default if nothing was checked, and refreshes the summary and dividers. Must be called with
     * this view already attached under three ViewGroup ancestors, since the unavailable-state and
     * summary code cast parent chains.
     */
    fun setData(cartproductModifierCategoryDto: ModifierCategory, selectedModiferValues: List<ModifierValue>?, column: Int,
        force: Boolean, displayAsSwitches: Boolean, notify: Boolean, product: MenuProduct?
    ) {
        modifierGroup = cartproductModifierCategoryDto
        this.modifiers = cartproductModifierCategoryDto.getModifierValues()
        maxSelections = cartproductModifierCategoryDto.getMaxSelections()
        this.product = product
        // Old rows are dropped from both the list and the container before rebuilding, keeping row
        // index and modifier index aligned.
        itemViews?.clear()
        container?.removeAllViews()
        this.notify = notify
        // Pre-select modifiers matching the given selected values
        if (this.modifiers != null) {
            var charsAllowed = 0
            // For each modifier, any given value with the same id (case-insensitive) marks it
            // selected; nothing here sets a modifier back to unselected, so a selection left on
            // the shared modifier object from an earlier bind remains.
            for (m2 in this.modifiers!!) {

                if (selectedModiferValues != null) {
                    for (modifiers in selectedModiferValues) {
                        if (m2 != null) {
                            val id = m2.getId()
                            if (id != null && id.equals(modifiers.getId(), ignoreCase = true)) {
                                m2.setSelected(true)
                            }
                        }
                    }
                }
                // Counts selected modifiers after matching; with two or more selected, the
                // quantity copy below is skipped entirely.
                if (m2 != null && m2.isSelected()) charsAllowed++
            }
            // quantities are only taken over while fewer than two modifiers are selected
            if (charsAllowed < 2) {
                var i = 0
                if (selectedModiferValues != null && this.modifiers != null) {
                    // For every modifier and every given value, a ModifierPairing carrying the
                    // value's id as an int is tested for membership in the modifier's pairings, so
                    // the match depends on how that pairing type compares instances.
                    while (i < this.modifiers!!.size) {
                        for (modifiers in selectedModiferValues) {
                            val mg = ModifierPairing()
                            try {
                                val fix = modifiers.getId()
                                // A non-numeric or null id throws here; the exception is logged
                                // and the pairing keeps whatever id it was created with.
                                mg.setModifierId(fix!!.toInt())
                            } catch (ex: Exception) {
                                ErrorLogger.logException(ex)
                            }
                            val m = this.modifiers!!.get(i)

                            if (m != null) {
                                val pairings = m.getPairings()
                                if (pairings != null && pairings.contains(mg)) {
                                    for (v in pairings) {
                                        // Copies a pairing quantity only when (force is off, the
                                        // modifier is unselected, or notify is on) and (the
                                        // modifier is unselected with a different quantity, or
                                        // displayAsSwitches is on); for example, force on, notify
                                        // off and an already selected modifier skips the copy and
                                        // keeps the current quantity.
                                        if (v.getModifierId().toString() == modifiers.getId()
                                            && (!force || !m.isSelected() || this.notify)
                                            && (!m.isSelected() && m.getQuantity() != v.getQuantity() || displayAsSwitches)
                                        ) {
                                            // A quantity already at or above the maximum is
                                            // clamped to the maximum instead of taking the
                                            // pairing's value, e.g. max 3 with quantity 5 becomes
                                            // 3; only the first matching pairing is applied
                                            // because of the break.
                                            if (m.getQuantity() >= m
                                                    .getMaxQuantity()
                                            ) m.setQuantity(m.getMaxQuantity())
                                            else m.setQuantity(v.getQuantity())
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        i++
                    }
                }
            }
        }

        // Use the single default modifier as the first selection
        if (this.modifiers != null) {
            // Counts default modifiers; exactly one default becomes firstModifierDefault, while a
            // second default resets it to null and stops the scan, e.g. defaults at indices 1 and
            // 3 leave it null.
            var firstIsDefault = 0
            var firstModifierDefault: ModifierValue? = null
            for (medd in this.modifiers!!) {
                if (medd != null && medd.isDefault()) {
                    firstIsDefault++
                    if (firstIsDefault == 1) {
                        firstModifierDefault = medd
                    } else {
                        firstModifierDefault = null
                        break
                    }
                }
            }
            if (firstModifierDefault != null) {
                firstSelected = firstModifierDefault
                // Runs before any row exists, so this already requires the three-level ancestor
                // chain that updateUnavailableState casts.
                updateUnavailableState(firstModifierDefault)
            }
        }

        // Without a first selection no header or rows are built and the listener is not called;
        // the modifier flags and quantities changed above remain.
        if (firstSelected == null) {
            return
        }

        // no change notifications while the views are being built
        identicaltemSelected = true

        // Header
        val view: View?
        if (column == 0 || column == 5) {
             // No header for these column values, so applySelection later receives null and skips
             // the added-cost text.
             view = null
        } else {
            // Because attachToRoot is true, inflate returns the container rather than the header
            // root, so view is this selector and later findViewById calls reach the header through
            // it.
            view = (context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(com.dunkinbrands.otgo.R.layout.modifier_header, this.container, true)
            setupQuantityHeader(view!!)
        }

        // Items
        var firstDefaultItem = -1
        var addedDefaultItem = false
        var i = 0

        val modifierList = this.modifiers
        if (modifierList != null) {
            for (mi in modifierList) {
                // ensure quantity is set to min if not given a quantity that's greater than or equal to the min
                if ((mi?.getQuantity() ?: 0) < (mi?.getMinQuantity() ?: 0) && mi != null) {
                    mi.setQuantity(mi.getMinQuantity())
                }

                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // Inflated without attaching so the row can be appended to itemViews before it is
                // added to the container.
                val modifiersView = inflater.inflate(com.dunkinbrands.otgo.R.layout.modifier_view, this.container, false)

                val checkBox = modifiersView.findViewById<CheckBox>(R.id.checkbox)

                // In a group named "size", an unavailable modifier gets a disabled checkbox with a
                // gray outline and the varietyUnavailable label is left as the layout sets it;
                // other groups hide that label and show it only for unavailable modifiers, which
                // is what isVarietyAvailable later reads.
                if (cartproductModifierCategoryDto.getDisplayName().equals("size", true)) {
                    //disable if modifier not available
                    if (mi != null && mi.isUnavailable()) {
                        checkBox.isEnabled = false
                        checkBox.setBackgroundResource(com.dunkinbrands.otgo.R.drawable.rounded_gray_oval_outline_thin)
                    }
                } else {
                    val sizeAvailable =
                        modifiersView.findViewById<TextView>(com.dunkinbrands.otgo.R.id.varietyUnavailable)
                    sizeAvailable.visibility = View.GONE

                    //disable if modifier not available
                    if (mi != null && mi.isUnavailable()) {
                        checkBox.isEnabled = false
                        sizeAvailable.visibility = View.VISIBLE
                    }
                }


                // Both tags hold the modifier; decrement, increment, syncQuantity,
                // getFirstCheckedModifier and openHelpModal cast it back to a non-null
                // ModifierValue, so those paths fail on a row built for a null entry.
                modifiersView.tag = mi
                checkBox.tag = mi

                setModifierLabel(checkBox, mi)

                if (mi != null && mi.isUnavailable()) {
                    //grey out the text if unavailable
                    checkBox.setTextColor(resources.getColor(com.dunkinbrands.otgo.R.color.charcoal_grey, null))
                }

                // Appended to itemViews first, then attached, keeping row index i in step with
                // modifiers[i].
                itemViews?.add(modifiersView!!)
                container?.addView(modifiersView)

                val quantityLayout =
                    modifiersView.findViewById<LinearLayout>(com.dunkinbrands.otgo.R.id.quantity_layout)

                // Buttons
                if (quantityLayout != null) {
                    val plus = modifiersView.findViewById<ImageView>(com.dunkinbrands.otgo.R.id.plus)

                    val minus = modifiersView.findViewById<ImageView>(com.dunkinbrands.otgo.R.id.minus)

                    // Sums quantities of the modifiers flagged selected and raises
                    // totalQuantityCap to the largest maximum in the group; e.g. maxima 2 and 4
                    // with one selected modifier at quantity 1 give a cap of 4 and a total of 1,
                    // so plus stays visible.
                    var quantity = 0

                    if (this.modifiers != null) {
                        for (modifier in this.modifiers!!) {
                            if (modifier != null && modifier.isSelected()) {
                                quantity += modifier.getQuantity()
                            }

                            totalQuantityCap =
                                if (totalQuantityCap < (modifier?.getMaxQuantity() ?: 0)) (modifier?.getMaxQuantity()
                                    ?: 0) else totalQuantityCap
                        }
                    }

                    plus.visibility = if (quantity < totalQuantityCap) View.VISIBLE else View.INVISIBLE

                    // Each tap first reveals the opposite button, then the counter update may hide
                    // the tapped one again when it reaches a bound.
                    minus.setOnClickListener {
                        plus.visibility = View.VISIBLE
                        decrement(modifiersView, minus)
                    }
                    plus.setOnClickListener {
                        minus.visibility = View.VISIBLE
                        increment(modifiersView, plus)
                    }

                    // The stepper is filled from the model and the shown number written back only
                    // when firstSelected is not a default modifier.
                    if (this.firstSelected != null && !firstSelected!!.isDefault()) {
                        updateQuantityDisplay(modifiersView, mi)
                        syncQuantity(modifiersView)
                    }
                }

                // This listener also fires for programmatic isChecked changes, so uncheckOthers
                // and the re-check paths in applySelection re-enter applySelection for the
                // affected rows; column is passed as 1 here.
                checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                    applySelection(
                        modifiersView, compoundButton, view, isChecked,
                        mi, selectedModiferValues, 1
                    )
                    updateUnavailableState(mi)
                    trackModifierSelection(cartproductModifierCategoryDto, compoundButton, firstSelected, mi)
                }
                // Keeps the index of the last default row seen; it is checked later only if no row
                // was pre-checked.
                if (mi != null && mi.isDefault()) {
                    firstDefaultItem = i
                }
                // Check modifiers that are already selected
                if (mi != null && mi.isSelected()) {
                    // Checking the box here fires the listener installed just above, running
                    // applySelection while identicaltemSelected still suppresses notifications.
                    checkBox.isChecked = true

                    setCheckTickVisibility(modifiersView, View.VISIBLE)

                    // show the quantity selector if min and max quantity differ and it's not the default
                    if (!mi.isDefault() && (mi.getMaxQuantity()) - (mi.getMinQuantity()) > 1) {
                        if (cartproductModifierCategoryDto.getTemplateName() != null && selectedModifiers.size > 1) {
                            //don't enable min if multi selection
                        } else {
                            setQuantityLayoutVisibility(modifiersView, View.VISIBLE, mi)

                            setCheckTickVisibility(modifiersView, View.INVISIBLE)
                        }
                    }
                    // Set for any pre-selected row, not only default ones, and prevents the
                    // default row from being checked afterwards.
                    addedDefaultItem = true
                }
                i++
            }
        }

        // Building is done, so from here on checkbox changes notify; the single initial
        // notification below is skipped on forced rebinds after the first.
        identicaltemSelected = false
        if (!force || this.firstBind) {
            if (this.listener != null) this.listener!!.onModifiersChanged(
                this.modifierGroup,
                this.selectedModifiers,
                this.notify,
                false
            )
            this.firstBind = false
        }

        // if nothing has been selected then check the default option.
        if (!addedDefaultItem && firstDefaultItem >= 0) {
            // Checking the default row fires its listener with notifications enabled, so the
            // listener may hear a second change right after the initial one.
            val firstBox = itemViews?.get(firstDefaultItem)
            val cb =
                if (firstBox != null) firstBox.findViewById<CheckBox>(R.id.checkbox) else null
            if (cb != null) cb.isChecked = true
            setCheckTickVisibility(firstBox, View.VISIBLE)
        }

        // Show selected items in modifiers row.
        updateSelectionSummary()

        // Hide last divider.
        hideLastDivider()
    }

    /**
     * Records an analytics selection when the user toggles a modifier other than firstSelected,
     * outside size-template groups, and then sends it with the product's ids and the stored price
     * and size; e.g. group "Flavor" and toggled modifier "B" record "Flavor:B". Any exception is
     * logged and swallowed.
     */
    private fun trackModifierSelection(
        cartproductModifierCategoryDto: ModifierCategory,
        cb: CompoundButton,
        itemSelected: ModifierValue?,
        mi: ModifierValue?
    ) {
        try {
            // isPressed is true only while the user is touching the button, so programmatic
            // changes from uncheckOthers or the re-check paths are not tracked.
            if (cb.isPressed() && itemSelected != null) {
                val selectedName = itemSelected.getName()
                if (selectedName != null
                    && !selectedName.equals(mi?.getName(), true)
                ) {
                    if (!(cartproductModifierCategoryDto.getTemplateName() == "SizeModifierTemplate")) {
                        AnalyticsData.getInstance()
                            .setAnalyticsModifierSelected(cartproductModifierCategoryDto.getDisplayName() + ":" + mi?.getName())
                        changedAddItem = true
                    }
                }
            }

            // changedAddItem is only raised just above, so a recorded selection is sent within the
            // same call and the flag is cleared.
            if (changedAddItem) {
                AnalyticsTracker.getInstance(this.context)
                    .trackSelection(
                        AnalyticsData.getInstance()
                            .getAnalyticsModifierSelected(),
                        this.product?.getProductId(),
                        this.product?.getCategoryId(),
                        AnalyticsData.getInstance()
                            .getAnalyticsTempPrice(),
                        AnalyticsData.getInstance()
                            .getAnalyticsSizeSelected()
                    )
                changedAddItem = false
            }
        } catch (ex: Exception) {
            ErrorLogger.logException(ex)
        }
    }

    /**
     * Handles one checkbox change for row modifiersView and modifier mi: applies template rules
     * and paired quantities, enforces maxSelections, keeps at least one row checked, opens or
     * hides steppers, refreshes the summary, updates mi's selected flag and notifies the listener
     * unless rejected or still building, then fixes the tick and the minimum quantity. view2 is
     * the header container or null, and column is compared with each modifier's quantity range.
     */
    private fun applySelection(
        modifiersView: View,
        cb: CompoundButton?,
        view2: View?,
        isChecked: Boolean,
        mi: ModifierValue?,
        selectedModiferValues: List<ModifierValue>?,
        column: Int
    ) {
        var view = modifiersView
        var cb = cb
        // The listener always passes the row's CheckBox, so this cast holds for every call in this
        // class.
        cb = cb as CheckBox
        // modifier groups with a template allow two selections
        if (this.modifierGroup?.getTemplateName() != null) {
            // Overwrites the limit read in setData for the rest of this bind.
            this.maxSelections = 2
            if (view2 != null) {
                // view2 is the container returned by the header inflate, so the added-cost text is
                // found through it; with no header it is null and skipped.
                val addedText = view2.findViewById<TextView>(com.dunkinbrands.otgo.R.id.addedByText)
                if (addedText != null) {
                    addedText.visibility = VISIBLE
                    addedText.text = addedText.resources.getString(com.dunkinbrands.otgo.R.string.flavorSwirlsAdditionalCost)
                }
            }

            // On uncheck, only the toggled modifier (identity match with mi) gets its quantity
            // reset to the first pairing whose id equals a given value's id.
            if (!cb.isChecked && selectedModiferValues != null) {
                val list = this.modifiers
                if (list != null) {
                    for (m in list) {
                        for (modifiers1 in selectedModiferValues) {
                            val mg = ModifierPairing()
                            try {
                                val fix = modifiers1.getId()
                                mg.setModifierId(fix!!.toInt())
                            } catch (ex: Exception) {
                                ErrorLogger.logException(ex)
                            }
                            if (m != null) {
                                val pairings = m.getPairings()
                                if (pairings != null && pairings.contains(mg) && m === mi) {
                                    for (v in pairings) {
                                        if (v.getModifierId().toString() == modifiers1.getId()) {
                                            m.setQuantity(v.getQuantity())
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        var changeAccepted = true
        // Position of firstSelected in modifiers: -1 when absent, 0 when modifiers is null; the
        // range check below skips all selection handling for out-of-range positions and falls
        // through to notification.
        val firstModifierValueSelected = this.modifiers?.indexOf(this.firstSelected) ?: 0

        if (firstModifierValueSelected >= 0 && firstModifierValueSelected < (this.itemViews?.size ?: 0)) {
            val firstView: View? = this.itemViews?.get(this.modifiers?.indexOf(this.firstSelected) ?: 0)
            val firstCB =
                if (firstView != null) firstView.findViewById<CheckBox>(R.id.checkbox) else null

            // modifier selected
            if (isChecked) {
                // unselect other modifiers
                if (cb !== firstCB) {
                    // Checking a non-default row unchecks the default row and hides its tick and
                    // stepper; checking the default row unchecks every other row. Each uncheck
                    // re-enters applySelection through that row's listener.
                    if (firstCB != null) {
                        firstCB.isChecked = false
                    }
                    setCheckTickVisibility(firstView, View.INVISIBLE)
                    setQuantityLayoutVisibility(firstView, View.GONE)
                } else {
                    uncheckOthers(firstCB)
                }
                // is the maximum number of modifiers selected?
                if (countChecked() > this.maxSelections) {
                    // Over the limit, the change is rejected when the group has no template or mi
                    // uses MultiModiferTemplate; e.g. no template, limit 1, a second row checked
                    // gives count 2 > 1, so the box is unchecked, the error callback runs and
                    // changeAccepted stays false. Other template cases keep the new row and clear
                    // the rest.
                    if (this.modifierGroup?.getTemplateName() == null ||
                        mi?.getTemplateName() != null && mi.getTemplateName() == "MultiModiferTemplate"
                    ) {
                        // too many?  uncheck
                        cb.isChecked = false
                        setCheckTickVisibility(modifiersView, View.INVISIBLE)
                        this.listener?.onErrorChangeAttempted()
                        changeAccepted = false
                    } else {
                        uncheckOthers(cb)
                    }
                } else {
                    // Under the limit in a template group, a non-multi modifier clears all other
                    // rows; a multi modifier clears them only if some checked modifier is not
                    // multi, stopping at the first one found.
                    if (this.modifierGroup?.getTemplateName() != null &&
                        (mi?.getTemplateName() == null || mi.getTemplateName() != "MultiModiferTemplate")
                    ) {
                        // not too many.  single selection: uncheck others
                        uncheckOthers(cb)
                    } else if (this.modifierGroup?.getTemplateName() != null &&
                        mi?.getTemplateName() != null && mi.getTemplateName() == "MultiModiferTemplate"
                    ) {
                        for (modifier in this.selectedModifiers) {
                            if (modifier?.getTemplateName() != null && modifier.getTemplateName() == "MultiModiferTemplate") {
                                continue
                            }
                            uncheckOthers(cb)
                            break
                        }
                    }

                    // The stepper opens when the first checked row is this modifier and its name
                    // is not "none", ignoring case.
                    val firstItemSelected = getFirstCheckedModifier()
                    val fistItemSelectedName = firstItemSelected?.getId()
                    if (fistItemSelectedName != null && fistItemSelectedName.equals(mi?.getId(), true)
                        && mi != null && mi.getName() != null && !mi.getName().equals("none", true)
                    ) {
                        setQuantityLayoutVisibility(modifiersView, View.VISIBLE, mi)
                        updateQuantityDisplay(modifiersView, mi)
                        this.firstExtraTimeChanged = true
                    } else if (this.firstExtraTimeChanged) {
                        this.firstExtraTimeChanged = false
                    }

                    if (mi != null && mi.getMaxQuantity() > 1) {
                        // Example with column 1: a non-default modifier with max 4 and min 0 has
                        // range 4 > 1, so with a template and two checked rows this counts as
                        // multi selection and goes to the second-item branch.
                        val multiSelection = !mi.isDefault() && mi.getMaxQuantity() - mi.getMinQuantity() > column &&
                            this.modifierGroup?.getTemplateName() != null && this.selectedModifiers.size > 1
                        if (!multiSelection && this.selectedModifiers.size <= 2) {

                            // reset quantity of selected modifiers paired with the given values to 1
                            if (this.modifierGroup?.getTemplateName() != null && selectedModifiers.size > 1) {
                                // Collects the given values' ids as ints, skipping any that do not
                                // parse, to find checked modifiers paired with them.
                                val bread: MutableList<Int> = ArrayList<Int>()

                                if (selectedModiferValues != null) {
                                    for (m in selectedModiferValues) {
                                        val itm = m.getId()?.toIntOrNull()
                                        if (itm != null) bread.add(itm)
                                    }
                                }

                                for (mModifierSelected in this.selectedModifiers) {
                                    if (mModifierSelected?.getPairings() != null) {
                                        for (m in mModifierSelected.getPairings()!!) {
                                            if (bread.contains(m.getModifierId())) {
                                                // A paired checked modifier is reset to quantity 1
                                                // whatever the pairing's quantity is; contrast the
                                                // deselect branch, which restores the pairing
                                                // quantity.
                                                mModifierSelected.setQuantity(1)
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            // Only a single non-"none" selection gets its stepper; with more than
                            // one checked row every stepper is hidden.
                            if (selectedModifiers.size <= 1 && mi.getName() != null && !mi.getName().equals("none", true)) {
                                setQuantityLayoutVisibility(modifiersView, View.VISIBLE, mi)
                                updateQuantityDisplay(modifiersView, mi)
                            } else {
                                this.hideAllQuantityLayouts()
                            }
                        } else {
                            // 2nd item , use current quantity selected in case its already set.
                            if (!firstExtraTimeChanged) {
                                // Shows the stepper for the newly added item unless the flag says
                                // the first-item branch just opened one, in which case the flag is
                                // consumed.
                                setQuantityLayoutVisibility(modifiersView, View.VISIBLE, mi)
                                updateQuantityDisplay(modifiersView, mi)
                            } else {
                                firstExtraTimeChanged = false
                            }
                        }
                    } else {
                        // A modifier limited to one unit stays checked without a stepper; setting
                        // isChecked to a value it already has does not fire the listener again.
                        if (mi != null && (mi.getMaxQuantity() == 1)) {
                            cb.isChecked = true
                            setQuantityLayoutVisibility(modifiersView, View.GONE, mi)
                        }
                    }

                }
            } else {        //deselected items
                // Nothing is left checked: in a multi-row group the default row is re-checked,
                // which re-enters applySelection, while a single-row group re-checks the row just
                // cleared.
                if (countChecked() == 0) {
                    if (this.modifiers != null && this.modifiers!!.size > 1) {
                        // always leave something selected.
                        if (firstCB != null) firstCB.isChecked = true
                        setCheckTickVisibility(firstView, View.VISIBLE)
                        hideAllQuantityLayouts()
                    } else {
                        // always leave something selected.
                        cb.isChecked = true
                    }
                } else {
                    //set all quantity layout to hide
                    val firstItemSelect = getFirstCheckedModifier()
                    // When the first remaining checked row is a non-default modifier with max
                    // above 1 and range greater than column, steppers move to that row; its
                    // stepper stays hidden when its variety label is visible, and otherwise its
                    // visibility is decided by mi's availability rather than that row's modifier.
                    if (firstItemSelect != null && firstItemSelect.getMaxQuantity() > 1 && (firstItemSelect.getMaxQuantity()) - (firstItemSelect.getMinQuantity()) > column && !firstItemSelect.isDefault()) {
                        this.hideAllQuantityLayouts()
                        val checkedView = getCheckedView()
                        if (checkedView != null) {
                            view = checkedView
                        }
                        val sizeAvailable =
                            view.findViewById<View>(com.dunkinbrands.otgo.R.id.varietyUnavailable)

                        if (sizeAvailable.visibility == View.VISIBLE) {
                            setQuantityLayoutVisibility(view, View.GONE, firstItemSelect)
                        } else {
                            setQuantityLayoutVisibility(view, View.VISIBLE, mi)
                        }

                        updateQuantityDisplay(view, firstItemSelect)
                    } else {
                        // In template groups with several checked rows, each checked modifier
                        // paired with a given value gets the pairing's quantity back before all
                        // steppers are hidden.
                        if (this.modifierGroup?.getTemplateName() != null && this.selectedModifiers.size > 1) {
                            val bread: MutableList<Int> = ArrayList<Int>()

                            if (selectedModiferValues != null) {
                                for (m in selectedModiferValues) {
                                    val item = m.getId()?.toIntOrNull()
                                    if (item != null) bread.add(item)
                                }
                            }

                            for (mModidierSelected in this.selectedModifiers) {
                                if (mModidierSelected?.getPairings() != null) {
                                    for (m in mModidierSelected.getPairings()!!) {
                                        if (bread.contains(m.getModifierId())) {
                                            mModidierSelected.setQuantity(m.getQuantity())
                                            break
                                        }
                                    }
                                }
                            }
                        }

                        hideAllQuantityLayouts()
                    }
                }
            }

            // refresh the selection summary
            val selected = this.selectedModifiers
            // The summary is refreshed only if something is checked in a multi-row group; with two
            // or more selected it requires exactly two and a first quantity different from the
            // cap, or the ExtraModifierTemplate template. For example, cap 4 with two selected and
            // the first at 4 leaves the summary unchanged in other templates.
            if (this.countChecked() != 0 && this.modifiers != null && this.modifiers!!.size > 1) {
                if (selected.size >= 2) {
                    val m = selected.get(0)
                    //make sure first option isn't at max of allowable cap.
                    if (selected.size == 2 && (m != null && m.getQuantity() != this.totalQuantityCap)) {
                        this.updateSelectionSummary()
                    } else if (this.modifierGroup != null && this.modifierGroup!!
                            .getTemplateName()
                            ?.equals("ExtraModifierTemplate", true) == true
                    ) {
                        this.updateSelectionSummary()
                    }
                } else {
                    this.updateSelectionSummary()
                }
            }
        }

        // only notify outside of rebuilding
        if (!identicaltemSelected && changeAccepted) {
            // mi's selected flag follows the checkbox only when neither of the first two checked
            // modifiers sits at the cap; otherwise the flag keeps its old value while the listener
            // is still notified.
            if (this.selectedModifiers.size > 1) {
                val firstModItem = this.selectedModifiers.get(0)
                if (firstModItem != null && firstModItem.getQuantity() != this.totalQuantityCap) {
                    val secondModItem = this.selectedModifiers.get(1)
                    if (secondModItem != null && secondModItem.getQuantity() != this.totalQuantityCap) {
                        mi?.setSelected(isChecked)
                    }
                }
            } else {
                val item = this.selectedModifiers.get(0)
                if (item != null && item.getQuantity() != this.totalQuantityCap) {
                    mi?.setSelected(isChecked)
                }
            }

            // Selection changes report false as the last argument; only syncQuantity reports true.
            if (this.listener != null) this.listener!!.onModifiersChanged(
                this.modifierGroup,
                this.selectedModifiers,
                this.notify,
                false
            )
        }

        // update the check tick of the changed item
        if (this.countChecked() != 0 && this.modifiers != null && this.modifiers!!.size > 1) {
            // For checked rows the tick shows only while no stepper is visible;
            // setCheckTickVisibility applies the same rule and also hides it for unavailable
            // varieties.
            if (getQuantityLayoutVisibility(view) != View.VISIBLE) {
                setCheckTickVisibility(view, (if (cb.isChecked) View.VISIBLE else View.INVISIBLE))
            } else {
                setCheckTickVisibility(view, View.INVISIBLE)
            }
        }

        // default min selected when add / remove options (if applicable)
        ensureQuantityAtLeastOne(mi)
    }

    /**
     * Raises exactly zero to one, for both checks and unchecks; other values, negative ones
     * included, are kept.
     */
    private fun ensureQuantityAtLeastOne(mi: ModifierValue?) {
        if (mi != null && mi.getQuantity() == 0) {
            mi.setQuantity(1) //default min item is 1.
        }
    }

    /**
     * Shrinks and raises only the first ® in the name, e.g. "X® Y" spans index 1 to 2;
     * updateSelectionSummary later replaces the label with the plain name, which drops these
     * spans.
     */
    private fun setModifierLabel(cb: CheckBox, mi: ModifierValue?) {
        if (mi != null && mi.getName() != null && mi.getName()!!.contains("®")) {
            val ssb = SpannableStringBuilder(mi.getName())
            ssb.setSpan(
                SuperscriptSpan(),
                mi.getName()!!.indexOf('®'),
                mi.getName()!!.indexOf('®') + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                RelativeSizeSpan(0.6f),
                mi.getName()!!.indexOf('®'),
                mi.getName()!!.indexOf('®') + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            cb.text = ssb
        } else {
            cb.text = mi?.getName()
        }
    }

    /**
     * Compares by identity, so passing null unchecks every row; each uncheck fires that row's
     * listener and re-enters applySelection, and the tick and stepper of every other row are
     * hidden.
     */
    private fun uncheckOthers(cb: CheckBox?) {
        if (itemViews != null) {
            for (item in this.itemViews!!) {
                val checkBox = item.findViewById<CheckBox>(R.id.checkbox)
                if (checkBox !== cb) {
                    checkBox.isChecked = false
                    setCheckTickVisibility(item, View.INVISIBLE)
                    setQuantityLayoutVisibility(item, View.GONE)
                }
            }
        }
    }

    /**
     * Counts checked boxes in the rows, not modifiers flagged selected, so it reflects changes
     * made earlier in the same pass.
     */
    private fun countChecked(): Int {
        var count = 0
        if (itemViews != null) {
            for (item in this.itemViews!!) {
                val checkBox = item.findViewById<CheckBox>(R.id.checkbox)
                if (checkBox.isChecked) count++
            }
        }
        return count
    }

    /**
     * Returns the modifier of the first checked row in row order by casting the checkbox tag, so a
     * checked row built for a null entry would throw here.
     */
    private fun getFirstCheckedModifier(): ModifierValue? {
        if (itemViews != null) {
            for (item in this.itemViews!!) {
                val checkBox = item.findViewById<CheckBox>(R.id.checkbox)
                if (checkBox.isChecked) {
                    return checkBox.tag as ModifierValue
                }
            }
        }
        return null
    }

    /**
     * Update selected modifiers in modifiers cell.
     */
    private fun updateSelectionSummary() {
        // compose selected modifiers as string.
        val selectedItems = StringBuilder()
        // Builds one "name (qty) \n " piece per checked row, adding the quantity only above 1;
        // e.g. A at 2 and B at 1 give "A (2) \n B \n ", trimmed below to "A (2) \n B ".
        if (itemViews != null) {
            for ((i, view) in this.itemViews!!.withIndex()) {
                val cb = view.findViewById<CheckBox>(R.id.checkbox)
                val mi: ModifierValue? = this.modifiers?.get(i)

                if (cb.isChecked) {
                    selectedItems.append(mi?.getName())
                    if (mi != null) {
                        if (mi.getQuantity() > 1) {
                            selectedItems.append(" (")
                            selectedItems.append(mi.getQuantity())
                            selectedItems.append(")")
                        }
                    }
                    // Labels are reset to the plain name for every row, replacing any ® spans set
                    // by setModifierLabel.
                    cb.text = mi?.getName()
                    setCheckTickVisibility(view, View.VISIBLE)
                    selectedItems.append(" \n ")
                } else {
                    cb.text = mi?.getName()
                    setCheckTickVisibility(view, View.INVISIBLE)
                }

                // Addons disclaimer
                val disclaimer = view.findViewById<TextView>(com.dunkinbrands.otgo.R.id.addons_disclaimer_text)
                val divider = view.findViewById<View>(com.dunkinbrands.otgo.R.id.addons_disclaimer_divider)
                // The disclaimer and its divider appear only on the first row of a group whose
                // display name is "Add Ons", ignoring case; every other row hides them.
                if (this.modifierGroup != null && this.modifierGroup!!.getDisplayName() != null && this.modifierGroup!!.getDisplayName()!!.equals("Add Ons", true) &&
                    modifiers != null && modifiers!!.isNotEmpty() && i == 0
                ) {
                    disclaimer.visibility = VISIBLE
                    divider.visibility = VISIBLE
                } else {
                    disclaimer.visibility = GONE
                    divider.visibility = GONE
                }
            }
        }

        // Removes the trailing newline and space of the last piece; a single space is still left
        // at the end.
        if (selectedItems.length >= 2) {
            selectedItems.delete(
                selectedItems.length - 2,
                selectedItems.length
            )
        }

        // The summary text lives three ancestors above this view; each ancestor must be a
        // ViewGroup, so a detached or shallower view fails the cast.
        val rightText =
            (((this.container?.parent as ViewGroup).parent as ViewGroup).parent as ViewGroup)
                .findViewById<TextView>(com.dunkinbrands.otgo.R.id.rightText)
        rightText.text = selectedItems.toString()

        // Focusable with a description ending in the localized "selected" string, so accessibility
        // reads the summary as a single item.
        rightText.isFocusable = true
        rightText.contentDescription =
            selectedItems.toString() + " " + context.getString(com.dunkinbrands.otgo.R.string.selected)
    }

    /**
     * Configure unavailable state.
     */
    private fun updateUnavailableState(selectedModifier: ModifierValue?) {
        // Same three-level ancestor chain as the summary; the warning icon and unavailable text
        // are looked up there.
        val parentView =
            ((this.container?.parent as ViewGroup).parent as ViewGroup).parent as ViewGroup
        val rightText1 = parentView.findViewById<TextView>(com.dunkinbrands.otgo.R.id.rightText)
        val modifierUnavailable =
            parentView.findViewById<TextView>(com.dunkinbrands.otgo.R.id.modifierUnavailable)
        val warning = parentView.findViewById<ImageView>(com.dunkinbrands.otgo.R.id.warning)
        if (selectedModifier != null) {
            val name = selectedModifier.getName()
            // A selected "none" modifier first resets the summary colour, which is the only step
            // here that can clear the red state tested below.
            if (name != null && name.equals("none", ignoreCase = true) && selectedModifier.isSelected()) {
                rightText1.setTextColor(resources.getColor(com.dunkinbrands.otgo.R.color.header_black, null))
            }
        }
        // The current colour is part of the test, so once the summary is red, later calls keep it
        // red and the warning shown until the "none" branch above resets the colour.
        if (selectedModifier != null && selectedModifier.isUnavailable() ||
            rightText1.currentTextColor == resources.getColor(com.dunkinbrands.otgo.R.color.error_red, null)
        ) {
            rightText1.setTextColor(resources.getColor(com.dunkinbrands.otgo.R.color.error_red, null))
            modifierUnavailable.visibility = VISIBLE
            warning.visibility = VISIBLE
            modifierUnavailable.contentDescription =
                selectedModifier?.getName() + " currently unavailable"
        } else {
            rightText1.setTextColor(resources.getColor(com.dunkinbrands.otgo.R.color.header_black, null))
            modifierUnavailable.visibility = GONE
            warning.visibility = GONE
        }
    }

    /**
     * Hide last divider in modifiers list.
     */
    private fun hideLastDivider() {
        // Only the last row that has a divider is hidden; earlier dividers are left untouched.
        val dividers: MutableList<View> = ArrayList<View>()
        if (this.itemViews != null) {
            for (item in this.itemViews!!) {
                val divider = item.findViewById<View>(com.dunkinbrands.otgo.R.id.quantity_layout_divider)

                if (divider != null) {
                    dividers.add(divider)
                }
            }
        }

        if (dividers.isNotEmpty()) {
            dividers.get(dividers.size - 1).visibility = GONE
        }
        dividers.clear()
    }

    /**
     * A requested visibility is overridden to INVISIBLE when the row's stepper is visible or its
     * variety label is not GONE; e.g. asking VISIBLE on a row with an open stepper still leaves
     * the tick hidden.
     */
    private fun setCheckTickVisibility(modifiersView: View?, visibility: Int) {
        if (modifiersView == null) {
            return
        }
        val checkTick =
            modifiersView.findViewById<ImageView>(com.dunkinbrands.otgo.R.id.checkbox_tick)
        val quantityLayoutVisibility = getQuantityLayoutVisibility(modifiersView)
        if (checkTick != null) {
            checkTick.visibility =
                if ((quantityLayoutVisibility == View.VISIBLE || !isVarietyAvailable(modifiersView))
                ) View.INVISIBLE else visibility
        }
    }

    /**
     * Applies the plus visibility to checked rows only; unchecked rows keep theirs.
     */
    private fun setCheckedPlusVisibility(visibility: Int) {
        if (itemViews != null) {
            for (item in this.itemViews!!) {
                val checkBox = item.findViewById<CheckBox>(R.id.checkbox)
                if (checkBox.isChecked) {
                    setPlusVisibility(item, visibility)
                }
            }
        }
    }

    /**
     * Rows without a quantity layout are skipped, so rows without a stepper never get a plus
     * button change.
     */
    private fun setPlusVisibility(modifiersView: View?, visibility: Int) {
        if (modifiersView == null) return
        //only set plus visibility for those with a quantity layout
        if (modifiersView.findViewById<LinearLayout>(com.dunkinbrands.otgo.R.id.quantity_layout) == null) return


        val plus = modifiersView.findViewById<ImageView>(com.dunkinbrands.otgo.R.id.plus)
        if (plus != null) {
            plus.visibility = visibility
        }
    }

    /**
     * Treats a variety as available only when its label is GONE; INVISIBLE counts as unavailable,
     * and in size groups the label keeps the layout's visibility.
     */
    private fun isVarietyAvailable(modifiersView: View): Boolean {
        val sizeAvailable = modifiersView.findViewById<View>(com.dunkinbrands.otgo.R.id.varietyUnavailable)
        return sizeAvailable.visibility == View.GONE
    }

    /**
     * An unavailable modifier always gets GONE whatever visibility is asked for; calls without a
     * modifier apply the visibility as given.
     */
    private fun setQuantityLayoutVisibility(modifiersView: View?, visibility: Int, mi: ModifierValue? = null) {
        if (modifiersView != null) {
            val quantityLayout =
                modifiersView.findViewById<LinearLayout>(com.dunkinbrands.otgo.R.id.quantity_layout)
            if (quantityLayout != null) {
                quantityLayout.visibility = if ((mi != null && mi.isUnavailable())) View.GONE else visibility
            }
        }
    }

    /**
     * Rows without a stepper report INVISIBLE, which callers treat the same as a hidden stepper.
     */
    private fun getQuantityLayoutVisibility(modifiersView: View?): Int {
        if (modifiersView != null) {
            val quantityLayout =
                modifiersView.findViewById<LinearLayout>(com.dunkinbrands.otgo.R.id.quantity_layout)
            if (quantityLayout != null) {
                return quantityLayout.getVisibility()
            }
        }
        return View.INVISIBLE
    }

    /**
     * Hides the stepper on every row, checked or not, without touching ticks.
     */
    private fun hideAllQuantityLayouts() {
        if (itemViews != null) {
            for (item in this.itemViews!!) {
                val quantityLayout =
                    item.findViewById<LinearLayout>(com.dunkinbrands.otgo.R.id.quantity_layout)
                if (quantityLayout != null) {
                    quantityLayout.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * First checked row in row order, or null when nothing is checked.
     */
    private fun getCheckedView(): View? {
        if (itemViews != null) {
            for (item in this.itemViews!!) {
                val checkBox = item.findViewById<CheckBox>(R.id.checkbox)
                if (checkBox.isChecked) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Falls back to 1 when the text is not an integer, e.g. "abc" gives 1, and the parse error is
     * logged.
     */
    private fun parseQuantity(value: String): Int {
        var qty = 1
        try {
            qty = value.toInt()
        } catch (ex: Exception) {
            ErrorLogger.logException(ex)
        }

        return qty
    }

    /**
     * Fills the stepper for mi from the current checkbox state. With at most one checked row it
     * shows mi's quantity only if mi is that row, otherwise hides the stepper and clears mi's
     * flag. With two or more it rejects mi if either of the first two sits at the cap, starts an
     * unflagged mi at its minimum, and hides plus on checked rows when the total reaches the cap;
     * otherwise plus and minus follow mi's own bounds.
     */
    private fun updateQuantityDisplay(modifiersView: View, mi: ModifierValue?) {
        val quantity =
            modifiersView.findViewById<TextView>(com.dunkinbrands.otgo.R.id.quantity)
        val plus = modifiersView.findViewById<ImageView>(com.dunkinbrands.otgo.R.id.plus)
        val minus = modifiersView.findViewById<ImageView>(com.dunkinbrands.otgo.R.id.minus)
        if (quantity != null) {
            quantity.visibility = View.VISIBLE
            if (this.selectedModifiers.size <= 1) {
                if (this.selectedModifiers.size == 1 &&
                    this.selectedModifiers.get(0)?.getId().equals(mi?.getId())
                ) {
                    quantity.text = (mi?.getQuantity()).toString()
                } else {
                    quantity.visibility = View.INVISIBLE
                    plus?.visibility = View.INVISIBLE
                    minus?.visibility = View.INVISIBLE
                    mi?.setSelected(false)
                    return
                }
            } else {
                val item1 = this.selectedModifiers.get(0)
                val item2 = this.selectedModifiers.get(1)
                // Example: cap 4 and the first checked modifier already at 4, so adding a second
                // one unchecks it, hides its stepper and reports an error.
                if (item1 == null || item1.getQuantity() == this.totalQuantityCap
                    || item2 == null || item2.getQuantity() == this.totalQuantityCap
                ) {
                    val list = this.modifiers
                    if (list != null) {
                        for ((index, m) in list.withIndex()) {
                            if (mi === m) {
                                val checkBox =
                                    itemViews?.get(index)?.findViewById<CheckBox>(R.id.checkbox)
                                if (checkBox != null) {
                                    // Unchecking fires the row's listener, which re-enters
                                    // applySelection before this method returns.
                                    checkBox.isChecked = false
                                }
                            }
                        }
                    }
                    mi?.setSelected(false)
                    quantity.visibility = View.INVISIBLE
                    plus?.visibility = View.INVISIBLE
                    minus?.visibility = View.INVISIBLE
                    if (this.listener != null) {
                        this.listener!!.onErrorChangeAttempted()
                    }
                    return
                }
                if (mi != null && !mi.isSelected()) {
                    // Looks for mi among the checked modifiers by identity; if found it is flagged
                    // and starts at its minimum quantity.
                    val match = this.selectedModifiers.singleOrNull { it === mi }
                    if (match != null) {
                        match.setSelected(true)
                        quantity.text = mi.getMinQuantity().toString()
                        match.setQuantity(mi.getMinQuantity())
                    }
                    minus?.visibility = View.INVISIBLE
                } else {
                    if (mi != null && mi.getQuantity() == 1 && minus != null) {
                        minus.visibility = View.INVISIBLE
                    }
                    quantity.text = (mi?.getQuantity()).toString()
                }
                val selectedModifiers: MutableList<ModifierValue?> = this.selectedModifiers
                var added = 0

                for (modifiers in selectedModifiers) {
                    added += modifiers?.getQuantity() ?: 0
                }

                // Once the total equals the cap the method returns before the bound checks below,
                // so plus stays hidden on every checked row.
                if (added == this.totalQuantityCap) {
                    setCheckedPlusVisibility(View.INVISIBLE)
                    return
                }
            }
        }

        // Example: quantity 3 with min 1 and max 3 hides plus and shows minus.
        plus?.visibility =
            if (mi != null && mi.getQuantity() == mi.getMaxQuantity()) View.INVISIBLE else View.VISIBLE
        minus?.visibility =
            if (mi != null && mi.getQuantity() == mi.getMinQuantity()) View.INVISIBLE else View.VISIBLE
    }

    private fun decrement(modifiersView: View, minus: ImageView) {
        val quantity =
            modifiersView.findViewById<TextView>(com.dunkinbrands.otgo.R.id.quantity)
        if (quantity != null) {
            // The new value is derived from the shown text, not the model, and written back to the
            // model by syncQuantity.
            val mi = modifiersView.tag as ModifierValue
            var qty = parseQuantity(quantity.text.toString())
            qty--
            if (qty == mi.getMinQuantity()) {
                // Minus hides only when the new value equals the minimum exactly.
                minus.visibility = View.INVISIBLE
            }
            val selectedModifiers: MutableList<ModifierValue?> = this.selectedModifiers
            var added = 0
            for (modifiers in selectedModifiers) {
                added += modifiers?.getQuantity() ?: 0
            }

            // added still holds the model totals from before this tap, so subtracting one predicts
            // the new total; e.g. quantities 2 and 2 with cap 4 give 3, so plus reappears on
            // checked rows.
            val finalAdded = added - 1
            if (finalAdded < this.totalQuantityCap) {
                setCheckedPlusVisibility(View.VISIBLE)
            }

            quantity.text = qty.toString()
            syncQuantity(modifiersView)
        }
    }

    private fun increment(modifiersView: View, plus: ImageView) {
        // The cap is first raised to the largest maximum among the checked modifiers.
        for (itm in this.selectedModifiers) {
            totalQuantityCap =
                if (totalQuantityCap < (itm?.getMaxQuantity() ?: 0)) (itm?.getMaxQuantity()
                    ?: 0) else totalQuantityCap
        }

        val quantity =
            modifiersView.findViewById<TextView>(com.dunkinbrands.otgo.R.id.quantity)
        if (quantity != null) {
            val mi = modifiersView.tag as ModifierValue
            var qty = parseQuantity(quantity.text.toString())
            qty++
            if (qty == (mi.getMaxQuantity())) {
                plus.visibility = View.INVISIBLE
            }
            val selectedModifiers: MutableList<ModifierValue?> = this.selectedModifiers
            var added = 0
            for (modifiers in selectedModifiers) {
                added += modifiers?.getQuantity() ?: 0
            }
            // Predicts the total after this tap; e.g. quantities 1 and 2 with cap 4 give 4, so
            // plus hides on every checked row. Only an exact match hides it.
            val finalAdded = added + 1
            if (finalAdded == this.totalQuantityCap) {
                setCheckedPlusVisibility(View.INVISIBLE)
            }
            quantity.text = qty.toString()
            syncQuantity(modifiersView)
        }
    }

    /**
     * Writes the shown number onto the row's modifier, mirrors it onto the single non-default
     * modifier with the same id, refreshes the summary and notifies the listener with true unless
     * setData is still building.
     */
    private fun syncQuantity(modifiersView: View) {
        val quantity =
            modifiersView.findViewById<TextView>(com.dunkinbrands.otgo.R.id.quantity)
        //sync quantity to the matching non-default modifier
        if (quantity != null) {
            val mi1 = modifiersView.tag as ModifierValue
            mi1.setQuantity(parseQuantity(quantity.text.toString()))
            if (this.modifiers != null) {
                var modifiers1: ModifierValue? = null
                var firstIsDefault = 0
                var firstsecondIsDefault: ModifierValue? = null
                // Finds non-default modifiers whose id equals the row's id, ignoring case; a
                // second match resets the result and stops the scan, so only a unique match is
                // updated.
                for (medd in this.modifiers!!) {
                    if (medd != null) {
                        if (!medd.isDefault()) {
                            val id = medd.getId()
                            if (id != null && id.equals(mi1.getId(), true)) {
                                firstIsDefault++
                                if (firstIsDefault == 1) {
                                    firstsecondIsDefault = medd
                                } else {
                                    firstsecondIsDefault = null
                                    break
                                }
                            }
                        }
                    }
                }
                if (firstIsDefault == 1) {
                    modifiers1 = firstsecondIsDefault
                }
                if (modifiers1 != null) {
                    // The text is converted with toInt directly rather than parseQuantity.
                    modifiers1.setQuantity(quantity.text.toString().toInt())
                }
            }

            updateSelectionSummary()

            // During setData this runs while identicaltemSelected is set, so stepper setup there
            // sends no notification.
            if (!this.identicaltemSelected) {
                if (this.listener != null) this.listener!!.onModifiersChanged(
                    this.modifierGroup,
                    this.selectedModifiers,
                    this.notify,
                    true
                )
            }
        }
    }

    /**
     * Handles the header for the modifiers list.
     */
    private fun setupQuantityHeader(view: View) {
        // Shows the quantity header when a non-default modifier has a range above 1, e.g. min 0
        // and max 3 gives 3 > 1, while min 1 and max 2 does not; nothing here hides it again.
        // setData calls this before any row is built, so lookups over rows see none checked.
        val quantityHeader =
            view.findViewById<LinearLayout>(com.dunkinbrands.otgo.R.id.quantity_header)

        if (this.modifiers != null) {
            for (itm in this.modifiers!!) {
                if (itm != null && !itm.isDefault() && (itm.getMaxQuantity()) - (itm.getMinQuantity()) > 1) {
                    quantityHeader?.visibility = View.VISIBLE
                } else if ((itm != null && itm.getMaxQuantity() > 1) || (itm != null && itm.isSelected())) {
                    if (itm != null && !itm.isDefault()
                        && itm.getMaxQuantity() - itm.getMinQuantity() > 1
                    ) {
                        if (this.modifierGroup?.getTemplateName() != null && this.selectedModifiers.size > 1) {
                            //don't enable min if multi selection
                        } else {
                            quantityHeader?.visibility = VISIBLE
                        }
                    }
                } else {
                    val selectedItm = getFirstCheckedModifier()
                    if ((selectedItm != null && !selectedItm.isDefault()) && selectedItm.getMaxQuantity() > 1 && selectedItm.getMaxQuantity() - (selectedItm.getMinQuantity()) > 1) {
                        quantityHeader?.visibility = VISIBLE
                    }
                }
            }
        }

        setupInfoIcon(view)
    }


    /**
     * Handles the Info icon.
     */
    private fun setupInfoIcon(view: View) {
        // The info icon and the clickable text both open the same help screen.
        val infoIcon = view.findViewById<ImageView>(com.dunkinbrands.otgo.R.id.infoIcon)
        infoIcon.setOnClickListener(View.OnClickListener { v: View? -> this.openHelpModal() })

        val learnMore = view.findViewById<TextView>(com.dunkinbrands.otgo.R.id.howItsMade)
        val strSpanned = Spannable.Factory.getInstance()
            .newSpannable(context.getString(com.dunkinbrands.otgo.R.string.how_is_it))

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openHelpModal()
            }

            // The span is drawn without an underline and in the header colour instead of the
            // default link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
                ds.setColor(ContextCompat.getColor(context, com.dunkinbrands.otgo.R.color.header_black))
            }
        }

        TextSpanUtils.applySpanToText(
            learnMore,
            strSpanned,
            clickableSpan,
            context.getString(com.dunkinbrands.otgo.R.string.how_is_it)
        )
        // A TextView passes taps to a ClickableSpan only with a link movement method set.
        learnMore?.setMovementMethod(LinkMovementMethod())
    }

    /**
     * Opens help modal for this product.
     */
    private fun openHelpModal() {
        // Fills a bundle with a title, a message and four amount strings, then starts
        // ModalActivity with it under "args". Amounts default to 2, 3, 4 and 5 when there are no
        // rows or a checked modifier has no pairings; otherwise each of the four compared pairing
        // ids supplies the quantity for one key. If a checked modifier's pairings contain none of
        // those ids, the amount keys are not written, and with several checked rows later rows
        // overwrite earlier keys.
        val intent =
            Intent(context, ModalActivity::class.java)
        val b = Bundle()

        b.putInt("type", 2)
        b.putString("title", context.getString(com.dunkinbrands.otgo.R.string.how_is_it))
        b.putString(
            "message", context
                .getString(com.dunkinbrands.otgo.R.string.standardAmountForSize)
        )

        val smallAmount = 2
        val mediumAmount = 3
        val largeAmount = 4
        val xLargeAmount = 5

        if (this.itemViews == null || this.itemViews!!.isEmpty()) {
            val smallValue: String = String.format(Locale.getDefault(), "%d", smallAmount)
            b.putString("menuSmallAmount", smallValue)
            val mediumValue: String = String.format(Locale.getDefault(), "%d", mediumAmount)
            b.putString("menuMedAmount", mediumValue)
            val largeValue: String = String.format(Locale.getDefault(), "%d", largeAmount)
            b.putString("menuLargeAmount", largeValue)
            val xLargeValue: String = String.format(Locale.getDefault(), "%d", xLargeAmount)
            b.putString("menuXLargeAmount", xLargeValue)
        } else {
            for (view in this.itemViews!!) {
                val checkBox =
                    view.findViewById<CheckBox>(R.id.checkbox)
                if (checkBox.isChecked) {
                    val modifier = checkBox.tag as ModifierValue
                    val binders = modifier.getPairings()
                    if (binders != null && !binders.isEmpty()) {
                        for (binder in binders) {
                            if (binder != null && binder.getModifierId() == 7000101) {
                                val smallValue = String.format(
                                    Locale.getDefault(),
                                    "%d",
                                    binder.getQuantity()
                                )
                                b.putString("menuSmallAmount", smallValue)
                            } else if (binder != null && binder.getModifierId() == 7000102) {
                                val mediumValue = String.format(
                                    Locale.getDefault(),
                                    "%d",
                                    binder.getQuantity()
                                )
                                b.putString("menuMedAmount", mediumValue)
                            } else if (binder != null && binder.getModifierId() == 7000103) {
                                val largeValue = String.format(
                                    Locale.getDefault(),
                                    "%d",
                                    binder.getQuantity()
                                )
                                b.putString("menuLargeAmount", largeValue)
                            } else if (binder != null && binder.getModifierId() == 7000104) {
                                val xLargeValue = String.format(
                                    Locale.getDefault(),
                                    "%d",
                                    binder.getQuantity()
                                )
                                b.putString("menuXLargeAmount", xLargeValue)
                            }
                        }
                    } else {
                        val smallValue: String = String.format(Locale.getDefault(), "%d", smallAmount)
                        b.putString("menuSmallAmount", smallValue)
                        val mediumValue: String = String.format(Locale.getDefault(), "%d", mediumAmount)
                        b.putString("menuMedAmount", mediumValue)
                        val largeValue: String = String.format(Locale.getDefault(), "%d", largeAmount)
                        b.putString("menuLargeAmount", largeValue)
                        val xLargeValue: String = String.format(Locale.getDefault(), "%d", xLargeAmount)
                        b.putString("menuXLargeAmount", xLargeValue)
                    }
                }
            }
        }

        b.putString("bottomButtonText", context.getString(com.dunkinbrands.otgo.R.string.ok))
        intent.putExtra("type", 17)
        intent.putExtra("args", b)
        context.startActivity(intent)
    }

    companion object
}
