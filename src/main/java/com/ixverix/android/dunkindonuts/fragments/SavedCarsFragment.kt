/*
 * Lists the user's saved cars in a vertical list with dividers and acts as the list adapter's item
 * listener. makeInstance creates it and attaches the delete callback. The delete callbacks show a
 * progress dialog and hide it one second after success or error; only success is forwarded to the
 * callback. When the host is CurbsideActivity, the fragment also sets the header title.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixverix.android.dunkindonuts.activities.CurbsideActivity
import com.dunkinbrands.otgo.R

import java.util.ArrayList

import o.CarListAdapter as SavedCarAdapter
import app.Car as SavedCar
import common.SavedCarsBinding
import o.CarDeleteCallback as CarDeleteListener
import o.CarItemListener
import o.CarManager
import app.DisplayConfig

class SavedCarsFragment : DunkinFragment(), CarItemListener {

    companion object {
        @JvmStatic
        fun makeInstance(carInterface: CarDeleteListener): SavedCarsFragment {
            val fragment = SavedCarsFragment()
            fragment.setCarInterface(carInterface)
            return fragment
        }
    }

    private var carInterface: CarDeleteListener? = null
    /**
     * Null until onAttach; initAdapter loads no cars if it is still null.
     */
    private var appContext: Context? = null
    private var binding: SavedCarsBinding? = null
    private var adapter: SavedCarAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SavedCarsBinding.inflate(inflater)
        binding?.setDisplayConfig(DisplayConfig())
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader()
        initAdapter()
    }

    private fun setHeader() {
        // Hosts other than CurbsideActivity keep their header unchanged.
        val activity = activity
        if (activity is CurbsideActivity) {
            activity.getDunkinActivityBinding().header.getTitleView().setText(R.string.choose_your_vehicle)
        }

    }

    private fun initAdapter() {
        // Passing this routes the adapter's callbacks back to setCars and the delete methods.
        val adapter = SavedCarAdapter(SavedCarAdapter.Mode.SavedCar, this)
        this.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(appContext)
        binding?.recyclerView?.addItemDecoration(DividerItemDecoration(appContext, LinearLayoutManager.VERTICAL))
        binding?.recyclerView?.adapter = adapter
        // A null result from CarManager becomes an empty list, so the adapter shows no cars.
        appContext?.let { setCars(CarManager.getInstance().getCars(it) ?: emptyList()) }
    }

    /** Shows the user's saved cars (plus the add row while fewer than 5 are saved). */
    override fun setCars(cars: List<SavedCar>) {
        // Does nothing until initAdapter has created the adapter.
        adapter?.setCars(cars)
    }

    override fun onCarDeleteStart() {
        showProgressDialog()
    }

    override fun onCarDeleteSuccessful(p0: ArrayList<SavedCar>?) {
        // Forwards the result before the dialog is hidden, then waits 1000 ms on the main looper.
        carInterface?.onCarDeleteSuccessful(p0)
        Handler(Looper.getMainLooper()).postDelayed({
            hideProgressDialog()
        }, 1000)
    }

    /**
     * The error is not forwarded to carInterface; only the dialog is hidden.
     */
    override fun onCarDeleteError() {
        Handler(Looper.getMainLooper()).postDelayed({
            hideProgressDialog()
        }, 1000)
    }

    private fun setCarInterface(carInterface: CarDeleteListener) {
        this.carInterface = carInterface
    }

}
