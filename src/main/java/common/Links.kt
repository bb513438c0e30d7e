/*
 * Classifies URLs and opens them with ACTION_VIEW intents. The two checks are null-tolerant string
 * tests, returning false for null. openInChrome targets the Chrome package, then any handler, and
 * shows a toast if both fail, while openInOwnApp targets this app's package, then any handler, and
 * only logs failures. Every intent adds FLAG_ACTIVITY_NEW_TASK so it can be started from a
 * non-activity context.
 */
package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dunkinbrands.otgo.R

object Links {
    fun isAppScheme(url: String?): Boolean {
        // A null url makes each safe call yield null, and the comparison with true turns that into
        // false.
        return url?.startsWith("examplebrand://") == true || url?.startsWith("examplebrandfood://") == true
    }

    fun isUniversalLink(url: String?): Boolean {
        return url?.contains("ulink.prod.examplebrand.example") == true
    }


    fun openInChrome(context: Context, uri: Uri, executeOnce: Boolean = false) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("executeOnce", executeOnce)
                setPackage("com.android.chrome")
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.logException(e)
            // Chrome is missing, let any browser handle the link
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("executeOnce", executeOnce)
                    setPackage(null)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                Toast.makeText(
                    context,
                    context.getString(R.string.no_application_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Unlike openInChrome, a failure here shows nothing to the user.
     */
    fun openInOwnApp(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setPackage(context.packageName)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.logException(e)
            try {
                // The same intent is reused with its package cleared, so the system may pick any
                // matching app.
                intent.apply { setPackage(null) }
                context.startActivity(intent)
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
    }
}
