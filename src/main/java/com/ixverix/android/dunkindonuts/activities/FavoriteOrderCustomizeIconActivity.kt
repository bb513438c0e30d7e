/*
 * Lets the user pick an icon for a favorite order from a grid and returns the chosen id to the
 * caller. onCreate seeds selectedIconId from saved state or the "icon" intent extra and then calls
 * loadData, which builds a FavoriteOrderImageAdapter (imported as IconAdapter) from a white icon
 * list paired with a pink icon list and highlights the starting pick. Grid taps update
 * selectedIconId and the adapter's highlight together. Done returns selectedIconId as the "icon"
 * extra with RESULT_OK, and saved state keeps the pick across recreation. The grid is filled only
 * in onCreate; the bus handlers just drive the base activity's dialogs, banner and menu.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.FavoriteOrderCustomizeIconLayoutBinding
import common.ForcedUpgradeEvent
import o.FavoriteOrderImageAdapter as IconAdapter
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.UserDataRetrievedEvent
import o.FavoriteImageFilters.getPinkIconImagesFromOption as getDefaultIconImages
import o.FavoriteImageFilters.getWhiteIconImagesFromOption as getIconImages
import o.BusSubscribe

class FavoriteOrderCustomizeIconActivity : DunkinActivity() {

    private var layoutBinding: FavoriteOrderCustomizeIconLayoutBinding? = null
    /**
     * Chosen icon id: -1 when the caller passed none, and 0 after a tap on an item that is not a
     * FavoriteOrderImage.
     */
    private var selectedIconId: Int = 0

    companion object {}

    /**
     * Called when the activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNetworkState(null, getTopBarText())
        defaultBinding.scrollView.smoothScrollTo(0, 0)

        val extras = intent
        // The value is -1 when the caller passes no "icon" extra. A pick kept in saved state
        // takes precedence over the extra.
        selectedIconId = if (savedInstanceState != null && savedInstanceState.containsKey("selectedIcon")) {
            savedInstanceState.getInt("selectedIcon")
        } else {
            extras.getIntExtra("icon", -1)
        }

        // Must run after selectedIconId is set, because loadData uses it to highlight the starting
        // icon.
        loadData()

        // A tap stores the tapped icon's id, or 0 if the item is not a FavoriteOrderImage, and
        // moves the adapter's highlight.
        layoutBinding?.gridView?.onItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            if (layoutBinding?.gridView?.adapter != null) {
                val selected = layoutBinding?.gridView?.getItemAtPosition(position) as? FavoriteOrderImage
                selectedIconId = selected?.id ?: 0
                (layoutBinding?.gridView?.adapter as IconAdapter).setSelectedId(selectedIconId)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same "selectedIcon" key that onCreate reads first.
        outState.putInt("selectedIcon", selectedIconId)
    }

    private fun loadData() {
        // The white icons are the grid's main images and the pink list is passed to the adapter
        // alongside them.
        val iconImages = getIconImages(applicationContext)
        val defaultImages = getDefaultIconImages(applicationContext)

        // The adapter is built only when both lists exist, are non-empty and have the same length;
        // with 8 white and 7 pink icons the grid stays empty and taps do nothing.
        if (defaultImages != null && !defaultImages.isEmpty() &&
                iconImages != null && !iconImages!!.isEmpty() &&
                defaultImages.size == iconImages.size) {
            val adapter = IconAdapter(this, iconImages, defaultImages)
            if (!defaultImages.isEmpty()) {
                // The starting id is looked up in the pink list only; if no pink icon has that id,
                // for example -1, nothing is highlighted.
                for (image in defaultImages) {
                    if (image.id == selectedIconId) {
                        adapter.setSelectedId(selectedIconId)
                        break
                    }
                }
            }

            layoutBinding?.gridView?.adapter = adapter
        }
    }

    override fun inflate(parent: ViewGroup?) {
        // attachToParent is true, so the layout is added straight into the parent supplied by the
        // base activity.
        layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.favorite_order_customize_icon_layout, parent, true)
    }

    override fun isTopBarVisible(): Boolean = true

    override fun getTopBarBackground(): Int = R.drawable.header_background

    override fun getTopBarExpandedBackground(): Int = 0

    override fun getTopBarText(): String = getString(R.string.customizeIcon)

    override fun getTopBarExpandedText() = null

    override fun getTopBarTabs() = null

    override fun getTopBarRightImage() = null

    override fun getTopBarLeftImage(): Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)

    override fun getBottomBarLeftText() = null

    override fun getBottomBarLeftImage(): Int = R.drawable.brown_lines

    override fun getBottomBarRightText(): String = getString(R.string.done)

    override fun getBottomBarRightImage(): Int = R.drawable.pink_arrow_right

    override fun isBotBarVisible(): Boolean = false

    override fun canShowBottomCheckout(): Boolean = false

    override fun onTopBarLeftClick() {
        // Finishes without setResult, so the caller receives Activity.RESULT_CANCELED.
        finish()
    }

    override fun onTopBarRightClick() {
    }

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel open or closed.
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {
        // The caller reads the id under "icon", the same key this screen reads on launch.
        val extras = Intent()
        extras.putExtra("icon", selectedIconId)
        setResult(Activity.RESULT_OK, extras)
        finish()
        // Called after finish so the exit slides out to the right.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
    }


    // EVENT BUS SUBSCRIPTIONS

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        // Shows the loading dialog while a data load is running.
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        // Only hides the dialog; the icon grid is not rebuilt after the load.
        hideDataLoadingDialog()
    }

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        showOrderBanner()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @BusSubscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @BusSubscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    @BusSubscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        // Refreshes the hamburger menu once user data has been retrieved.
        updateHamburgerMenu()
    }

}
