/*
 * Shows the vehicle color choice list for the curbside flow. The color list reaches the layout
 * through a binding variable, and when the host is a CurbsideActivity its header title is set to
 * the color prompt. The RecyclerView then gets a vertical LinearLayoutManager and a
 * CarColorAdapter in CarColor mode.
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
import common.CarColorAdapter
import common.CarColorBinding
import common.CarColors

class CarColorFragment : DunkinFragment() {

    private var attachedContext: Context? = null
    private var binding: CarColorBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CarColorBinding.inflate(inflater)
        binding?.colors = CarColors.getColors()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader()
        initAdapter()
    }

    private fun setHeader() {
        // With any other host, the header title is left unchanged.
        if (activity is CurbsideActivity) {
            (activity as CurbsideActivity).dunkinActivityBinding.header.title.setText(R.string.select_vehicle_color)
        }
    }

    private fun initAdapter() {
        // The adapter gets no color list here; the colors were given only to the binding in
        // onCreateView.
        val adapter = CarColorAdapter(CarColorAdapter.Mode.CarColor)
        binding?.recyclerView?.layoutManager = (LinearLayoutManager(attachedContext))
        binding?.recyclerView?.adapter = adapter
    }
}
