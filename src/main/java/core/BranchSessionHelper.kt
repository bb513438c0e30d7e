package core

import android.app.Activity
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Opens the attribution session for the launching intent, so a link that installed or opened the
 * app is reported with it.
 */
object BranchSessionHelper {

    private const val TAG = "BranchSessionHelper"

    @JvmStatic
    fun initSession(activity: Activity) {
        try {
            Branch.getAutoInstance(activity.applicationContext)
            Branch.sessionBuilder(activity)
                .withCallback(Branch.BranchReferralInitListener { _: JSONObject?, error: BranchError? ->
                    error?.let { LogInstrumentation.e(TAG, it.message) }
                })
                .withData(activity.intent?.data)
                .init()
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "initSession failed", e)
        }
    }
}
