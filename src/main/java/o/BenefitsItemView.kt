/*
 * A compound benefit row: the constructors inflate a data-bound layout into this ConstraintLayout,
 * then copy values from the benefitsItem styled attributes into the title, icon, description,
 * action group and an optional underlined "see more" link. Tapping the link hides it and swaps the
 * description for a longer string resource. The public setters restyle the row after construction,
 * and all of them work through the shared binding.
 */
package o

import common.ComponentBenefitsItemBinding

import common.AppResources

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dunkinbrands.otgo.R

class BenefitsItemView : ConstraintLayout {
    /**
     * Set by inflateLayout in every constructor, so it must run before any setter reads the
     * binding.
     */
    private lateinit var binding: ComponentBenefitsItemBinding

    /**
     * No AttributeSet here, so the row keeps the layout's defaults and "see more" is never set up.
     */
    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
        applyAttributes(context, attrs)
    }

    private fun inflateLayout() {
        // attachToRoot is true, so the inflated views become children of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_benefits_item, this, true)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        // Values are read by position in the styleable array. Missing strings come back null, and
        // missing ints fall back to the defaults given.
        val styledAttributes = context.obtainStyledAttributes(attrs, AppResources.Styleable.benefitsItem)
        val benefitsTitle = styledAttributes.getString(3)
        val titleTextSize = styledAttributes.getString(4)
        val titleTopMargin = styledAttributes.getInt(5, 10)
        val iconBackground = styledAttributes.getResourceId(1, R.drawable.ic_offers)
        val benefitDescription = styledAttributes.getString(0)
        val actionVisibility = styledAttributes.getInt(2, 0)
        // Defaults to 1, so the "see more" link stays hidden unless the attribute is set to 0.
        val seeMoreDescVisibility = styledAttributes.getInt(7, 1)
        val seeMoreDesc = styledAttributes.getString(6)
        // Recycled only after every value has been copied into locals, which the setters below
        // then use.
        styledAttributes.recycle()
        setTitleText(benefitsTitle)
        setTitleTextSize(titleTextSize)
        addTitleTopMargin(titleTopMargin)
        setIconBackground(iconBackground)
        setBenefitDescription(benefitDescription)
        // Only 0 shows the action group; with the default of 0 it is shown.
        setActionVisible(actionVisibility == 0)
        setupSeeMore(
            context,
            seeMoreDesc,
            seeMoreDescVisibility == 0
        )
    }

    /**
     * The link label is fixed text; the text parameter is shown only in seeMoreDescription once
     * the link is clicked.
     */
    private fun setupSeeMore(context: Context, text: String?, visible: Boolean) {

        if (visible) {
            val seeMoreDescription = SpannableString(context.getString(R.string.see_more_txt))
            seeMoreDescription.setSpan(UnderlineSpan(), 0, seeMoreDescription.length, 0)

            // The full description comes from a fixed string resource, not from the attributes.
            val fullDescription = SpannableString(context.getString(R.string.unlockBoostedStatusDesc))

            val descriptionView = binding.seeMore
            descriptionView.text = seeMoreDescription
            descriptionView.visibility = View.VISIBLE
            descriptionView.setOnClickListener {
                onSeeMoreClicked(descriptionView, binding, text, this, fullDescription, it)
            }
        }
        else {
            binding.seeMore.visibility = View.GONE
            binding.seeMoreDescription.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Lives in the companion, so the owning row and binding are passed in explicitly.
         */
        private fun onSeeMoreClicked(descriptionView: TextView, binding: ComponentBenefitsItemBinding, text: String?, view: BenefitsItemView, fullDescription: SpannableString, it: View) {
            descriptionView.visibility = View.GONE
            binding.seeMoreDescription.text = text
            binding.seeMoreDescription.visibility = View.GONE
            // Replaces the short description in place with the long text, and also updates its
            // content description.
            view.setBenefitDescription(fullDescription.toString())
            ViewAnimations.animate(binding.seeMoreDescription, 200L)
            binding.seeMoreDescription.animate().translationY(binding.seeMoreDescription.getHeight().toFloat()).alpha(1f)
        }
    }

    private fun setTitleText(text: String?) = with(binding.title) {
        setText(text.orEmpty())
        contentDescription = text.orEmpty()
    }

    private fun setTitleTextSize(text: String?) {
        // Null falls back to 22, and TextView treats this value as sp. A non-numeric string makes
        // toFloat throw.
        binding.title.textSize = text?.toFloat() ?: 22.0f
    }

    /**
     * The offset adds to the existing top margin. For example, an 8 margin with the default offset
     * of 10 becomes 18.
     */
    private fun addTitleTopMargin(offset: Int) = with(binding.title) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, params.topMargin + offset, params.rightMargin, params.bottomMargin)
    }

    /**
     * Turns the row into a plain heading: it enlarges the title and hides the icon, description
     * and action group.
     */
    fun setBenefitsTitleAttributes() {
        binding.title.textSize = 28.0f
        binding.icon.visibility = View.GONE
        binding.description.visibility = View.GONE
        binding.group.visibility = View.GONE
    }

    fun setIconNewMargin() {
        val params = binding.icon.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
    }

    /**
     * Public, and also called by onSeeMoreClicked to show the full text.
     */
    fun setBenefitDescription(text: String?) = with(binding.description) {
        setText(text.orEmpty())
        contentDescription = text.orEmpty()
    }

    fun setTitleContentDescription() {
        binding.title.setAccessibilityHeading(true)
    }

    private fun setIconBackground(id: Int) {
        binding.icon.setBackgroundResource(id)
    }

    private fun setActionVisible(visible: Boolean) {
        binding.group.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
