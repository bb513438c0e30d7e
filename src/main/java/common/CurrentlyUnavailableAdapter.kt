/*
 * Fills a RecyclerView list of unavailable items, inflating the same row layout for every
 * position. The first row gets a wrong-size message when it is neither optional nor removable and
 * the template name contains "SizeModifierTemplate", ignoring case. That message bolds a phrase in
 * the description and logs an event. Every other row shows its label and a generic select-another
 * message.
 */
package common

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dunkinbrands.otgo.R
import o.ModifierItemBaseBinding

class CurrentlyUnavailableAdapter(
    private val context: Context?,
    private val items: List<UnavailableItem>,
    private val templateName: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without a parent and not attached, because the RecyclerView adds it
        // itself. The cast assumes this layout produces a ModifierItemBaseBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.inflate_currently_unavailable_default_mod,
            null,
            false
        ) as ModifierItemBaseBinding
        return SizeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SizeViewHolder) {
            val binding = holder.binding()
            // All four conditions must hold. For example, an item at position 1 with the same
            // flags falls through to the generic text.
            if (items[position].isOptional().not()
                && items[position].isRemovable().not()
                && this.templateName.contains(
                    "SizeModifierTemplate",
                    true
                )
                && position == 0
            ) {

                val sizeAdIcon = items[position].label()
                // Turns the label code into a localized size name. Any other label gives an empty
                // name, so the title is formatted with a blank size.
                val size = when (sizeAdIcon) {
                    "L" -> context?.getString(R.string.large).orEmpty()
                    "XL" -> context?.getString(R.string.xtraLarge).orEmpty()
                    "S" -> context?.getString(R.string.small).orEmpty()
                    else -> ""
                }

                binding.nameView.text =
                    String.format(context?.getString(R.string.wrong_size_selected).orEmpty(), size)

                val message =
                    SpannableStringBuilder(context?.getString(R.string.select_medium_size_to_proceed))
                // Finds "Medium Size" in the same string, matching case exactly. The bold span
                // then covers the 11 characters of that phrase from where it starts.
                val sizewrdPosition =
                    context?.getString(R.string.select_medium_size_to_proceed)
                        ?.indexOf("Medium Size", 0, false)
                message.setSpan(
                    StyleSpan(Typeface.BOLD),
                    sizewrdPosition ?: 0,
                    (sizewrdPosition?.plus(11)) ?: 0,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                binding.descriptionView.text = message

                // The event label is the size name, a space and the size string.
                EventTracker.getInstance(context)
                    .trackEvent(
                        context?.getString(R.string.menu),
                        size + " " + context?.getString(R.string.size),
                        ""
                    )
            } else {
                binding.nameView.text = items[position].label()
                binding.descriptionView.text =
                    context?.getString(R.string.currentlyUnavailableSelectAnother)
            }
        }
    }

    class SizeViewHolder(private val binding: ModifierItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binding(): ModifierItemBaseBinding {
            return binding
        }
    }
}
