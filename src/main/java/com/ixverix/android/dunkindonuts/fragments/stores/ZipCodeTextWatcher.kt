package com.ixverix.android.dunkindonuts.fragments.stores

import android.text.Editable
import android.text.TextWatcher

/**
 * Only onTextChanged acts, and lastSearchQuery is accessed through the class, so clearing it
 * affects every LocationFragment.
 */
class ZipCodeTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clears the remembered search query once the field is emptied
        if (s?.isEmpty() == true) {
            LocationFragment.lastSearchQuery = ""
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }
}
