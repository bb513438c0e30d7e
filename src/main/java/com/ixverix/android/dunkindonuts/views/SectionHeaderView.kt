/*
 * Wraps a data-bound header layout holding a title. The binding is created in each constructor
 * before any setter runs. Every setter goes through safe calls, so it does nothing while the
 * binding is null. The XML constructor reads the android:text attribute as a resource id and
 * applies it as the title.
 */
package com.ixverix.android.dunkindonuts.views

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.dunkinbrands.otgo.R
import common.SectionHeaderViewBinding

class SectionHeaderView : FrameLayout {
    private var binding: SectionHeaderViewBinding? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context,  attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
        // Returns the default 0 when the attribute is missing or is not a resource reference, such
        // as a literal string. setText(Int) then ignores it.
        val text = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0)
        setText(text)
    }

    private fun inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.section_header_view, this,
                true)
    }

    /**
     * Applies the value to both the outer layout and the title.
     */
    fun setHeaderVisibility(visibility: Int) {
        binding?.layout?.visibility = visibility
        binding?.title?.visibility = visibility
    }

    fun setText(text: SpannableString?) {
        binding?.title?.text = text
    }

    fun setText(text: String?) {
        binding?.title?.text = text
    }

    fun setText(@StringRes stringResId: Int) {
        // Resource ids are positive, so 0 or below is treated as no text and leaves the title
        // unchanged.
        if (stringResId > 0) {
            binding?.title?.setText(stringResId)
        }
    }
}
