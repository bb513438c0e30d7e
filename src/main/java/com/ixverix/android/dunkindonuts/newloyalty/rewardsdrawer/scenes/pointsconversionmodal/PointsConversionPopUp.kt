package com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.pointsconversionmodal

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel

/**
 * Confirms that points were turned into a reward: the reward's name and the points it took. The
 * listener is told when the pop-up goes away.
 */
class PointsConversionPopUp : GenericDialog() {

    private var model: PointConversionModel? = null
    private var popUpListener: Listener? = null

    /** Told when the pop-up was dismissed. */
    interface Listener {
        fun onPointConversionPopUpDismissed()
    }

    fun setListener(listener: Listener?) {
        popUpListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = arguments ?: Bundle()
        val current = model ?: BundleCompat.getParcelable(args, ARG_MODEL, PointConversionModel::class.java)
        model = current
        val cancelable = args.getBoolean(ARG_CANCELABLE, true)
        GenericDialog.withContent(
            this,
            -1,
            current?.selectedRewardName,
            current?.totalRewardsPointSelected?.toString(),
            getString(R.string.ok),
            null,
            cancelable,
        ).arguments?.putAll(args)
        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        popUpListener?.onPointConversionPopUpDismissed()
    }

    companion object {
        private const val ARG_MODEL = "pointConversionModel"
        private const val ARG_CANCELABLE = "isCancelable"

        @JvmStatic
        fun newInstance(model: PointConversionModel, cancelable: Boolean): PointsConversionPopUp =
            PointsConversionPopUp().apply {
                this.model = model
                arguments = Bundle().apply {
                    putParcelable(ARG_MODEL, model)
                    putBoolean(ARG_CANCELABLE, cancelable)
                }
            }

        /** Closes the pop-up if it is still shown. */
        @JvmStatic
        fun dismissPopUp(popUp: PointsConversionPopUp?) {
            if (popUp != null && popUp.isAdded) {
                popUp.dismissAllowingStateLoss()
            }
        }
    }
}
