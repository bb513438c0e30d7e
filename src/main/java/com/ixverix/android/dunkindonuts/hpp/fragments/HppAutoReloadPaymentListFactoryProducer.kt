/*
 * Supplies the default view model factory of the fragment's activity, so view models are built the
 * way that activity builds them.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class HppAutoReloadPaymentListFactoryProducer(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
