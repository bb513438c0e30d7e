package o

import java.util.ArrayList
import com.ixverix.android.sdk.cart.menu.MenuItem as getTargetOriginFromBundle

interface RecommendationAddedListener {
    /**
     * Callback given the whole list together with a position.
     */
    fun onRecommendationAdded(menuList: ArrayList<getTargetOriginFromBundle>, position: Int)
}
