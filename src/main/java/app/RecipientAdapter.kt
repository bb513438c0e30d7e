/*
 * Supplies rows for a list of gift-card recipients, each bound to the recipient_item layout.
 * getView reuses a recycled row only when its tag holds a ViewHolder2; otherwise it inflates a new
 * row and tags it. It then fills in the name, the email or SMS contact, the first card's image and
 * an indicator. selectedIndex decides which single row draws as selected.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dunkinbrands.otgo.R
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftRecipient as Recipient

/**
 * A custom [ArrayAdapter] for the recipient selection list.
 */
class RecipientAdapter(
    context: Context,
    items: List<Recipient>
) : ArrayAdapter<Recipient>(context, R.layout.recipient_item, items) {

    class ViewHolder2(val binding: RecipientItemBinding)

    /**
     * Read only in getView, so a new value shows only on rows drawn afterwards; starts at the
     * first row.
     */
    var selectedIndex: Int = 0
    private val ctx = context

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder2
        val returnedView: View

        // A convertView tagged with anything else is inflated afresh, which keeps the cast below
        // from failing.
        if (convertView == null || convertView.tag !is ViewHolder2) {
            val binding =
                DataBindingUtil.inflate<RecipientItemBinding>(
                    LayoutInflater.from(ctx),
                    R.layout.recipient_item, parent, false
                )
            returnedView = binding.root
            holder = ViewHolder2(binding)
            returnedView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder2
            returnedView = convertView
        }

        val item = getItem(position)

        holder.binding.nameText.text = item?.getName()
        holder.binding.titleText.text = item?.getEmailOrSmsNumber()

        // Image URL of the first card, if there is one
        var img = item?.getPurses()?.firstOrNull()?.getGiftCard()?.getDesignModel()?.getSmallImageUrl(ctx)
        // Skipped when the item, its first purse or any later link is null, or the URL is empty;
        // the placeholder shows while loading.
        if ((!img.isNullOrEmpty())) {
            Glide.with(ctx).load(img)
                .apply(RequestOptions().placeholder(R.drawable.ddcard_default_sm))
                .into(holder.binding.image)
        }

        holder.binding.indicator.background = if (position == selectedIndex)
            ContextCompat.getDrawable(ctx, R.drawable.checkbox_selected_image)
        else
            ContextCompat.getDrawable(ctx, R.drawable.radio_selector_open_grey)

        return returnedView
    }
}
