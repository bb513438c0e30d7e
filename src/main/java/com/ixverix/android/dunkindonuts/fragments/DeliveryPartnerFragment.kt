/*
 * Shows one delivery partner's card, set up from the arguments that newInstance stores, and opens
 * that partner's URL in another app when the view model fires its open-partner event. onCreate
 * builds the view model and subscribes to the event before it reads the partner key and the active
 * flag from the arguments. This sets the partner before onViewCreated binds the layout and builds
 * the accessibility description from it. A host can change the active flag later through
 * setActive. The binding exists only between onCreateView and onDestroyView.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dunkinbrands.otgo.R
import common.AnalyticsTracker
import common.DeliveryPartner
import shared.DeliveryPartnerViewModel
import common.Event
import o.FragmentDeliveryPartnerBinding
import common.Utils

class DeliveryPartnerFragment : DunkinFragment() {

    private var binding: FragmentDeliveryPartnerBinding? = null
    private lateinit var viewModel: DeliveryPartnerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()

        arguments?.let {
            // The name is looked up in partnerMap, which is filled when the fragment is
            // constructed even though it is declared below; a name that is not one of its three
            // keys passes null to setBehavior.
            viewModel.setBehavior(partnerMap[it.getString("partner_name")])
            viewModel.getActiveState().setValue(it.getBoolean("is_active"))
        }
    }

    /**
     * Keys match exactly and are case-sensitive, so a lowercase partner name finds no entry.
     */
    private val partnerMap = mapOf(
        "GRUBHUB" to DeliveryPartner.Companion.Grubhub,
        "UBEREATS" to DeliveryPartner.Companion.UberEats,
        "DOORDASH" to DeliveryPartner.Companion.DoorDash
    )

    /**
     * postValue can be called from any thread and delivers the value later on the main thread,
     * unlike the setValue call made in onCreate.
     */
    fun setActive(isActive: Boolean) {
        viewModel.getActiveState().postValue(isActive)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeliveryPartnerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            setBehavior(viewModel)
            // Without a lifecycle owner the bound LiveData values would not refresh the views.
            setLifecycleOwner(this@DeliveryPartnerFragment)

            // Accessibility
            rootLayout?.contentDescription = getString(viewModel.getPartner()!!.titleRes).plus(getString(R.string.delivery_content_description))
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[DeliveryPartnerViewModel::class.java]
        // The fragment itself is the owner here, not the view lifecycle, so the subscription lasts
        // for the whole fragment and not for each view.
        viewModel.getOpenPartnerEvent().observe(this, observer)
    }

    /**
     * Each event is handled at most once. If the URL is non-blank, it is opened. The partner title
     * is then tracked. If no app can open the URL, startActivity throws, the exception is logged,
     * and the tracking call is skipped.
     */
    private val observer = Observer<Event<DeliveryPartner>> { state ->
        try {
            // If this gives null, the event was already handled, so no browser is opened and
            // no analytics call is made.
            val partner = state.getContentIfNotHandled() ?: return@Observer
            // A null or blank URL opens nothing, but the analytics event below is still sent.
            partner?.url?.let {
                if (!it.isBlank()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    startActivity(intent)
                }
            }

            val tracking =
                AnalyticsTracker.getInstance(this.requireContext())
            // The event name comes from a string resource, and the partner's title string is
            // passed as its value.
            tracking.trackEvent(this.context?.getString(R.string.mParticle_delivery), partner?.let { getString(it.titleRes) })
        } catch (e: ActivityNotFoundException) {
            Utils.logException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on, so the binding is dropped here
        // and rebuilt in onCreateView.
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(partnerName: String, isActive: Boolean): DeliveryPartnerFragment {
            val fragment = DeliveryPartnerFragment()
            fragment.arguments = Bundle().apply {
                putString("partner_name", partnerName)
                putBoolean("is_active", isActive)
            }

            return fragment
        }
    }

}
