/*
 * Binds a click listener to a text view that routes on a destination string: text containing
 * "Loyalty" opens FragmentDisplayActivity with type 4 and records a main-menu screen, and text
 * containing "Offer" opens the same activity with type 6 or type 4 depending on the offers config.
 * Any other destination makes the click do nothing.
 */
package shared

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity
import com.dunkinbrands.otgo.R
import common.AnalyticsHelper
import core.OfferConfig as OffersConfig

class MenuLinkHandler(@JvmField val context: Context) {
    fun bindClickListener(textView: TextView, destination: String) {
        // The destination is captured at bind time but tested on every click, ignoring case, with
        // Loyalty checked first, so "LoyaltyOffer" takes the loyalty branch.
        textView.setOnClickListener { view ->
            if (destination.contains("Loyalty", ignoreCase = true)) {
                val intent = Intent(context, FragmentDisplayActivity::class.java)
                intent.putExtra("type", 4)
                context.startActivity(intent)
                AnalyticsHelper.getInstance(context)
                    .trackScreen(context.getString(R.string.mParticle_main_menu))
            } else if (destination.contains("Offer", ignoreCase = true)) {
                // The config is read at click time, so a change to it also affects listeners bound
                // earlier.
                if (OffersConfig.getInstance().useOffersScreen()) {
                    val intent = Intent(context, FragmentDisplayActivity::class.java)
                    intent.putExtra("type", 6)
                    intent.putExtra("btnDestination", 4098)
                    context.startActivity(intent)
                } else {
                    AnalyticsHelper.getInstance(context)
                        .trackScreen(AnalyticsHelper.Screen.OFFERS_AND_REWARDS.screenName)
                    val intent = Intent(context, FragmentDisplayActivity::class.java)
                    intent.putExtra("type", 4)
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object
}
