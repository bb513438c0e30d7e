/*
 * Styles a clickable text span with no underline and the light tertiary color, which is read from
 * the given context each time the span draws.
 */
package com.ixverix.android.dunkindonuts.dialogs

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dunkinbrands.otgo.R

class ReturnMyPointsSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(context, R.color.light_tertiary)
    }
}
