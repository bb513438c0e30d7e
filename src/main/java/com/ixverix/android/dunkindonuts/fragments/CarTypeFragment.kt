/*
 * Shows a vehicle-type picker: onCreateView inflates the binding and attaches the car-type view
 * model from CarRepository, then onViewCreated sets the screen title and fills the list with a
 * CarType option adapter. The list setup depends on onAttach having already stored the context.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.activities.CurbsideActivity
import com.dunkinbrands.otgo.R
import o.CarRepository
import common.CurbsideOptionAdapter
import common.FragmentCarTypeBinding

class CarTypeFragment : DunkinFragment() {

    private var binding: FragmentCarTypeBinding? = null
    private var storedContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        storedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // the container is not passed.
        binding = FragmentCarTypeBinding.inflate(layoutInflater)
        binding?.viewModel = CarRepository.carTypeViewModel()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader()
        initAdapter()
    }

    private fun setHeader() {
        // The title is set only when the host is CurbsideActivity; under any other host the header
        // is left as it is.
        if (activity is CurbsideActivity) {
            val activity = activity as CurbsideActivity
            activity.dunkinActivityBinding.header.titleText.setText(R.string.select_vehicle_type)
        }
    }

    private fun initAdapter() {
        val adapter = CurbsideOptionAdapter(CurbsideOptionAdapter.Type.CarType)
        // storedContext is filled in onAttach, which the fragment lifecycle runs before
        // onViewCreated, so the layout manager gets the attached context.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(storedContext)
        binding?.recyclerView?.adapter = adapter
    }
}
