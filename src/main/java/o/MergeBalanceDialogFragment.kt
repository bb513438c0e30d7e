package o

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dunkinbrands.otgo.R

/**
 * Tells the user that the balances of their cards are being merged.
 */
class MergeBalanceDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.please_wait)
            .setCancelable(false)
            .create()
}
