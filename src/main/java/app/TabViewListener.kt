/*
 * Callback that receives a StoreInfoView through addDDCard.
 */
package app

import com.ixverix.android.dunkindonuts.views.StoreInfoView

interface TabViewListener {

    fun addDDCard(view: StoreInfoView)
}
