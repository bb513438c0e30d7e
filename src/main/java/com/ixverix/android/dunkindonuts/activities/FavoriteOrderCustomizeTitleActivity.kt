/*
 * Lets the user pick a title for a favorite order and returns it to the caller. onCreate reads
 * FavoriteTitleOptions from DunkinSettingsManager and adds an "all" radio button plus one button
 * per modifier to the container. Each button's tag carries the ids it filters by. Checking a
 * button runs onCheckedChanged, which rebuilds the name list from the nicknames that match.
 * Tapping a list row stores selectedName, and Done hands that value back as the "name" extra with
 * RESULT_OK.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager

import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.FavoriteOrderCustomizeTitleLayoutBinding
import common.FavoriteTitleOptions
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import app.FavoriteOrderTitleAdapter
import common.NewVersionAvailableEvent
import common.UserDataRetrievedEvent
import o.BusSubscribe

class FavoriteOrderCustomizeTitleActivity : DunkinActivity(), CompoundButton.OnCheckedChangeListener {

	/**
	 * Assigned in inflate. Every use goes through ?., so view work is silently skipped while it is
	 * null.
	 */
	private var binding: FavoriteOrderCustomizeTitleLayoutBinding? = null

	/**
	 * Starts as the caller's "name" extra, is replaced by list taps, and is returned by Done. It
	 * may still be null when returned.
	 */
	private var selectedName: String? = null
	private var favoriteOrder: FavoriteTitleOptions? = null
	/**
	 * The radio button currently checked. onCheckedChanged unchecks the previous one itself, so at
	 * most one stays checked.
	 */
	private var selectedButton: RadioButton? = null

	override fun getTopBarText(): String? {
		return getString(R.string.customizeTitle)
	}

	override fun getTopBarLeftImage(): Drawable? {
		return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)
	}

	override fun getTopBarRightImage(): Drawable? {
		return null
	}

	override fun getTopBarExpandedText(): String? {
		return null
	}

	override fun getTopBarBackground(): Int {
		return R.drawable.header_background
	}

	override fun getTopBarExpandedBackground(): Int {
		return 0
	}

	override fun getTopBarTabs(): List<common.TopBarTab>? {
		return null
	}

	override fun onTopBarLeftClick() {
		finish()
	}

	override fun onTopBarRightClick() {

	}

	override fun getBottomBarLeftText(): String? {
		return ""
	}

	override fun getBottomBarRightText(): String? {
		return getString(R.string.done)
	}

	override fun getBottomBarLeftImage(): Int {
		return R.drawable.brown_lines
	}

	override fun getBottomBarRightImage(): Int {
		return R.drawable.pink_arrow_right
	}

	override fun isTopBarVisible(): Boolean {
		return true
	}

	override fun isBotBarVisible(): Boolean {
		return false
	}

	override fun onBottomBarLeftClicked() {
		showSettings(!isSettingsOpen())
	}

	override fun onBottomBarRightClicked() {
		val intent = Intent()
		// If nothing was passed in and no row was tapped, the result intent carries a null "name".
		intent.putExtra("name", selectedName)
		setResult(Activity.RESULT_OK, intent)
		finish()
		// Called after finish so the closing uses the slide-out-right animation instead of the
		// default one.
		overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		showNetworkState(null, getTopBarText())
		baseBinding?.scrollView?.smoothScrollTo(0, 0)

		val extras = this.intent
		selectedName = extras?.getStringExtra("name")

		// If from() yields null, no buttons are added and the list never gets an adapter.
		FavoriteTitleOptions.from(DunkinSettingsManager.getInstance().favOption)?.let {
				favoriteOrder = it
				val modifiers = it.modifiers
				val allCheckbox = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.modifier_checkbox, binding?.container, false) as RadioButton
				allCheckbox.text = getString(R.string.all)
				// A null tag marks the "all" button: onCheckedChanged then applies no id filter
				// and lists every nickname.
				allCheckbox.tag = null
				allCheckbox.setOnCheckedChangeListener(this)
				binding?.container?.addView(allCheckbox)
				if (modifiers != null) {
					for (modifier in modifiers) {
						val checkBox = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.modifier_checkbox, binding?.container, false) as RadioButton
						checkBox.text = modifier.name
						// These ids are read back in onCheckedChanged through an IntArray cast to
						// filter the nicknames.
						checkBox.tag = modifier.nicknameIds
						checkBox.setOnCheckedChangeListener(this@FavoriteOrderCustomizeTitleActivity)
						binding?.container?.addView(checkBox)
					}
				}

				allCheckbox.isChecked = true // Triggers onCheckedChanged, which fills the name list

			}

		binding?.listView?.apply {
			this.let {
				// The adapter cast relies on onCheckedChanged having already set a
				// FavoriteOrderTitleAdapter on the list.
				it.setOnItemClickListener { _, _, position, _ ->
					val adapter4Names = binding?.listView?.adapter as FavoriteOrderTitleAdapter
					adapter4Names.setSelectedPosition(position)
					selectedName = binding?.listView?.getItemAtPosition(position) as String
				}
			}
		}
	}

	/**
	 * The checked state of the given RadioButton has changed
	 *
	 * @param buttonView RadioButton View
	 * @param isChecked RadioButton Status
	 */
	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		// Unchecked events are ignored. These include the one raised when the previous button is
		// cleared below.
		if (isChecked) {
			selectedButton?.let {
				// Setting this to false re-enters onCheckedChanged with isChecked false, which
				// does nothing.
				it.isChecked = false
				val textColor = ContextCompat.getColor(this, R.color.sub_title_text)
				it.setTextColor(textColor)
			}
			selectedButton = buttonView as RadioButton
			selectedButton?.let {
				val color = ContextCompat.getColor(this, R.color.theme_white)
				it.setTextColor(color)
			}
			// Example: with tag [3, 7], only nicknames with id 3 or 7 are kept, in the order of
			// order.nicknames. With a null tag, all of them are kept.
			val selectedIds = selectedButton?.tag as? IntArray?
			favoriteOrder?.let { order ->
				val allNicknames = order.nicknames?.let {
					val list : MutableList<String> = ArrayList()
					for (modifier in it) {
						if (selectedIds != null) {
							// The labeled break stops at the first matching id, so each nickname
							// is added at most once.
							l@ for (modifierId in selectedIds) {
								if (modifier.id == modifierId ) {
									list.add(modifier.name)
									break@l
								}
							}
						} else {
							list.add(modifier.name)
						}
					}
					list
				} ?: return
				// A new adapter is built on every selection, so highlight state restarts from the
				// re-match below.
				val adapter = FavoriteOrderTitleAdapter(this, allNicknames)

				// Re-highlights the name passed in or picked earlier. Every index whose name
				// equals selectedName is passed to setSelectedPosition.
				allNicknames.takeUnless { selectedName == null }?.forEachIndexed { index, name ->
					if ( name == selectedName ) {
						adapter.setSelectedPosition(index)
					}
				}

				// Replacing the adapter swaps the whole visible list for the filtered names.
				binding?.listView?.apply {
					this.let {
						it.adapter = adapter
					}
				}
			}
		}
	}

	override fun inflate(parent: ViewGroup) {
		// attachToParent is true, so the layout is added straight into the parent the base class
		// supplies.
		binding = DataBindingUtil.inflate(
			layoutInflater, R.layout.favorite_order_customize_title_layout, parent, true
		)
	}

	override fun canShowBottomCheckout(): Boolean {
		return false
	}

	@BusSubscribe
	override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
		showDataLoadingDialog()
	}

	@Suppress("unused")
	@BusSubscribe
	override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
		showOrderBanner()
	}

	@BusSubscribe
	override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
		showMaintenanceModeDialog(event)
	}

	@BusSubscribe
	override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
		showForcedUpgradeDialog()
	}

	@BusSubscribe
	override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
		showNewVersionAvailableDialog()
	}

	@BusSubscribe
	override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
		clearStatusPopups()
	}

	@BusSubscribe
	fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
		updateHamburgerMenu()
	}

	@Suppress("UNUSED_PARAMETER")
	@BusSubscribe
	override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
		hideDataLoadingDialog()
		// recreate rebuilds the activity. onCreate then reads the title options from settings
		// again and rebuilds every button and the list.
		recreate()
	}

	companion object
}
