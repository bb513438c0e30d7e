package com.ixverix.android.dunkindonuts.fragments

/**
 * The actions of a screen's header: its title, its left button, and closing it.
 */
interface HeaderCallbacks {

    fun getTitle(): String

    fun dismissComponent()

    fun leftButtonClick()
}
