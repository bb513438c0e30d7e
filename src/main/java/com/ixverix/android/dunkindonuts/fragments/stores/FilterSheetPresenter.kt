/*
 * Opens the store filter bottom sheet with the fragment's selected filters and zip code as
 * arguments, registering the fragment as its filter listener.
 */
package com.ixverix.android.dunkindonuts.fragments.stores

import androidx.core.os.bundleOf
import o.StoreFilter

fun LocationFragment.showFilterSheet(filters: List<StoreFilter>) {
    val data =
        bundleOf().apply {
            putSerializable(FilterBottomSheetFragment.FILTER_LIST, selectedFilterList)
            putString(FilterBottomSheetFragment.ZIP_CODE, mViewModel.getZipCode())
        }
    FilterBottomSheetFragment().apply {
        setFilterListener(this@showFilterSheet)
        arguments = data
        // With no attached activity the sheet is built but never shown.
        this@showFilterSheet.activity?.let {
            show(it.supportFragmentManager, "LocationFragment")
        }
    }
}
