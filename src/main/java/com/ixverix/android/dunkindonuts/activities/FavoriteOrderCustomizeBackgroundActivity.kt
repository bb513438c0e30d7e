/*
 * Lets the user pick a background image for a favorite order from a grid and hands the chosen id
 * back to the calling screen. onCreate seeds selectedId from saved state or the intent extra,
 * fills the grid with a BackgroundAdapter over the medium background images, and highlights the
 * starting pick; grid taps then update selectedId and the highlight together. Done returns
 * selectedId as the "background" extra with RESULT_OK, while the back arrow just finishes. Because
 * onSaveInstanceState stores selectedId, the recreate triggered by a finished data load keeps the
 * current pick. The bus handlers pass app-wide status events to the base activity's dialogs and
 * banners.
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
import common.BackgroundAdapter
import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.FavoriteOrderCustomizeBgLayoutBinding
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.UserDataRetrievedEvent
import o.FavoriteImageFilters.getMediumBackgroundImagesFromOption as getBackgroundImages
import o.DensityQualifier.densityBucket as getCustomLabel
import o.BusSubscribe

class FavoriteOrderCustomizeBackgroundActivity : DunkinActivity() {

    /**
     * Set in inflate and null before that, so every use goes through safe calls.
     */
    private var layoutBinding: FavoriteOrderCustomizeBgLayoutBinding? = null
    /**
     * Chosen background id, or -1 when the caller passed none; it is what Done returns and what
     * saved state keeps.
     */
    private var selectedId: Int = 0

    companion object {}

    override fun inflate(parent: ViewGroup?) {
        // attachToParent is true, so the inflated layout is added straight into the parent
        // supplied by the base activity.
        layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.favorite_order_customize_bg_layout, parent, true)
    }

    override fun getTopBarBackground(): Int = R.drawable.header_background
    override fun getTopBarExpandedBackground(): Int = 0
    override fun isTopBarVisible(): Boolean = true
    override fun isBotBarVisible(): Boolean = false
    override fun getTopBarText(): String = getString(R.string.customizeImage)
    override fun getTopBarExpandedText() = null
    override fun getTopBarTabs() = null
    override fun getTopBarLeftImage(): Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)
    override fun getTopBarRightImage() = null

    override fun getBottomBarLeftText() = null

    override fun getBottomBarLeftImage(): Int = R.drawable.brown_lines

    override fun getBottomBarRightText(): String = getString(R.string.done)

    override fun getBottomBarRightImage(): Int = R.drawable.pink_arrow_right

    override fun canShowBottomCheckout(): Boolean = false

    /**
     * No setResult call here, so the caller receives Activity.RESULT_CANCELED and keeps its old
     * background.
     */
    override fun onTopBarLeftClick() {
        finish()
    }

    override fun onTopBarRightClick() {
    }

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel: open becomes closed and closed becomes open.
        showSettings(!isSettingsOpen())
    }

    override fun onBottomBarRightClicked() {
        // The caller reads the id under the key "background", the same key this screen reads on
        // launch.
        val extras = Intent()
        extras.putExtra("background", selectedId)
        setResult(Activity.RESULT_OK, extras)
        finish()
        // Called after finish so the exit uses the slide-out-right animation instead of the
        // default one.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
    }


    /**
     * Called when the activity is first created.
     */
    override public fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNetworkState(null, getTopBarText())
        defaultBinding?.scrollView?.smoothScrollTo(0, 0)

        val extras = intent
        // The value is -1 when the caller passes no "background" extra. A pick kept in saved
        // state takes precedence over the extra.
        selectedId = if (savedInstanceState != null && savedInstanceState.containsKey("selectedBackground")) {
            savedInstanceState.getInt("selectedBackground")
        } else {
            extras.getIntExtra("background", -1)
        }

        // When the list is null or empty no adapter is set, so the grid stays blank and the tap
        // handler below does nothing.
        var backgrounds = getBackgroundImages(applicationContext)
        if (backgrounds != null && backgrounds.isNotEmpty()) {
            val adapter = BackgroundAdapter(this, backgrounds)
            if (backgrounds.isNotEmpty()) {
                // The starting pick is highlighted only if an image has that id and its label
                // contains the string from getCustomLabel for this activity; with selectedId -1
                // nothing matches, nothing is highlighted, and Done would still return -1 unless
                // the user taps.
                for (image: FavoriteOrderImage in backgrounds) {
                    if (image.id == selectedId) {
                        if (image.label != null && image.label.contains(getCustomLabel(this))) {
                            adapter.selectImage(selectedId)
                            break
                        }
                    }
                }
            }

            layoutBinding?.gridView?.setAdapter(adapter)
        }

        // A tap stores the tapped image's id and moves the adapter's highlight to it, so the grid
        // and the value Done returns stay in step.
        layoutBinding?.gridView?.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            if (layoutBinding?.gridView?.adapter != null) {
                val selected: FavoriteOrderImage = layoutBinding?.gridView?.getItemAtPosition(position) as FavoriteOrderImage
                selectedId = selected.id
                (layoutBinding?.gridView?.adapter as BackgroundAdapter).selectImage(selectedId)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same "selectedBackground" key that onCreate checks first.
        outState.putInt("selectedBackground", selectedId)
    }

    // EVENT BUS SUBSCRIPTIONS

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        // Shows the loading dialog while a data load is running; onDataLoadFinishedEvent hides it.
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
        // Rebuilds the screen so onCreate reloads the background images. selectedId is then
        // restored from saved state, keeping any pick made before the reload.
        recreate()
    }

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        // The remaining handlers only forward each event to the matching base-activity display
        // method.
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
