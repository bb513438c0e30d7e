/*
 * Runs the curbside vehicle setup flow inside one fragment container, moving between the saved
 * cars, vehicle information, car color and ready screens. On creation it injects its dependencies,
 * registers on the event bus and reads its intent flags. If the stored car data is stale, it
 * fetches that data under a progress dialog before picking the first screen; otherwise it picks
 * the screen at once. In both cases it then keeps a snapshot of CarManager's selected car. Back
 * and close write that snapshot back, so choices left unfinished are undone. Delete callbacks
 * re-match the snapshot, and fragments move the flow on by calling the public methods.
 */
package com.ixverix.android.dunkindonuts.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.CarColorFragment
import com.ixverix.android.dunkindonuts.fragments.CurbsideReadyFragment
import com.ixverix.android.dunkindonuts.fragments.SavedCarsFragment
import com.ixverix.android.dunkindonuts.fragments.VehicleInformationFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import o.CarListAdapter
import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import o.CarConfigurationBinding
import o.CarCallback
import o.CarDeleteCallback as CarListener
import o.CarManager
import o.CarNotFoundException
import o.CarRetrievalFailedEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.EventBus
import common.ForcedUpgradeEvent
import o.Analytics
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import app.Car as SavedCar
import com.squareup.otto.Subscribe
import javax.inject.Inject
import o.Tracker
import common.TopBarTab
import java.util.ArrayList

/**
 * Gets car delete results through both the aliased CarListener and common.CarDeleteListener, which
 * is how onCarDeleteSuccessful is reached with either a typed list or an untyped value.
 */
class CurbsideActivity : DunkinActivity(), CarListener, common.CarDeleteListener {

    /**
     * Read from the IS_VEHICLE_CHANGING extra. When true, the first screen is the saved cars list,
     * picking a saved car ends through onOrderNowClick rather than a plain finish, and
     * clearSelectedCar leaves the selection alone.
     */
    var isVehicleChanging = false
    /**
     * Read from the CURBSIDE_FROM_CONTINUE extra. It makes the ready screen the first screen and
     * is handed to VehicleInformationFragment in its arguments.
     */
    private var curbsideFromContinue = false
    private var binding: CarConfigurationBinding? = null
    /**
     * Set once the ready screen asks to change the vehicle. It stops clearSelectedCar from
     * removing the selection on exit.
     */
    private var vehicleChangeRequested: Boolean = false
    /**
     * Snapshot of CarManager's selection, taken through SavedCar.copy after the UI is built and
     * written back on back or close; null means nothing was selected.
     */
    private var selectedCar: SavedCar? = null
    private var isRestored = false

    @Inject
    @JvmField
    var bus: EventBus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before init, because initUI reads it to avoid stacking a second first screen
        // on a restored back stack.
        isRestored = savedInstanceState != null
        init()
    }

    private fun init() {
        // Injection has to come before the bus is used; bus stays null until then, which is why
        // every use is a safe call.
        DunkinApplication.instance.dunkinInjector.inject(this)
        bus?.register(this)
        isVehicleChanging = intent.getBooleanExtra(IS_VEHICLE_CHANGING, false)
        curbsideFromContinue = intent.getBooleanExtra(CURBSIDE_FROM_CONTINUE, false)
        Tracker.trackScreen(Tracker.Screen.CURBSIDE)
        // Both branches end in initUI followed by setUpLastSelectedCar, so the snapshot always
        // reflects car data that is already current.
        if (DunkinSettingsManager.getSettingsManager().isCarStale()) {
            showProgressDialog(topBarText)
            DunkinSettingsManager.getSettingsManager().retrieveCar(object : CarCallback() {
                override fun complete(status: Int, result: Any?) {
                    hideProgressDialog()
                    initUI()
                    setUpLastSelectedCar()
                }

                // A failed fetch closes the activity without building any screen; only a
                // CarNotFoundException also posts CarRetrievalFailedEvent.
                override fun error(throwable: Throwable) {
                    hideProgressDialog()
                    if (throwable is CarNotFoundException) {
                        bus?.post(CarRetrievalFailedEvent())
                    }
                    finish()
                }
            })
        } else {
            initUI()
            setUpLastSelectedCar()
        }
    }

    /**
     * Chooses the first screen. For example, a fresh start with neither flag set and no saved cars
     * opens vehicle information, while one saved car opens the saved cars list.
     */
    private fun initUI() {
        if (isRestored) {
            // The restored back stack already holds the current screen.
        } else if (isVehicleChanging) {
            initSavedCarsFragment()
        } else {
            if (curbsideFromContinue) {
                initCurbsideReadyFragment(null)
            } else {
                if (CarManager.getInstance().hasCars(this)) {
                    initSavedCarsFragment()
                } else {
                    initVehicleInformationFragment(null)
                }
            }
        }
        // Shows the network state one second later, using an empty header when headerText is null.
        Handler(Looper.getMainLooper()).postDelayed({ showNetworkState(null, headerText ?: "") }, 1000)
    }

    private fun setUpLastSelectedCar() {
        selectedCar = if (CarManager.getInstance().getSelectedCar() != null) SavedCar.copy(CarManager.getInstance().getSelectedCar()) else null
    }

    private fun reSetUpLastSelectedCar() {
        // Writes the snapshot back so edits made on later screens are dropped when the user backs
        // out or closes.
        CarManager.getInstance().setSelectedCar(if (selectedCar != null) SavedCar.copy(selectedCar!!) else null)
    }

    private fun initSavedCarsFragment() {
        val fragment: Fragment = SavedCarsFragment.makeInstance(this)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
        transaction.replace(R.id.fragmentContainer, fragment)
        transaction.addToBackStack(SAVED_CARS_FRAGMENT)
        // commitAllowingStateLoss lets the commit go through even when it runs from the async car
        // fetch after state has been saved, at the cost of that transaction being lost on restore.
        transaction.commitAllowingStateLoss()
    }

    fun curbSideReadyChangeVehicle(v: View?) {
        initVehicleInformationFragment(v)
        // The flag is set after navigating; it only matters later in clearSelectedCar.
        vehicleChangeRequested = true
    }

    /**
     * Analytics are logged only when the tapped view is the edit_vehicle button and a car is
     * selected. Every call adds a tagged entry to the back stack.
     */
    fun initVehicleInformationFragment(v: View?) {
        if (v != null && v.id == R.id.edit_vehicle) {
            val selectedCar = CarManager.getInstance().getSelectedCar()
            if (selectedCar != null) {
                Analytics.getInstance(applicationContext).logEvent(getString(R.string.curbside_details),
                        4147,
                        selectedCar.color.name,
                        selectedCar.type.code)
            }
        }
        val args: Bundle = bundleOf()
        args.putBoolean(CURBSIDE_FROM_CONTINUE, curbsideFromContinue)
        val fragment: Fragment = VehicleInformationFragment()
        fragment.arguments = args
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
        transaction.replace(R.id.fragmentContainer, fragment, VEHICLE_INFORMATION_FRAGMENT)
        transaction.addToBackStack(VEHICLE_INFORMATION_FRAGMENT)
        transaction.commitAllowingStateLoss()
    }

    private fun initCarColorFragment() {
        val fragment: Fragment = CarColorFragment()
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
        transaction.replace(R.id.fragmentContainer, fragment)
        transaction.addToBackStack(CAR_COLOR_FRAGMENT)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Replaces the screen with a tag but no back stack entry; v is not used. Because this tag is
     * present, back and close end the activity instead of popping.
     */
    fun initCurbsideReadyFragment(v: View?) {
        val fragment: Fragment = CurbsideReadyFragment()
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
        transaction.replace(R.id.fragmentContainer, fragment, CURBSIDE_READY_TO_ORDER)
        transaction.commitAllowingStateLoss()
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.menu_header_background
    }

    override fun getTopBarTabs(): List<TopBarTab>? {
        return null
    }

    override fun getTopBarText(): String? {
        return null
    }

    /**
     * Only fragments added with a tag are found here, which in this class means vehicle
     * information and the ready screen.
     */
    private fun checkIfFragmentPresent(fragmentTag: String?): Boolean {
        return supportFragmentManager.findFragmentByTag(fragmentTag) != null
    }

    override fun onCarDeleteStart() {}

    /**
     * Re-matches the snapshot against the cars left after a delete by type code, color name and
     * make code, and keeps it only when exactly one car matches. Example: the snapshot is a blue
     * sedan and one remaining blue sedan of the same make matches, so that list entry becomes the
     * snapshot. Zero or two matches, or a null list, leave the snapshot null.
     */
    override fun onCarDeleteSuccessful(carList: ArrayList<SavedCar>?) {
        var matchCar: SavedCar? = null

        if (carList != null) {
            val cars = carList.filter { car -> selectedCar?.type?.code == car.type.code }
                    .filter { car -> selectedCar?.color?.name == car.color.name }
                    .filter { car -> selectedCar?.make?.code == car.make.code }
            if (cars.isNotEmpty() && cars.size == 1) {
                matchCar = cars[0]
            }
        }
        selectedCar = matchCar
    }

    override fun onCarDeleteError() {}

    /** SavedCarsFragment hands on the remaining cars after a delete. */
    @Suppress("UNCHECKED_CAST")
    override fun onCarDeleteSuccessful(car: Any?) {
        // Any value that is not an ArrayList becomes null, which clears the snapshot.
        onCarDeleteSuccessful(car as? ArrayList<SavedCar>)
    }

    /**
     * CarType leads to color, CarColor to the ready screen, Add to vehicle information, and
     * SavedCar either returns an order result or closes. A null or other mode does nothing.
     */
    fun onCarElementSelected(mode: CarListAdapter.Mode?) {
        when (mode) {
            CarListAdapter.Mode.CarType -> initCarColorFragment()
            CarListAdapter.Mode.CarColor -> initCurbsideReadyFragment(null)
            CarListAdapter.Mode.Add -> initVehicleInformationFragment(null)
            CarListAdapter.Mode.SavedCar -> {
                if (isVehicleChanging) {
                    onOrderNowClick(null)
                } else {
                    finish()
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
    }

    override fun onBackPressed() {
        // The snapshot is restored first, so that on exit clearSelectedCar inspects the original
        // selection. Example: saved cars followed by vehicle information is two entries, so back
        // pops to saved cars, and with one entry left back closes.
        reSetUpLastSelectedCar()
        if (checkIfFragmentPresent(CURBSIDE_READY_TO_ORDER) || supportFragmentManager.backStackEntryCount <= 1) {
            clearSelectedCar()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onTopBarRightClick() {
        // Same rule as onBackPressed, but the pop happens synchronously through
        // popBackStackImmediate.
        reSetUpLastSelectedCar()
        if (checkIfFragmentPresent(CURBSIDE_READY_TO_ORDER) || supportFragmentManager.backStackEntryCount <= 1) {
            clearSelectedCar()
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    fun onOrderNowClick(view: View?) {
        // Flushes pending analytics before leaving. A selected car whose type category is "NV" is
        // cleared and saved, and the activity then finishes with result code 259.
        Analytics.getInstance(applicationContext).flush()
        if (CarManager.getInstance().getSelectedCar()?.type?.category == "NV") {
            CarManager.getInstance().clearSelection()
            CarManager.getInstance().save()
        }
        setResult(259)
        finish()
    }

    override fun inflate(parent: ViewGroup) {
        // Attaches the inflated layout to parent and keeps the binding in the field.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.curbside_layout, parent, true)
    }

    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray)
    }

    private fun clearSelectedCar() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Removes the selection only when all four hold: CarManager is not loaded, the visible
        // fragment is vehicle information, and neither vehicle-change flag is set.
        if (!CarManager.getInstance().isLoaded() && fragment is VehicleInformationFragment && !isVehicleChanging && !vehicleChangeRequested) {
            CarManager.getInstance().removeSelection()
        }
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun getBottomBarLeftText(): String? {
        return null
    }

    override fun onBottomBarLeftClicked() {
    }

    override fun getBottomBarLeftImage(): Int {
        return 0
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun getTopBarLeftImage(): Drawable? {
        return null
    }

    override fun getBottomBarRightText(): String? {
        return null
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun isScrollable(): Boolean {
        return false
    }

    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
    }

    override fun onBottomBarRightClicked() {
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    companion object {
        const val CURBSIDE_FROM_CONTINUE = "CURBSIDE_FROM_CONTINUE"
        const val IS_VEHICLE_CHANGING = "VEHICLE_NAME_CHANGING"
        const val SAVED_CARS_FRAGMENT = "SAVED_CARS"
        const val CAR_COLOR_FRAGMENT = "CAR_COLOR"
        const val VEHICLE_INFORMATION_FRAGMENT = "VehicleInformationFragment"
        const val CURBSIDE_READY_TO_ORDER = "CURBSIDE_READY_TO_ORDER"
    }
}
