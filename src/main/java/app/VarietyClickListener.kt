/*
 * Callbacks for editing variety items under restrictions and a maximum quantity, and for
 * dismissal.
 */
package app

import com.ixverix.android.sdk.cart.menu.Modifier as VarietyItem
import java.util.HashMap

interface VarietyClickListener {
    fun onEditVarietyClick(items: List<VarietyItem>, restrictions: HashMap<String, String>, maxQuantity: Int)
    fun onDismissMunchkinDonutView(restrictions: HashMap<String, String>? = null)
}
