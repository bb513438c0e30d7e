package o

import java.util.ArrayList

interface setInflatedId {
    /**
     * Callback given the whole list together with a position.
     */
    fun onRecommendationAdded(menuList: ArrayList<getTargetOriginFromBundle>, position: Int)
}
