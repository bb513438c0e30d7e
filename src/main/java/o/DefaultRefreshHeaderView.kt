package o

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dunkinbrands.otgo.R
import java.util.Calendar

/**
 * Pull-to-refresh header that swaps the arrow and progress layouts and changes its text whenever
 * the refresh status changes.
 */
class DefaultRefreshHeaderView(context: Context) : LinearLayout(context),
    setConfirmingDeviceCredential.RefreshHeader {
    private var arrowLayout: LinearLayout? = null
    private var headerText: TextView? = null
    private var progressLayout: LinearLayout? = null


    init {
        // LinearLayout skips drawing by default; clearing that flag lets this view's own drawing
        // run.
        @Suppress("LeakingThis")
        setWillNotDraw(false)
        initViews()
    }

    private fun initViews() {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        //内容child view
        val child = LayoutInflater.from(context)
            .inflate(R.layout.default_swiperefresh_head_layout, null)
        // The cast throws ClassCastException unless the inflated layout's root is a
        // ConstraintLayout.
        addView(child as ConstraintLayout, layoutParams)

        gravity = Gravity.TOP

        arrowLayout = findViewById(R.id.default_header_arrow_layout)
        progressLayout = findViewById(R.id.default_header_progress_layout)

        headerText = findViewById(R.id.default_header_textview)

    }




    override fun onStateChanged(
        newState: setConfirmingDeviceCredential.RefreshState?,
        oldState: setConfirmingDeviceCredential.RefreshState?
    ) {
        val state = newState?.getStatus()
        // A repeated status does nothing; if both states are null they also compare equal, so the
        // views are left as they are.
        if (state == oldState?.getStatus()) {
            return
        }
        // States 2 and 3 show the progress layout instead of the arrow
        if (state == 3 || state == 2) {
            arrowLayout?.visibility = View.INVISIBLE
            progressLayout?.visibility = View.VISIBLE
        } else {
            arrowLayout?.visibility = View.VISIBLE
            progressLayout?.visibility = View.INVISIBLE
        }
        // States 0 to 2 show "updating", state 3 shows the last update time
        when (state) {
            0,
            1,
            2 -> {

                // Removes the tick icon and its padding that status 3 leaves behind.
                headerText?.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0)
                headerText?.compoundDrawablePadding = 0
                headerText?.text = resources.getString(R.string.updating)
            }

            3 -> {
                headerText?.text = updatedText()
                headerText?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_tick_shape,
                    0,
                    0,
                    0
                )
                headerText?.compoundDrawablePadding =
                    ScreenHelpers.dpToPx(context, 5)
            }
            else -> {
            }
        }
    }


    private fun updatedText(): String {
        val cal = Calendar.getInstance()
        // With no stored time, the calendar keeps the current time, so the header shows "now".
        if (AuthenticationCallbackProviderApi28Impl1.getInstance().getLastUpdatedTime() != null) {
            val timestamps = AuthenticationCallbackProviderApi28Impl1.getInstance()
                .getLastUpdatedTime()
            cal.timeInMillis = timestamps!!
        }
        // The string is the updated_as_of text, one space, then the formatted date.
        return resources.getString(R.string.updated_as_of) + " " + FingerprintDialogFragment3.formatDate(
            cal.time
        )
    }


}
