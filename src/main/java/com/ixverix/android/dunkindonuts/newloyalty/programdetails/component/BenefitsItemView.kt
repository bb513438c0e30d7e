/*
 * Builds a benefit row by inflating a data-bound layout into this ConstraintLayout. When XML
 * attributes are present, it pushes each styled attribute into its view: subtitle text and size,
 * an extra top margin, the icon, the description, content visibility and an optional "see more"
 * link. Clicking that link hides it, fills and animates the expanded text, and replaces the
 * description text. Public setters let callers restyle the row as a heading or change the
 * description after inflation.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.component

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dunkinbrands.otgo.R
import common.ComponentBenefitsItemBinding
import common.fadeIn

class BenefitsItemView : ConstraintLayout {

    /**
     * Set by inflateBinding in every constructor, and every other method reads it, so none of them
     * may run before construction finishes.
     */
    private lateinit var binding: ComponentBenefitsItemBinding

    /**
     * Instances created in code skip parseAttributes, so the subtitle, margins, icon and see-more
     * link keep whatever the layout file defines.
     */
    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
        parseAttributes(context, attrs)
    }

    constructor(
            context: Context,
            attrs: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateBinding()
        parseAttributes(context, attrs)
    }

    private fun inflateBinding() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.component_benefits_item,
                this,
                true
        )
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet) {
        val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.BenefitsItemView)

        // These indices are positions within R.styleable.BenefitsItemView, so reordering that
        // styleable's attributes would send values to the wrong setter.
        setSubtitle(attributes.getString(3))
        setSubtitleSize(attributes.getString(4))
        setTopMargin(attributes.getInt(5, 10))
        setIconResource(attributes.getResourceId(1, R.drawable.ic_offers))
        setBenefitDescription(attributes.getString(0))
        // The default 0 means shown, and any other integer hides the content view.
        setContentVisible(attributes.getInt(2, 0) == 0)
        // The flag is inverted: only an explicit 0 shows the link, while the default 1 hides it
        // together with the expanded text.
        setupSeeMore(context, attributes.getString(6), attributes.getInt(7, 1) == 0)
        attributes.recycle()
    }

    private fun setupSeeMore(context: Context, textToDisplay: String?, isVisible: Boolean) {
        if (isVisible) {
            val text = SpannableString(context.getString(R.string.see_more_txt))
            // Underlines the whole "see more" string, from index 0 to its length.
            text.setSpan(UnderlineSpan(), 0, text.length, 0)
            val textToAppend = SpannableString(context.getString(R.string.unlockBoostedStatusDesc))
            binding.seeMore.apply {
                this.text = text
                this.visibility = View.VISIBLE
                this.setOnClickListener {
                    onSeeMoreClicked(this, binding, textToDisplay, this@BenefitsItemView, textToAppend, it)
                }
            }
        } else {
            binding.seeMore.visibility = View.GONE
            binding.expandedText.visibility = View.GONE
        }
    }

    private fun setSubtitle(value: String?) {
        binding.subtitle.text = value ?: ""
        binding.subtitle.contentDescription = value ?: ""
    }

    private fun setSubtitleSize(value: String?) {
        // Read as a size in sp. A null attribute gives 22, while a non-numeric string makes
        // toFloat throw during inflation.
        binding.subtitle.textSize = value?.toFloat() ?: 22f
    }

    /**
     * Adds to the subtitle's existing top margin instead of replacing it, in pixels: a layout
     * margin of 8 with the default 10 ends at 18.
     */
    private fun setTopMargin(value: Int) {
        val layoutParams = binding.subtitle.layoutParams as MarginLayoutParams
        layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin + (value),
                layoutParams.rightMargin,
                layoutParams.bottomMargin
        )
    }

    /**
     * Turns the row into a section title, with a 28sp subtitle and the icon, description and
     * content removed from layout.
     */
    fun setBenefitsTitleAttributes() {
        binding.subtitle.textSize = 28f
        binding.icon.visibility = View.GONE
        binding.description.visibility = View.GONE
        binding.contentView.visibility = View.GONE
    }

    fun setIconNewMargin() {
        val layoutParams = binding.icon.layoutParams as MarginLayoutParams
        layoutParams.setMargins(
                0,
                0,
                0,
                0
        )
    }

    fun setBenefitDescription(value: String?) {
        binding.description.text = value ?: ""
        binding.description.contentDescription = value ?: ""
    }

    /**
     * Marks the subtitle as an accessibility heading and leaves the content description as
     * setSubtitle set it.
     */
    fun setTitleContentDescription() {
        binding.subtitle.isAccessibilityHeading = true
    }

    companion object {
        /**
         * Runs on each click. The link hides itself, expandedText gets the attribute text, and the
         * description is replaced by the unlockBoostedStatusDesc string. expandedText is then
         * faded in and slid down by its current height while its alpha goes to 1.
         */
        private fun onSeeMoreClicked(viewItem: TextView, binding: ComponentBenefitsItemBinding, valueToDisplay: String?, benefitsItemView: BenefitsItemView,
                                     textToAppend :SpannableString ,it: View) {
            viewItem.visibility = View.GONE
            binding.expandedText.text = valueToDisplay
            binding.expandedText.visibility = View.GONE
            benefitsItemView.setBenefitDescription(textToAppend.toString())
            binding.expandedText.fadeIn(200)
            binding.expandedText.animate()
                    .translationY(binding.expandedText.height.toFloat())
                    .alpha(1f)
        }
    }

    /**
     * Applied as a background, so the drawable is stretched to the icon view's bounds.
     */
    private fun setIconResource(resourceId: Int) {
        binding.icon.setBackgroundResource(resourceId)
    }

    private fun setContentVisible(isVisible: Boolean) {
        binding.contentView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
