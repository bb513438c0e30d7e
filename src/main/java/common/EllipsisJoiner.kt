/*
 * Joins the message id, the three-dot string and the instructions with spaces, treating nulls as
 * empty.
 */
package common

import android.content.Context
import com.dunkinbrands.otgo.R

class EllipsisJoiner {
    companion object {
        fun join(context: Context?, messageId: String?, instructions: String?): String =
            "${messageId.orEmpty()} ${context?.getString(R.string.three_dot)} ${instructions.orEmpty()}"
    }
}
