/*
 * Runs a delivery-partner search screen: a search child fragment reports a typed location, which
 * is either resolved as a zip code through the view model or sent straight to a background search
 * service. The service's reply carries coordinates, which the view model turns into partner
 * availability. Availability is shown by switching three partner child fragments on or off, and
 * the activity-scoped deliveryAvailable value switches them all off when it becomes false.
 * Failures post a session error event, tell the search child through a fragment result to show its
 * error, or show a generic banner. Availability updates find the partner fragments by container
 * id, so they take effect only after initViews has placed them.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import util.AccessibilityHelper
import common.AnalyticsManager
import o.CrashLogger
import common.DebugConfig
import core.DeliveryPartnerInfo
import core.DeliveryPartners
import core.DeliveryViewModel
import core.FragmentDeliveryBinding
import com.ixverix.android.dunkindonuts.fragments.HeaderCallbacks
import core.LocationSearchService
import o.Resource
import core.SearchButtonClickListener
import common.SessionErrorEvent
import common.SessionException

class DeliveryFragment : DunkinFragment(), SearchButtonClickListener {

    /**
     * Set in onAttach and read by the header's exit action, analytics and displayError, so those
     * must run only after the fragment is attached; inside this class it hides the Fragment's own
     * context getter.
     */
    private lateinit var context: Context
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?., so calls
     * outside that window do nothing.
     */
    var binding: FragmentDeliveryBinding? = null
    /**
     * Holds the last text handed to the search service; after a successful partner search it is
     * also reported to analytics.
     */
    private var cancelSearch : String = ""

    /**
     * Scoped to the activity, so the same instance and its deliveryAvailable value are shared with
     * any other fragment of that activity that requests it.
     */
    private val viewModel : DeliveryViewModel by activityViewModels()

    private val headerCallbacks: HeaderCallbacks = object : HeaderCallbacks {
        override fun getTitle(): String {
            val title: String = this@DeliveryFragment.getString(R.string.delivery)
            return title
        }

        override fun dismissComponent() {}
        // Closing the header logs an exit from the delivery screen and finishes the whole hosting
        // activity, not just this fragment.
        override fun leftButtonClick() {
            AnalyticsManager.getInstance(this@DeliveryFragment.context).trackExit(AnalyticsManager.Screen.DELIVERY)
            this@DeliveryFragment.activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = headerCallbacks.getTitle()
        // Registered in onCreate with the fragment as owner, so the observer follows the
        // fragment's lifecycle rather than the view's.
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDeliveryBinding.inflateDefault(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.setHeaderCallbacks(headerCallbacks)
            it.setViewModel(viewModel)
            it.lifecycleOwner = this
            it.header.leftButton.visibility = View.GONE
            it.header.closeButton.visibility = View.VISIBLE
        }

        initViews()
    }

    private fun initViewModel() {
        viewModel.deliveryAvailable.observe(this, availabilityObserver)
    }

    /**
     * Only false does anything; true leaves each partner in whatever state setPartnerAvailability
     * last gave it.
     */
    private val availabilityObserver = Observer<Boolean> { isAvailable ->
        if (!isAvailable) {
            setAllPartnersUnavailable()
        }
    }

    private fun initViews() {
        if (AccessibilityHelper.isAccessibilityEnabled(getContext())) {
            binding?.headingView?.let { androidx.core.view.ViewCompat.setAccessibilityHeading(it, true) }
        }

        binding?.header?.titleText?.contentDescription = getString(R.string.delivery_title_content_description)

        val childFm: FragmentManager = childFragmentManager
        val searchFragment = DeliverySearchFragment().apply {
            // The search child calls back into onSearchButtonClick and setPartnerUnavailable on
            // this fragment.
            searchButtonClickListener = this@DeliveryFragment
        }

        // Committed synchronously, so the three partner fragments can be found by container id as
        // soon as initViews returns; the search and FAQ fragments also get tags, while the partner
        // ones do not.
        childFm.beginTransaction().apply {
            replace(R.id.searchFragmentContainer, searchFragment, "DeliverySearchFragment")
            replace(R.id.deliveryPartnerGrubhubContainer, DeliveryPartnerFragment.newInstance("GRUBHUB", true))
            replace(R.id.deliveryPartnerUberEatsContainer, DeliveryPartnerFragment.newInstance("UBEREATS", true))
            replace(R.id.deliveryPartnerDoordashContainer, DeliveryPartnerFragment.newInstance("DOORDASH", true))
            replace(R.id.faqContainer, DeliveryFAQFragment(), "DeliveryFAQFragment")
        }.commitNowAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSearchButtonClick(location: String) {
        showFragmentProgressDialog()

        // A non-empty all-digit entry such as "2139" is treated as a zip code; anything else,
        // including an empty string, goes straight to the search service as text.
        if (location.isNotEmpty() && TextUtils.isDigitsOnly(location)) {
            searchByZip(location)
        } else {
            startSearchIntentService(location)
        }
    }

    override fun setPartnerUnavailable() {
        setAllPartnersUnavailable()
    }

    private fun searchByZip(zipcode: String) {
        // Left-pad short zip codes with zeros to five digits
        val searchText = if (zipcode.length < 5) {
            ("00000$zipcode").substring(zipcode.length)
        } else {
            // Five or more digits pass unchanged, so "021390" stays six digits; below five, "123"
            // becomes "00000123".substring(3), which is "00123".
            zipcode
        }

        performLocationService(searchText)
    }

    private fun performLocationService(location: String) {
        val locationData = viewModel.lookupZipCode(location)
        // Loading keeps the observer attached; each terminal state removes it first, so a later
        // emission cannot start a second search.
        locationData.observe(this) { state ->
            when (state) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    locationData.removeObservers(this)
                    // The success payload is cast to String and used as the search text in place
                    // of the zip code.
                    startSearchIntentService(state.data as String)
                }
                is Resource.Error -> {
                    locationData.removeObservers(this)
                    displayError(state.error, "DELIVERY_NOT_AVAILABLE_ERROR")
                }
                is Resource.Failure -> {
                    locationData.removeObservers(this)
                    // Error and Failure are handled the same way.
                    displayError(state.error, "DELIVERY_NOT_AVAILABLE_ERROR")
                }
            }
        }
    }

    private fun startSearchIntentService(location: String) {
        cancelSearch = location
        with(DunkinApplication.getInstance().applicationContext) {
            val intent = Intent(this, LocationSearchService::class.java).apply {
                // The receiver travels in the intent so the service can send its reply back to
                // this fragment, and "search" carries the text.
                putExtra("receiver", resultReceiver)
                putExtra("search", cancelSearch)
            }
            startService(intent)
        }
    }

    /**
     * Built on the main looper, so onReceiveResult runs on the main thread, which the LiveData
     * observe call below requires.
     */
    private val resultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // A missing bundle or a result code of 400 or 401 ends the search: the spinner is
            // hidden, all partners are switched off and the search child is told to show its
            // error.
            if (resultData == null || resultCode == 400 || resultCode == 401) {
                hideFragmentProgressDialog()
                setAllPartnersUnavailable()

                val fm = this@DeliveryFragment.activity?.supportFragmentManager
                fm?.setFragmentResult("DeliverySearchFragment", bundleOf("ShowError" to true))
            } else {
                try {
                    // Bundle.getDouble returns 0.0 for a missing key, so a reply without
                    // coordinates still searches at 0.0, 0.0.
                    val latitude = resultData.getDouble("latitude")
                    val longitude = resultData.getDouble("longitude")

                    val partnersData = viewModel.searchDeliveryPartners(latitude, longitude)
                    // Only Success and Error remove the observer; any other state leaves it
                    // attached.
                    partnersData.observe(this@DeliveryFragment) { state ->
                        when (state) {
                            is Resource.Success -> {
                                partnersData.removeObservers(this@DeliveryFragment)
                                onDeliveryPartnerSearchSuccess(state.data)
                            }
                            is Resource.Error -> {
                                partnersData.removeObservers(this@DeliveryFragment)
                                displayError(state.error, "DELIVERY_NOT_AVAILABLE_ERROR")
                            }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown while starting the partner search is logged and then
                    // handled like the failed-reply branch above.
                    CrashLogger.logException("DeliveryFragment", e)
                    hideFragmentProgressDialog()
                    setAllPartnersUnavailable()

                    val fm = this@DeliveryFragment.activity?.supportFragmentManager
                    fm?.setFragmentResult("DeliverySearchFragment", bundleOf("ShowError" to true))
                }
            }
        }
    }

    private fun onDeliveryPartnerSearchSuccess(partnerData: Any?) {
        hideFragmentProgressDialog()

        partnerData?.let {
            // The cast expects the view model to deliver DeliveryPartners; a null payload only
            // hides the spinner.
            val items = it as DeliveryPartners
            if (!items.isDoordashAvailable && !items.isUberEatsAvailable && !items.isGrubhubAvailable) {
                // postValue delivers later on the main thread, so availabilityObserver switches
                // all partners off after this method returns.
                viewModel.deliveryAvailable.postValue(false)

                showErrorBannerForGeneric(getString(R.string.dunkin_delivery_not_available),
                        "DELIVERY_NOT_AVAILABLE_ERROR", getString(R.string.delivery))
            } else {
                // The per-partner flags below then switch each container on or off individually.
                viewModel.deliveryAvailable.postValue(true)
                setPartnerAvailability(R.id.deliveryPartnerGrubhubContainer, items.isGrubhubAvailable)
                setPartnerAvailability(R.id.deliveryPartnerUberEatsContainer, items.isUberEatsAvailable)
                setPartnerAvailability(R.id.deliveryPartnerDoordashContainer, items.isDoordashAvailable)

                // Reports the search location, the names of the available partners and the text
                // last sent to the service.
                AnalyticsManager.getInstance(context).trackDeliverySearch(
                        getString(R.string.mParticle_delivery), viewModel.searchLocation,
                        partnerNamesMapper.invoke(items), cancelSearch, null)
            }
        }
    }

    /**
     * Builds the display names of the available partners in a fixed order; with none available it
     * returns an empty list.
     */
    private val partnerNamesMapper: (DeliveryPartners) -> List<String> = {
        val nameList = mutableListOf<String>()
        if (it.isGrubhubAvailable) {
            val partnerName = getString(DeliveryPartnerInfo.Partner.Grubhub.nameRes)
            nameList.add(partnerName)
        }

        if (it.isUberEatsAvailable) {
            val partnerName = getString(DeliveryPartnerInfo.Partner.UberEats.nameRes)
            nameList.add(partnerName)
        }

        if (it.isDoordashAvailable) {
            val partnerName = getString(DeliveryPartnerInfo.Partner.DoorDash.nameRes)
            nameList.add(partnerName)
        }

        nameList
    }

    private fun setPartnerAvailability(containerId: Int, isBackup: Boolean) {
        // Nothing is set unless this fragment is added and the container holds the
        // DeliveryPartnerFragment placed by initViews. The flag is passed straight to setActive
        // only while the fragment is added.
        if (!isAdded) return
        val partnerFragment = childFragmentManager.findFragmentById(containerId) as? DeliveryPartnerFragment
        if (partnerFragment?.isAdded == true) {
            partnerFragment.setActive(isBackup)
        }
    }

    private fun displayError(error: Throwable?, errorCode: String) {
        hideFragmentProgressDialog()

        error?.let {
            // A SessionException only posts a SessionErrorEvent on the bus and leaves the partners
            // and the banner untouched.
            if (it is SessionException) {
                if (DebugConfig.isLoggingEnabled()) LogInstrumentation.e("DeliveryFragment", "====================displayError===================")
                bus.post(SessionErrorEvent())
                return
            } else {
                // Any other non-null error switches all partners off and tells the search child to
                // show its error; the generic banner below is reached only if no activity is
                // present.
                setAllPartnersUnavailable()
                val fm = this.activity?.supportFragmentManager
                fm?.let { fragmentManager ->
                    fragmentManager.setFragmentResult("DeliverySearchFragment", bundleOf("ShowError" to true))
                    return
                }
            }
        }

        // Reached for a null error or when no activity was found; the banner is tagged with the
        // header's current title text.
        val errorGeneric = context.getString(R.string.errorGeneric)
        val tag = binding?.header?.titleText?.text
        showErrorBannerForGeneric(errorGeneric, errorCode, tag.toString())

    }

    /**
     * setPartnerAvailability skips a container whenever this fragment or the partner child is not
     * added.
     */
    private fun setAllPartnersUnavailable() {
        setPartnerAvailability(R.id.deliveryPartnerGrubhubContainer, false)
        setPartnerAvailability(R.id.deliveryPartnerUberEatsContainer, false)
        setPartnerAvailability(R.id.deliveryPartnerDoordashContainer, false)
    }

    companion object
}
