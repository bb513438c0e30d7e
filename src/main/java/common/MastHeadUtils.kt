package common

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Helpers of the home mastheads: their poster images and their deep links.
 */
object MastHeadUtils {

    object Images {
        /** The image of the first item that has one, or null. */
        @JvmStatic
        fun posterUrl(context: Context, items: List<MastHeadItem>?): String? =
            items?.firstOrNull { !it.imageUrl.isNullOrEmpty() }?.imageUrl
    }

    object DeepLinks {
        /** Opens an app link inside the app. */
        @JvmStatic
        fun open(link: String, context: Context?) {
            context ?: return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
