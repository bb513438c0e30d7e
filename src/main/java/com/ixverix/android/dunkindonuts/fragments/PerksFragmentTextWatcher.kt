/*
 * On every change with non-null text, refreshes the menu's search controller and then sets its
 * isSearchEnabled to false. The before and after callbacks do nothing.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.text.Editable
import android.text.TextWatcher
import common.PerksMenu

class PerksFragmentTextWatcher(private val menu: PerksMenu): TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            menu.searchController.refresh()
            menu.searchController.isSearchEnabled = false
        }
    }
}
