/*
 * Forwards a recent item's name and int to the fragment's onRecentItemClick.
 */
package com.ixverix.android.dunkindonuts.fragments

internal class RecentItemClickHandler(
    private val receiver: MenuSearchFragment) : (String, Int) -> Unit {
    override fun invoke(name : String, time : Int) {
        receiver.onRecentItemClick(name, time)
    }
}
