package com.ixverix.android.dunkindonuts.newloyalty.offerandrewards

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import o.QualifyingItemCartPopUpBinding

/**
 * Bottom sheet of the checkout's offers list telling the user that an offer needs a qualifying
 * item in the cart. The close icon and the dismiss button close it; [onClose] runs whenever it
 * closes.
 */
class AddQualifyItemToCartPopUp : BottomSheetDialogFragment() {

    private var onClose: (() -> Unit)? = null
    private var binding: QualifyingItemCartPopUpBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = QualifyingItemCartPopUpBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeIcon?.setOnClickListener { dismiss() }
        binding?.confirmButton?.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose?.invoke()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(onClose: () -> Unit): AddQualifyItemToCartPopUp =
            AddQualifyItemToCartPopUp().apply { this.onClose = onClose }
    }
}
