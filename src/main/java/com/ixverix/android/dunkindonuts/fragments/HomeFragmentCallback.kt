package com.ixverix.android.dunkindonuts.fragments

import common.ApiCallback

/**
 * A request callback bound to the home screen: however the request ends, the screen's progress
 * dialog is closed.
 */
class HomeFragmentCallback(private val fragment: HomeFragment) : ApiCallback<Any?> {

    override fun complete(code: Int, result: Any?) {
        fragment.hideProgressDialog()
    }

    override fun error(throwable: Throwable?) {
        fragment.hideProgressDialog()
    }
}
