/*
 * Supplies the activity's view model store, so view models taken from it are shared with that
 * activity.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class HppAutoReloadPaymentListStoreProducer(
  private val fragment: Fragment
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
