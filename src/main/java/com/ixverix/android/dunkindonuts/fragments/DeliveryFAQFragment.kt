/*
 * Shows a delivery FAQ section bound to a DeliveryFAQViewModel and, when the view model reports it
 * expanded, dispatches a short message and scrolls the parent DeliveryFragment's scroll view
 * toward the FAQ's last view. The view model is created in onCreate, so it exists before
 * onViewCreated binds and observes it.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dunkinbrands.otgo.R
import shared.DeliveryFAQViewModel
import shared.FragmentDeliveryFaqBinding
import shared.MessageDispatcher

class DeliveryFAQFragment : DunkinFragment() {

    /**
     * Nulled in onDestroyView so no view references outlive the fragment's view.
     */
    private var binding: FragmentDeliveryFaqBinding? = null
    private lateinit var viewModel: DeliveryFAQViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDeliveryFaqBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        binding?.setLifecycleOwner(this)

        // Tied to viewLifecycleOwner so the observer is dropped with the view.
        viewModel.expandedState().observe(viewLifecycleOwner, Observer<Boolean> {
            if (it == true) {
                MessageDispatcher.getInstance(requireContext()).dispatch(getString(R.string.deliverySmall))
                (parentFragment as DeliveryFragment).binding?.faqScrollView?.let {
                    scrollToFAQ(it)
                }
            }
        })

        // A null value becomes the string "null", which toBoolean reads as false, giving the
        // collapsed description.
        binding?.faqToggle?.contentDescription = getString(if (viewModel.expandedState().value.toString().toBoolean()) R.string.faq_expanded else R.string.faq_collapsed)
    }

    private fun scrollToFAQ(scrollView: ScrollView) {
        scrollView.postDelayed({
            // The scroll runs 500 ms later, when the fragment may already be detached.
            if (!isAdded) return@postDelayed
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            var bottomHeight = dm.heightPixels
            val margin = 20    //margin from where we want to show the scrollview

            bottomHeight -= margin + scrollView.top
            val scrollViewChild = scrollView.getChildAt(scrollView.childCount - 1) as ViewGroup
            val lastViewChild = scrollViewChild.getChildAt(scrollViewChild.childCount - 1)
            // With screen height 1920, scrollView top 200, last child top 2500, scrollY 0 and
            // height 1500: bottomHeight is 1700 and offset is 2500 + 1700 - 1500 = 2700.
            val offset = lastViewChild.top + bottomHeight - (scrollView.scrollY + scrollView.height)
            scrollView.smoothScrollBy(0, offset)
        }, 500)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(DeliveryFAQViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object
}
