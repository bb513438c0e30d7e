/*
 * Handles state spinner selections on the edit-card screen. It marks the chosen position in the
 * state adapter and disables the bottom call-to-action while the hint entry is selected. For any
 * other entry it starts loading states if they are not already loaded.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

import android.view.View
import android.widget.AdapterView
import com.ixverix.android.dunkindonuts.views.FormFieldSpinner

class HppEditCardActivityItemSelectedListener internal constructor(private val spinner: FormFieldSpinner, private val activity: HppEditCardActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // If the adapter is not a StateAdapter the cast yields null and no position is marked.
        val stateAdapter = spinner.getAdapter() as? HppEditCardActivity.StateAdapter
        stateAdapter?.selectPosition(position)
        // The hint entry is not a real state, so the bottom CTA stays disabled
        if ("Select a State".equals(parent?.getItemAtPosition(position).toString(), ignoreCase = true)) {
            activity.setBottomCTAEnabledWithBackground(false)
        } else {
            // A null parent gives the string "null", which never matches the hint, so it lands
            // here. This branch does not re-enable the bottom CTA.
            val location = activity
            // The loading flag is raised before fetchStates, and nothing is fetched once states
            // are loaded.
            if (!HppEditCardActivity.areStatesLoaded(location)) {
                HppEditCardActivity.setLocationLoading(location, true)
                HppEditCardActivity.fetchStates(location)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
