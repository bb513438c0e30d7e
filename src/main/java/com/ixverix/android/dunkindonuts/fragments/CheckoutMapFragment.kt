/*
 * Shows the checkout pickup screen: a map centred on the selected store, its address, the user's
 * distance from it, the pickup method and vehicle, a nearby-store popup and a tipping tooltip.
 * After the view is created, the last known location is read once. Its callback, or the
 * no-permission path, then builds the map and works out which store to show, loading it by id when
 * needed and then checking for closer open stores. The map and the store load can finish in either
 * order, so the camera is positioned through camPosLiveData and the camPosSet flag. lastLocation
 * and distanceMiles are shared state that control the distance label, the nearby-store check, the
 * zoom and the distance popup decision.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import common.AccessibilityUtils
import com.ixverix.android.sdk.store.StoreAddress
import o.CarRepository
import o.CheckoutMapBinding
import o.CheckoutMapViewModel
import o.CheckoutNavigator
import o.DeviceCapabilities
import o.FeatureFlags
import o.LiveDataEvent
import util.LocationUtils
import o.Logger
import o.OrderManager
import common.PickupOptions.PickupType
import o.Resource
import o.SelectedCarManager
import o.Store
import o.StorePickupStatus
import o.StoreRepository
import o.StoreUtils
import o.TooltipManager
import common.UserSession
import common.VehicleListener
import common.ViewUtils
import java.util.Locale

/**
 * Needs a host activity that is both a CheckoutNavigator and a DunkinActivity, and a caller that
 * runs setVehicleListener before the vehicle row can be clicked.
 */
class CheckoutMapFragment : DunkinFragment() {
    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    /**
     * Built once the map is ready, with the store icon centred on its coordinate; resetCamPos
     * reuses it for every marker.
     */
    private var markerOptions: MarkerOptions? = null
    /**
     * Holds the single store marker, so resetCamPos can remove the old one before adding the next.
     */
    private var currentMarker: Marker? = null
    private lateinit var storedContext: Context
    /**
     * Stays 0 until updateDistance runs with a known lastLocation, so the nearby-store check in
     * retrieveNearByStores never passes before then.
     */
    private var distanceMiles: Float = 0.toFloat()
    private var distanceText: String? = null
    /**
     * Null when location permission or the location lookup is missing; the distance label, the
     * nearby-store popup, the zoom circle and the distance popup all skip their location work in
     * that case.
     */
    private var lastLocation: Location? = null
    private lateinit var navigator: CheckoutNavigator
    private val viewModel: CheckoutMapViewModel by activityViewModels()
    /**
     * Set once resetCamPos has placed the camera, so a later store load by id does not ask for
     * another reset.
     */
    private var camPosSet = false
    private lateinit var vehicleListener: VehicleListener
    private lateinit var binding: CheckoutMapBinding
    /**
     * Empty means no scheduled store; initActiveOrderObserver loads this id only when no store is
     * selected yet.
     */
    private var scheduledStoreId = ""
    /**
     * Runs the delayed tooltip show and dismiss on the main thread; onDestroyView clears it so no
     * queued task touches the binding after the view is gone.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var dunkinActivity : DunkinActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.storedContext = context
        // Both casts throw ClassCastException if the host activity does not implement the expected
        // types.
        this.navigator = context as CheckoutNavigator
        this.dunkinActivity = activity as DunkinActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckoutMapBinding.inflate(inflater)
        // The layout's click bindings call into ClickHandler, and the lifecycle owner lets bound
        // LiveData update the views.
        binding.clickHandler = ClickHandler()
        binding.lifecycleOwner = this@CheckoutMapFragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContentDescription()
        // Must run before initFusedLocationClient, because initActiveOrderObserver reads
        // scheduledStoreId from the location callback.
        intiBundle()
        // Starts the location read; the map set-up and the store resolution run only once it
        // reports back.
        initFusedLocationClient(storedContext)
        initObserver()
        showTippingTooltip()
    }

    private fun initContentDescription() {
        activity?.run {
            AccessibilityUtils.setHeading(this, binding.toolbarTitle)
        }
    }

    private fun initObserver() {
        viewModel.camPosLiveData.observe(viewLifecycleOwner, camPosObserver)
    }

    /**
     * Only a true value moves the camera; resetCamPos posts false back after it runs, so the same
     * request is not handled twice.
     */
    private val camPosObserver = Observer<Boolean> {
        if (it) {
            resetCamPos()
        }
    }

    private fun intiBundle() {
        arguments?.run {
            // A non-empty error message replaces the vehicle row with the error banner.
            val errorMsg = getString("errorMsg", "")
            displayPickupMethodError(errorMsg)
            scheduledStoreId = getString("ScheduleOrderStoreId", "")
        }
    }

    /**
     * Picks the store to show. If a store is already selected, the "doNotCallStoresByIdApi"
     * argument decides whether it is reloaded by id or shown from the cache. With no arguments
     * bundle at all, both argument checks compare null with false, so only updatePickupType runs.
     * With no selected store, it falls back to the scheduled store id and then to the active
     * order's store. If neither exists, or the selected store has no id, the activity is closed.
     */
    private fun initActiveOrderObserver() {
        // The location callback can arrive after the fragment is detached, and the steps below
        // need the binding and the activity.
        if (!isAdded)
            return

        StoreRepository.instance.selectedStore?.let { store ->
            store.storeId?.let { storeId ->
                if (arguments?.getBoolean("doNotCallStoresByIdApi", false) == false) {
                    retrieveStoresById(storeId)
                } else {
                    updatePickupType()
                    if (arguments?.getBoolean("doNotCallNearByStoresApi", false) == false)
                        retrieveNearByStores(storeId)
                }
                // Makes the let block return a non-null value, so the elvis branch that finishes
                // the activity runs only when storeId is null.
                Unit
            } ?: run {
                activity?.finish()
            }
        } ?: run {
            if (scheduledStoreId.isNotEmpty()) {
                retrieveStoresById(scheduledStoreId)
            } else if (OrderManager.getInstance().activeOrder?.storeId != null) {
                retrieveStoresById(OrderManager.getInstance().activeOrder?.storeId.toString())
            } else {
                activity?.finish()
            }
        }
    }

    private fun showClosestStorePopup(message: String) {
        binding.closestStorePopup.visibility = View.VISIBLE
        viewToolTipEvent(message)
    }

    /**
     * Runs only once onAttach has stored the context. The tooltip shows distanceMiles formatted
     * with the two-decimal string resource, next to the message passed in.
     */
    private fun viewToolTipEvent(tooltipMessage: String) {
        if (::storedContext.isInitialized) storedContext.run {
            val distanceText = String.format(Locale.getDefault(), getString(R.string.tow_decimal), distanceMiles)
            TooltipManager.getInstance(this)
                .showTooltip(
                    TooltipManager.Type.CHECKOUT.toString(),
                    distanceText,
                    getString(R.string.checkout_location_tip_bubble_message_no_stop),
                    tooltipMessage
                )
        }
    }

    private fun hideClosestStorePopup() {
        binding.closestStorePopup.visibility = View.GONE
    }

    /**
     * Loads a store by id and observes the result. Loading shows the shimmer. Success looks the
     * store up in the cache, makes it the selected and current store, asks for a camera reset if
     * none has happened yet, fills in the store details and then runs the nearby-store check. If
     * no cached store matches the id, nothing further is updated.
     */
    private fun retrieveStoresById(id: String) {

        val isLoadStoresByIdLiveData = viewModel.loadStoreById(id)
        isLoadStoresByIdLiveData.observe(this, Observer {

            when (it) {

                is Resource.Loading -> showOrHideShimmer(true)

                is Resource.Success<*> -> {

                    // Removing the observer on a final state makes this a one-shot load, so the
                    // success steps run at most once per call.
                    isLoadStoresByIdLiveData.removeObservers(this)

                    StoreUtils.findCachedStore(id)?.let { store ->

                        StoreRepository.instance.selectedStore = store
                        StoreRepository.instance.setCurrentStore(store)
                        if (!camPosSet) {
                            viewModel.camPosLiveData.postValue(true)
                        }
                        updatePickupType()

                        // Get nearby stores
                        retrieveNearByStores(id)
                    }
                }

                is Resource.Error, is Resource.Failure -> {
                    isLoadStoresByIdLiveData.removeObservers(this)
                    // On error the details views come back without store data, because only the
                    // shimmer is hidden.
                    showOrHideShimmer(false)
                }
            }
        })
    }

    /**
     * Runs only when the user is farther from the selected store than the order threshold and the
     * location is known. For example, with a threshold of 2.0 and distanceMiles of 3.5 it goes
     * ahead; with 1.5 it does nothing.
     */
    private fun retrieveNearByStores(id: String) {

        val distance = DunkinSettingsManager.settings.orderStoreThresholdDistance
        val location = lastLocation

        if (distance < distanceMiles && location != null) {

            // A non-empty store list from an earlier run is reused instead of being fetched again.
            if (StoreRepository.instance.isDefaultStoresNearLocExecuted && !StoreRepository.instance.storesNearLoc.isNullOrEmpty()) {
                showAnotherNearByStorePopup(distance, id)
                return
            }

            val isLoadNearByStoreLiveData =
                viewModel.loadNearByStores(location.latitude, location.longitude)
            isLoadNearByStoreLiveData.observe(this, Observer {

                when (it) {

                    is Resource.Loading -> {}

                    is Resource.Success<*> -> {
                        isLoadNearByStoreLiveData.removeObservers(this)
                        showAnotherNearByStorePopup(distance, id)
                    }

                    is Resource.Error, is Resource.Failure -> {
                        isLoadNearByStoreLiveData.removeObservers(this)
                    }
                }
            })

            // The flag is set as soon as the load starts, not when it succeeds.
            StoreRepository.instance.setDefaultStoresNearLoc(true)
        }
    }

    /**
     * Keeps the stores that are open and offer pickup, then shows the popup if any of them lies
     * closer to the user than the threshold distance. For example, with a threshold of 2.0, one
     * open store 1.2 away shows the popup. It is hidden when there is no such store or no
     * location.
     */
    private fun showAnotherNearByStorePopup(distance: Float, id: String) {

        lastLocation?.let { currentLocation ->

            val storesNearby = StoreRepository.instance.storesNearLoc?.filter { store ->
                !StoreUtils.isStoreClosed(store) && StoreUtils.hasPickupAvailable(store)
            }

            // distance here is the order threshold passed in from retrieveNearByStores, not
            // distanceMiles.
            val anotherNearbyStore = storesNearby?.firstOrNull {
                LocationUtils.distanceBetween(
                    it.location.latitude,
                    it.location.longitude,
                    currentLocation.latitude,
                    currentLocation.longitude
                ) < distance
            }

            if (!storesNearby.isNullOrEmpty() && anotherNearbyStore != null)
                updateClosestStoreVisibility(id)
            else hideClosestStorePopup()
        } ?: hideClosestStorePopup()
    }

    private fun updateClosestStoreVisibility(id: String) {
        showClosestStorePopup(id)
        // The button only dismisses the popup; it does not change the selected store.
        binding.closestStoreButton.setOnClickListener {
            hideClosestStorePopup()
        }
    }

    /**
     * Switches between the loading shimmer and the store detail views. The distance label
     * reappears only when a location is known. The curbside placeholder follows the pickup type
     * and is left as it was when no pickup type is set.
     */
    private fun showOrHideShimmer(shouldShow: Boolean) {

        binding.shimmer.shimmerView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.storeDetails.visibility = if (!shouldShow) View.VISIBLE else View.GONE
        binding.addressText.visibility = if (!shouldShow) View.VISIBLE else View.GONE
        binding.distanceLabel.visibility = if (!shouldShow && lastLocation != null) View.VISIBLE else View.GONE
        DunkinSettingsManager.settings.pickupType?.let { pickupType ->
            binding.shimmer.curbside.visibility = if (shouldShow && PickupType.CURBSIDE == pickupType)
                View.VISIBLE else View.GONE
        }
        if (shouldShow) binding.shimmer.shimmerView.start() else binding.shimmer.shimmerView.stop()
    }

    private fun initializeMap() {

        // Builds the map only once and only while attached; calls made before the async callback
        // sets googleMap can get past this check.
        if (googleMap != null || !isAdded)
            return

        MapsInitializer.initialize(storedContext)

        // Reuses a map fragment already in the container, for example one restored by the child
        // fragment manager, before creating a new one.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.map, mapFragment!!)
            // commitAllowingStateLoss lets this run from the async location callback even after
            // state has been saved.
            fragmentTransaction.commitAllowingStateLoss()
        }

        mapFragment?.getMapAsync { map ->
            googleMap = map
            val bitmapDescriptor =
                StoreUtils.getBitmapDescriptor(R.drawable.ic_location, storedContext)
            markerOptions = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(bitmapDescriptor)

            googleMap?.run {
                isBuildingsEnabled = true

                uiSettings?.apply {
                    isMapToolbarEnabled = false
                    isMyLocationButtonEnabled = true
                    isScrollGesturesEnabled = true
                }
            }
            // The store may already be known by now, so the camera is placed here as well as
            // through camPosLiveData.
            resetCamPos()
        }
    }

    /**
     * Callers must set StoreRepository's selectedStore first, because the !! throws otherwise;
     * every call shown here runs after a store has been selected.
     */
    private fun updatePickupType() {

        val store = StoreRepository.instance.selectedStore!!
        viewModel.selectedStore.value = store

        // The distance is updated only if the store has a location and updateDistance also has a
        // lastLocation.
        store.location?.let { updateDistance(it) }
        displayAddress(store.address)
        setPickUpType()
        pickUpTypeAvailability()
        showOrHideShimmer(false)
    }

    /**
     * Maps the saved pickup type to its label and tells the view model which kind was chosen.
     * Walk-in, walk-up and drive-thru post a pickup-method event and hide the vehicle row;
     * curbside posts a curbside event and shows it. If no type is saved, the label is set to an
     * empty string.
     */
    private fun setPickUpType() {

        val type = DunkinSettingsManager.settings.pickupType

        var pickupType = ""

        type?.let {
            pickupType = when (it) {
                PickupType.WALKIN -> {
                    viewModel.pickupMethodLiveData.postValue(
                        LiveDataEvent(
                            true
                        )
                    )
                    displayVehicleInfo(false)
                    getString(R.string.walk_in)
                }

                PickupType.WALKUP -> {
                    viewModel.pickupMethodLiveData.postValue(
                        LiveDataEvent(
                            true
                        )
                    )
                    displayVehicleInfo(false)
                    getString(R.string.walk_up)
                }

                PickupType.DRIVETHRU -> {
                    viewModel.pickupMethodLiveData.postValue(
                        LiveDataEvent(
                            true
                        )
                    )
                    displayVehicleInfo(false)
                    getString(R.string.drive_thru)
                }

                PickupType.CURBSIDE -> {
                    viewModel.curbsidePickupLiveData.postValue(LiveDataEvent(true))
                    displayVehicleInfo(true)
                    getString(R.string.curb_side)
                }
            }
        }

        ViewUtils.setUnderlinedText(pickupType, binding.pickupTypeText)
        // The label is joined into the container's content description so screen readers read the
        // option name and its value together.
        binding.pickupTypeContainer.contentDescription =
            getString(R.string.pickupOption) + " " + binding.pickupTypeText.text
    }


    /**
     * Curbside only: guests and signed-in users follow different paths to pick the car shown, and
     * both end in either a car name or the add-details warning.
     */
    fun displayVehicleInfo(shouldShow: Boolean) {
        if (shouldShow) {
            if (UserSession.instance.isGuest) {
                displayVehicleInfoForGuest()
            } else {
                //Only display a vehicle by default if it's the only one available.
                lastUsedCar()
                displayVehicleInfoForPerks()
            }
            ViewUtils.setUnderlinedText(storedContext.getString(R.string.vehicle), binding.vehicleLabel)
            binding.vehicleInfo.visibility = View.VISIBLE
        } else {
            binding.vehicleInfo.visibility = View.GONE
        }
    }

    /**
     * With no current selection, a car is chosen only when exactly one car is selectable. For
     * example, cars A (not selectable) and B (selectable) select B; two selectable cars select
     * none here.
     */
    private fun lastUsedCar() {
        if (!SelectedCarManager.instance.hasSelection()) {
            val cars = CarRepository.instance.getCars(storedContext)
            cars.filter { it.isSelectable }
                .also { it.singleOrNull()?.let { singleOneCar -> SelectedCarManager.instance.selectCar(singleOneCar) } }
        }
    }

    fun displayVehicleInfoForPerks() {
        displaySelectedCar()
        // Posts the inverse of isPerksEnabled as a one-shot event.
        viewModel.perksLiveData.postValue(LiveDataEvent(!viewModel.isPerksEnabled))
    }

    /**
     * If no car is selected yet, the first car in the list is chosen whether or not it is
     * selectable. An empty selected name shows the warning; otherwise the name is shown without
     * the warning icon, in body text colour.
     */
    private fun displaySelectedCar() {
        val cars = CarRepository.instance.getCars(storedContext)

        if (!SelectedCarManager.instance.hasSelection()) {
            if (cars != null && cars.isNotEmpty()) {
                SelectedCarManager.instance.selectCar(cars[0])
            }
        }

        val carName = SelectedCarManager.instance.selectedCarName
        if (carName.isNullOrEmpty()) {
            displayVehicleSelectionWarning()
        } else {
            binding.vehicleText.text = SelectedCarManager.instance.selectedCarName
            binding.vehicleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.vehicleText.setTextColor(
                ContextCompat.getColor(
                    storedContext,
                    R.color.text_color_body
                )
            )
            binding.vehicleInfo.contentDescription =
                binding.vehicleLabel.text.toString().trim() + binding.vehicleText.text
        }
    }

    /**
     * For a guest, the warning shows only when no guest car is selected and there are no saved
     * cars; otherwise displaySelectedCar decides.
     */
    fun displayVehicleInfoForGuest() {
        val cars = CarRepository.instance.getCars(storedContext)
        if (!SelectedCarManager.instance.guestSession.hasCarSelected() && (cars == null || cars.isEmpty())) {
            displayVehicleSelectionWarning()
        } else {
            displaySelectedCar()
        }
    }

    private fun displayPickupMethodError(errorMsg: String) {

        if (errorMsg.isNotEmpty()) {
            binding.pickupError.visibility = View.VISIBLE
            binding.vehicleInfo.visibility = View.GONE
            binding.pickupErrorText.text = errorMsg
        }
    }

    private fun displayVehicleSelectionWarning() {
        binding.vehicleText.text = storedContext.getString(R.string.add_details)
        binding.vehicleText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                storedContext,
                R.drawable.ic_warning_small_yellow
            ), null, null, null
        )
        binding.vehicleText.contentDescription =
            storedContext.getString(R.string.add_details_content_description)
    }

    /**
     * With no pickup status for the selected store, the pickup row is disabled so the dropdown
     * cannot be opened.
     */
    private fun pickUpTypeAvailability() {
        if (getStorePickupStatus() == null) {
            binding.pickupTypeContainer.isEnabled = false
            binding.pickupTypeText.setTextColor(
                ContextCompat.getColor(
                    storedContext,
                    R.color.header_black
                )
            )
        }
    }

    /**
     * Does nothing until the map is ready and a store is selected. Otherwise it clears the pending
     * request, marks the camera as set, moves the single marker to the store and zooms to fit. A
     * store without a location still clears the request but does not move the camera.
     */
    private fun resetCamPos() {
        if (googleMap == null) return

        val store = StoreRepository.instance.selectedStore

        store?.let {

            viewModel.camPosLiveData.postValue(false)
            camPosSet = true

            val location = store.location

            location?.run {
                markerOptions?.let { options ->
                    currentMarker?.remove()
                    options.position(LatLng(latitude, longitude))
                        .title(store.name)
                    currentMarker = googleMap?.addMarker(options)
                }

                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            location.latitude, location
                                .longitude
                        ), calculateZoomLevel(store)
                    )
                )
            }
        }
    }

    /**
     * Adds an invisible circle around the store whose radius the view model derives from the
     * user's location, then turns that circle into a zoom level. Without a location or store, null
     * is passed to calculateZoom.
     */
    private fun calculateZoomLevel(store: Store?): Float {

        var circle: Circle? = null
        lastLocation?.let { lastAvailableLocation ->
            store?.let {
                store.location?.run {
                    val radius = viewModel.getRadius(lastAvailableLocation, store)
                    circle = googleMap?.addCircle(
                        CircleOptions()
                            .center(LatLng(latitude, longitude))
                            .radius(radius.toDouble())
                            .strokeColor(Color.TRANSPARENT)
                    )
                }
            }
        }
        return viewModel.calculateZoom(circle)
    }


    /**
     * Fills the street, the optional second line and the city-state line, and returns them joined
     * with commas. For example, the street "12 Main St", line2 "Suite 5" and a city-state line
     * give "12 Main St, Suite 5, <city-state>".
     */
    fun displayAddress(address: StoreAddress): String {
        val street = StoreUtils.buildTitle(address, StringBuilder(), false)
        binding.addressText.text = street.toString()

        val secondaryAddress = address.line2.orEmpty()
        if (0 < secondaryAddress.length) {
            binding.secondaryAddress.visibility = View.VISIBLE
            binding.secondaryAddress.text = secondaryAddress
            street.append(", ").append(secondaryAddress)
        }

        val cityState =
            String.format(
                storedContext.getString(R.string.cityStatePlaceholder), address.city,
                address
                    .state, address.zip
            )
        // The placeholder format normally leaves text even when the fields are empty, so this
        // branch is almost always taken.
        if (0 < cityState.length) {
            binding.cityStateText.text = cityState
            street.append(", ").append(cityState)
        }

        return street.toString()
    }

    /**
     * Needs a known lastLocation. It stores the distance between the store and the user in
     * distanceMiles and shows it formatted with the mi string resource.
     */
    private fun updateDistance(location: Location) {

        lastLocation?.let {
            distanceMiles = LocationUtils.distanceBetween(
                location.latitude,
                location.longitude,
                it.latitude,
                it.longitude
            )
            distanceText = String.format(
                Locale.getDefault(),
                storedContext.getString(R.string.mi),
                distanceMiles
            )
            binding.distanceLabel.text = distanceText
            binding.distanceLabel.visibility = View.VISIBLE
        }
    }

    private fun getStorePickupStatus(): StorePickupStatus? {
        return StoreRepository.instance.selectedStore?.let {
            StoreRepository.instance.pickupStatusFor(
                it
            )
        }
    }

    /**
     * Returns null until updateDistance has run with a known location.
     */
    fun distanceInMiles(): String? {
        return distanceText
    }

    /**
     * Returns false only when there is an active order, the popup flag is on, location services
     * are enabled, the store is not on the don't-show-again list, a location is known, the
     * threshold is positive, and the user is farther from the store than the threshold. For
     * example, a threshold of 5 and a distance of 7.2 give false. Every other case returns true.
     */
    fun proceedWithOTGODistancePopup(): Boolean {
        OrderManager.getInstance().activeOrder?.run {
            val isDonutShowAgain =
                DunkinSettingsManager.settings.donutShowAgainList.contains(storeId)
            if (!FeatureFlags.isOtgoPopupEnabled() || !isLocationEnabled() || isDonutShowAgain) return true

            val otgoMapPopUpDist = DunkinSettingsManager.settings.otgoDistancePopUp
            val location = lastLocation
            if (location == null || otgoMapPopUpDist <= 0) return true
            val distanceAwayFromStore =
                LocationUtils.distanceBetween(location.latitude,
                    location.longitude,
                    StoreRepository.instance.selectedStore?.location?.latitude ?: 0.0,
                    StoreRepository.instance.selectedStore?.location?.longitude ?: 0.0)

            if (distanceAwayFromStore > otgoMapPopUpDist) return false
        }
        return true
    }


    /**
     * Null when the selected store has no pickup status, so the dropdown is simply not shown.
     */
    private fun getChoosePickupTypeDropdownFragment(): CheckoutChoosePickupDropdownModalFragment? {
        return getStorePickupStatus()?.let { storePickupStatus ->
            CheckoutChoosePickupDropdownModalFragment.newInstance(storePickupStatus)
        }
    }

    fun showChangePickupTypeDropDown() {
        getChoosePickupTypeDropdownFragment()?.let {
            activity?.supportFragmentManager?.let { fragmentManager ->
                it.show(fragmentManager, it.tag)
            }
        }
    }

    fun setVehicleListener(listener: VehicleListener) {
        this.vehicleListener = listener
    }


    /**
     * Needs fine location permission and play services; otherwise the map and the store resolution
     * start right away with no location.
     */
    private fun initFusedLocationClient(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && checkPlayServices()
        ) {
            val fusedLoc = LocationServices.getFusedLocationProviderClient(context)
            fusedLoc.lastLocation.addOnCompleteListener { task ->
                if (task.exception != null) return@addOnCompleteListener
                // A successful task can still return null when no last location is cached.
                lastLocation = if (task.isSuccessful) task.result else null
                initializeMap()
                initActiveOrderObserver()
            }
            fusedLoc.lastLocation.addOnFailureListener {
                initializeMap()
                initActiveOrderObserver()
            }
        } else {
            initializeMap()
            initActiveOrderObserver()
        }

    }

    private fun isLocationEnabled(): Boolean {
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Shows the tipping tooltip at most once per session, on devices with touch and back-event
     * support, for an active order with tipping enabled. The session flag is cleared before the
     * delay, so later checkout views in the same session skip it.
     */
    private fun showTippingTooltip() {

        val settings = DunkinApplication.getInstance()

        if (settings.isTippingToastMessageNewSession && DeviceCapabilities.hasTouch() && DeviceCapabilities.supportsBackEvent()) {

            val order = OrderManager.getInstance().activeOrder
            order?.let { activeOrder ->

                if (activeOrder.isTipEnabled) {

                    settings.isTippingToastMessageNewSession = false
                    var tipAvailable = false

                    // If the order-again list is not an ArrayList, the cast gives null and the
                    // default message is used.
                    val validOrples = OrderManager.getInstance().orderAgain as? ArrayList
                    if (!UserSession.instance.isGuest && !validOrples.isNullOrEmpty() && DunkinSettingsManager.settings.tipToastMsgOccurrence > 0) {

                        // Sorts the shared list in place, newest order first.
                        validOrples.sortByDescending { it.orderDate }

                        val tipProvidedValidOrples = validOrples.filter { it.tip != null }

                        // For a signed-in user, tipAvailable becomes true when the most recent
                        // orders with a tip value all have zero tips. For example, with an
                        // occurrence of 3, at least 2 such orders are needed, the newest 3 are
                        // checked, and tips of 0, 0 and 0 give true while any positive tip gives
                        // false.
                        if (tipProvidedValidOrples.isNotEmpty() && tipProvidedValidOrples.size >= DunkinSettingsManager.settings.tipToastMsgOccurrence - 1) {
                            val tipFilterCols = tipProvidedValidOrples.take(
                                DunkinSettingsManager.settings.tipToastMsgOccurrence
                            )
                            tipAvailable =
                                !tipFilterCols.any { (it.tip ?: 0.0) > 0.0 }
                        }
                    }

                    // Shown one second later; the auto-dismiss in dismissTippingTooltipDelay
                    // starts only once it appears.
                    handler.postDelayed({
                        showTippingTooltipUI(tipAvailable)
                    }, 1000)

                    binding.tippingToast.closeButton.setOnClickListener {
                        dismissTippingTooltip()
                    }
                }
            }
        }
    }

    private fun showTippingTooltipUI(tipAvailable: Boolean) {
        binding.tippingToast.root.visibility = View.VISIBLE

        // true selects the "don't forget" copy with the narrower 8dp side padding; false selects
        // the appreciation copy with 16dp. Each one logs its own analytics label.
        if (tipAvailable) {
            binding.tippingToast.bodyText.setPadding(
                ViewUtils.dpToPx(storedContext, 8),
                0,
                ViewUtils.dpToPx(storedContext, 8),
                0
            )
            binding.tippingToast.titleText.text = storedContext.getString(R.string.dont_forget)
            binding.tippingToast.bodyText.text = storedContext.getString(R.string.checkout_tip_msg_2)
            analyticsTippingToastMessage(storedContext.getString(R.string.dont_forget_analytics))
        } else {
            binding.tippingToast.bodyText.setPadding(
                ViewUtils.dpToPx(storedContext, 16),
                0,
                ViewUtils.dpToPx(storedContext, 16),
                0
            )
            binding.tippingToast.titleText.text = storedContext.getString(R.string.show_tour_appreciation)
            binding.tippingToast.bodyText.text = storedContext.getString(R.string.checkout_tip_msg_1)
            analyticsTippingToastMessage(storedContext.getString(R.string.show_tour_appreciation_analytics))
        }
        dismissTippingTooltipDelay()
    }

    private fun dismissTippingTooltipDelay() {
        // Hides the tooltip five seconds after it is shown, unless the close button, onStop or
        // onDestroyView hides it first.
        handler.postDelayed({
            dismissTippingTooltip()
        }, 5000)
    }

    private fun dismissTippingTooltip() {
        binding.tippingToast.root.visibility = View.GONE
    }

    private fun analyticsTippingToastMessage(message: String) {
        TooltipManager.getInstance(storedContext).trackTooltip(TooltipManager.Type.CHECKOUT.value, message)
    }

    override fun onStop() {
        super.onStop()
        dismissTippingTooltip()
    }

    override fun onDestroyView() {
        try {
            // Clears any pending tooltip show or dismiss so it cannot run against a destroyed
            // view.
            handler.removeCallbacksAndMessages(null)
            dismissTippingTooltip()
            val fragment: Fragment? =
                childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            // Removes the child map fragment and runs the removal at once, so the next view starts
            // without an old map fragment.
            if (fragment != null) {
                childFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
                childFragmentManager.executePendingTransactions()
            }
            if (mapFragment != null) {
                mapFragment = null
            }

            googleMap?.let {
                it.clear()
            }
            googleMap = null
        } catch (e: Exception) {
            Logger.logException(e)
        }
        super.onDestroyView()
    }

    /**
     * Targets of the layout's click bindings. onVehicleChangeClick throws
     * UninitializedPropertyAccessException if setVehicleListener has not been called.
     */
    inner class ClickHandler {
        fun onChangeClick(v: View) {
            navigator.navigateBack()
        }

        fun onPickupTypeClick(v: View) {
            showChangePickupTypeDropDown()
        }

        fun onVehicleChangeClick(v: View) {
            vehicleListener.onChangeVehicle()
        }
    }
}
