/*
 * Shows an update prompt bound to InAppUpdaterViewModel and sends the user to the app's store
 * listing when the view model emits an event. The view model is created on first access in
 * onCreate, where it is also registered as a lifecycle observer. The binding later receives the
 * same instance and uses this fragment as its lifecycle owner. The observer acts only when
 * getContentIfNotHandled returns content.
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
import common.AppUpdateManager
import com.ixverix.android.dunkindonuts.viewmodels.InAppUpdaterViewModel
import o.FragmentInAppUpdaterBinding as InAppUpdaterBinding
import common.OneTimeEvent

class InAppUpdaterFragment : DunkinFragment() {

    private var binding: InAppUpdaterBinding? = null
    private val viewModel: InAppUpdaterViewModel by lazy {
        ViewModelProvider(this).get(InAppUpdaterViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InAppUpdaterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed,
        // matching the binding being cleared in onDestroyView.
        viewModel.viewEvent.observe(viewLifecycleOwner, updateObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The property is initialized during construction, before any lifecycle callback, so it is
     * ready when onViewCreated registers it.
     */
    private val updateObserver = Observer<OneTimeEvent<View>> { item ->
        item.getContentIfNotHandled()?.let {
            AppUpdateManager.getInstance(requireContext()).checkForUpdate()
            launchPlayStore()
        }
    }

    private fun launchPlayStore() {
        // Tries the market scheme first. If no app handles it, the web listing URL for the same
        // package is opened instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireActivity().packageName}")))
        } catch (e: ActivityNotFoundException) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().packageName}")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
