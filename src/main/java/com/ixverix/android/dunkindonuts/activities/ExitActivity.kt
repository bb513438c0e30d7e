package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Closes the app: started as the only activity of a fresh task, it finishes that task and drops it
 * from the recent apps.
 */
class ExitActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAndRemoveTask()
    }

    companion object {
        @JvmStatic
        fun exitApplication(context: Context) {
            val intent = Intent(context, ExitActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                )
            }
            context.startActivity(intent)
        }
    }
}
