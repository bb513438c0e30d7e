/*
 * Shows a nullable list of Challenge items as bound cards in a RecyclerView. onCreateViewHolder
 * hands off to inflateViewHolder, which inflates challenge_card_item and may narrow the card to
 * 90% of the screen width. onBindViewHolder casts the holder and hands off to bindItem, which
 * fills one card from the item at its position. Each card gets its edge lines, title, expiry text,
 * click handler, either a percentage panel or a row of step indicators, a footer, a highlight bar
 * and an accessibility summary. Holders are recycled, so bindItem sets both the shown and the
 * hidden state of every view it touches.
 */
package o

import common.CommonUtils.applySpanToText
import common.CommonUtils.dpToPx
import common.CommonUtils.getScreenWidth
import common.ImageUrls
import common.OrderUtils as ChallengeConstants
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R

/**
 * The items list may be null, and a null list behaves as an empty one. onItemClick receives the
 * item that sits at the card's bound position when the card is tapped.
 */
class ChallengeAdapter(
    private val context: Context,
    private val items: ArrayList<Challenge>?,
    private val onItemClick: (Challenge?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    /**
     * A null list gives zero rows, so bindItem runs only when items is non-null and position is
     * within its range.
     */
    override fun getItemCount() = items?.size ?: 0

    /**
     * The cast holds because inflateViewHolder is the only place that creates holders, and it
     * always returns a ChallengeViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ChallengeViewHolder, position)
    }

    /**
     * viewType is not used, so every row gets the same layout.
     */
    fun inflateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChallengeViewHolder {
        val binding = DataBindingUtil.inflate<ChallengeCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.challenge_card_item,
            parent,
            false
        )
        binding.apply {
            /** Adjusting the width of the Challenge widget depending on screen size*/
            // 90% of total width of the screen
            if (itemCount != 1) {
                // The check reads itemCount when the holder is created, not when it is bound. A
                // single card keeps the width from its layout, while several cards are narrowed.
                // For example, a 1080 px screen gives 972 px.
                val width = (getScreenWidth(parent.context) * 0.9).toInt()
                challengeContainer.layoutParams.width = width
            }
        }
        return ChallengeViewHolder(binding)
    }

    fun bindItem(holder: ChallengeViewHolder, position: Int) {
        // For a list of 3, position 0 keeps its top line's space and position 2 keeps its bottom
        // line's space. A list of one keeps both.
        holder.binding.apply {

            // Top line keeps its space on the first row, otherwise it is removed
            topLine.visibility = if (position == 0) View.INVISIBLE else View.GONE
            // Bottom line keeps its space on the last row, otherwise it is removed
            bottomLine.visibility =
                if (position == (items?.size ?: 0) - 1) View.INVISIBLE else View.GONE

            // Set challenge name
            nameText.text = items?.get(position)?.title
            /** set challenge expiry date */
            val expDateStr = context.getString(R.string.exp)
            // R.string.exp is used as a format pattern, with the expiry date as its only argument.
            expiryText.text =
                String.format(expDateStr, items?.get(position)?.expiryDate)

            // Item click
            root.setOnClickListener {
                // The position is captured at bind time, and the item is looked up again when the
                // click happens.
                onItemClick.invoke(items?.get(position))
            }

            // Progress tracker
            if (items?.get(position)?.type?.contains(
                    ChallengeConstants.ChallengeType.PROGRESS.value,
                    ignoreCase = true
                ) == true
            ) {
                /** progress-type challenge: show the percentage panel */

                progressPanel.progressLayout.visibility = View.VISIBLE
                // completedGroup belongs to the step layout, so it is hidden while the percentage
                // panel is showing.
                completedGroup.visibility = View.GONE

                /** show progress with trophy icon */
                progressPanel.progressBar.isEnabled = false

                // Progress text
                val progress = items!![position].progressPercent ?: 0
                // A null progressPercent is treated as 0, and the text always shows the unclamped
                // value.
                progressPanel.progressText.text = "$progress%"
                // Progress bar
                val progressValue = if (progress <= 1) 2 else progress
                // Values of 1 or less are raised to 2, so the bar always shows a sliver. Progress
                // 0 shows the text "0%" over a bar at 2, while 45 stays 45 in both.
                progressPanel.progressBar.progress = progressValue
                // Thumb
                progressPanel.progressBar.thumb =
                    ContextCompat.getDrawable(context, R.drawable.points_marker)
                // Logo
                val logoUrl =
                    if (progress == 100) items!![position].completedImageUrl else items!![position].incompleteImageUrl
                // The completed image is picked only at exactly 100. Any other value, such as 99,
                // uses incompleteImageUrl.
                val requestBuilder =
                    ImageUrls.Builder(context).badge(logoUrl).build()
                // The gray trophy placeholder fills trophyImage until Glide finishes loading the
                // badge request.
                Glide.with(context)
                    .load(requestBuilder)
                    .apply(RequestOptions().placeholder(R.drawable.icon_trophy_gray_164))
                    .into(progressPanel.trophyImage)

                // statusView holds the step-mode trophy, so it is hidden here and shown again in
                // the other branch.
                statusView.visibility = View.GONE
            } else {
                /** other challenges: show the step indicators */
                statusView.visibility = View.VISIBLE
                // This is the mirror of the progress branch. The percentage panel is hidden, and
                // the step views are shown.
                progressPanel.progressLayout.visibility = View.GONE
                stepsPanel.apply {
                    completedGroup.visibility = View.VISIBLE

                    /** number of visible step indicators */
                    when(items?.get(position)?.stepsTotal){
                        // A stepsTotal from 1 to 4 shows that many indicators. Any other value,
                        // including null, 0 or more than 5, falls to the else branch and shows all
                        // five. For example, 3 shows step1 to step3.
                        1 -> {
                            step1.visibility = View.VISIBLE
                            step2.visibility = View.GONE
                            step3.visibility = View.GONE
                            step4.visibility = View.GONE
                            step5.visibility = View.GONE
                        }
                        2 -> {
                            step1.visibility = View.VISIBLE
                            step2.visibility = View.VISIBLE
                            step3.visibility = View.GONE
                            step4.visibility = View.GONE
                            step5.visibility = View.GONE
                        }
                        3 -> {
                            step1.visibility = View.VISIBLE
                            step2.visibility = View.VISIBLE
                            step3.visibility = View.VISIBLE
                            step4.visibility = View.GONE
                            step5.visibility = View.GONE
                        }
                        4 -> {
                            step1.visibility = View.VISIBLE
                            step2.visibility = View.VISIBLE
                            step3.visibility = View.VISIBLE
                            step4.visibility = View.VISIBLE
                            step5.visibility = View.GONE
                        }
                        else ->{
                            step1.visibility = View.VISIBLE
                            step2.visibility = View.VISIBLE
                            step3.visibility = View.VISIBLE
                            step4.visibility = View.VISIBLE
                            step5.visibility = View.VISIBLE
                        }
                    }

                    /** number of selected step indicators */
                    when(items?.get(position)?.stepsCompleted){
                        // A stepsCompleted from 0 to 4 selects that many indicators from the left.
                        // Null, negative values or 5 and above select all five. The selected state
                        // is set independently of the visibility set above.
                        0 -> {
                            step1.isSelected = false
                            step2.isSelected = false
                            step3.isSelected = false
                            step4.isSelected = false
                            step5.isSelected = false
                        }
                        1 -> {
                            step1.isSelected = true
                            step2.isSelected = false
                            step3.isSelected = false
                            step4.isSelected = false
                            step5.isSelected = false
                        }
                        2 -> {
                            step1.isSelected = true
                            step2.isSelected = true
                            step3.isSelected = false
                            step4.isSelected = false
                            step5.isSelected = false
                        }
                        3 -> {
                            step1.isSelected = true
                            step2.isSelected = true
                            step3.isSelected = true
                            step4.isSelected = false
                            step5.isSelected = false
                        }
                        4 -> {
                            step1.isSelected = true
                            step2.isSelected = true
                            step3.isSelected = true
                            step4.isSelected = true
                            step5.isSelected = false
                        }
                        else -> {
                            step1.isSelected = true
                            step2.isSelected = true
                            step3.isSelected = true
                            step4.isSelected = true
                            step5.isSelected = true
                        }
                    }

                    /** Challenge completed steps data displayed based on condition */
                    stepsText.typeface = Typeface.createFromAsset(
                        context.resources.assets,
                        "fonts/ProximaNovaRegular.otf"
                    )
                    // The base font and dim gray color apply to the whole text. The spans below
                    // restyle only part of it in bold black.
                    stepsText.setTextColor(ContextCompat.getColor(context, R.color.dim_gray))
                    // The format receives stepsTotal first and stepsCompleted second. Null values
                    // are passed as they are.
                    val spannable = Spannable.Factory.getInstance().newSpannable(
                        String.format(
                            context.getString(R.string.number_of_steps_completed),
                            items?.get(position)?.stepsTotal,
                            items?.get(position)?.stepsCompleted
                        )
                    )

                    when {
                        // This case is true only when stepsCompleted is non-null and equals
                        // stepsTotal. For 5 and 5, the badge appears and applySpanToText is given
                        // "5/5" as the part to emphasize.
                        items?.get(position)?.stepsCompleted?.equals(items!![position].stepsTotal) == true -> {
                            completedBadge.visibility = View.VISIBLE
                            applySpanToText(
                                stepsText,
                                spannable,
                                FontSpan(context, "ProximaNovaExtraBold.otf"),
                                items!![position].stepsTotal?.toString() + "/" + items!![position].stepsCompleted?.toString()
                            )
                            // The same target text gets a second span for color, so the emphasized
                            // part is both bold and header black.
                            applySpanToText(
                                stepsText,
                                spannable,
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.header_black
                                    )
                                ),
                                items!![position].stepsTotal?.toString() + "/" + items!![position].stepsCompleted?.toString()
                            )
                        }
                        else -> {
                            // If the counts are unequal or stepsCompleted is null, the badge is
                            // hidden. Only the stepsTotal text, such as "5", is handed over for
                            // emphasis.
                            completedBadge.visibility = View.GONE
                            applySpanToText(
                                stepsText, spannable,
                                FontSpan(context, "ProximaNovaExtraBold.otf"),
                                items?.get(position)?.stepsTotal?.toString()
                            )
                            applySpanToText(
                                stepsText, spannable,
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.header_black
                                    )
                                ),
                                items?.get(position)?.stepsTotal?.toString()
                            )
                        }
                    }
                    /** challenge trophy icon */
                    val requestBuilder =
                        ImageUrls.Builder(context)
                            .badge(items?.get(position)?.incompleteImageUrl)
                            .build()
                    // In step mode the trophy always loads incompleteImageUrl, even when every
                    // step is done.
                    Glide.with(context)
                        .load(requestBuilder)
                        .apply(RequestOptions().placeholder(R.drawable.icon_trophy_gray_164))
                        .into(statusView)
                }
            }

            // The footer is hidden when hasProgress is not true. It is also hidden for a
            // progress-type challenge at 100, or for a step-type challenge whose non-null
            // stepsCompleted equals stepsTotal. For example, a progress type at 60 shows the
            // footer. Both type checks match a substring and ignore case.
            if (items?.get(position)?.hasProgress == true) {
                // Hide footer for completed progress
                val type = items!![position].type
                val progress = items!![position].progressPercent

                if (type?.contains(
                        ChallengeConstants.ChallengeType.PROGRESS.value,
                        ignoreCase = true
                    ) == true && progress == 100
                ) {
                    resetFooter(holder)
                }
                // Hide footer for completed steps
                else {
                    // These values are read only for the step test. The progress test above has
                    // already failed by this point.
                    val stepsCompleted = items!![position].stepsCompleted
                    val stepsTotal = items!![position].stepsTotal

                    if (type?.contains(
                            ChallengeConstants.ChallengeType.STEP.value,
                            ignoreCase = true
                        ) == true && stepsCompleted != null && stepsCompleted == stepsTotal
                    ) {
                        resetFooter(holder)
                    } else {
                        // Showing the footer is paired with a top margin on titleText. resetFooter
                        // undoes both.
                        footerGroup.visibility = View.VISIBLE

                        titleText.apply {
                            val params: ViewGroup.MarginLayoutParams =
                                layoutParams as ViewGroup.MarginLayoutParams

                            // Inside titleText.apply, a bare context would resolve to the View's
                            // own context, so the adapter's context is named explicitly.
                            val adapterContext = this@ChallengeAdapter.context
                            // The margin comes from the _5dp dimension passed through dpToPx. The
                            // other three sides are set to 0.
                            params.setMargins(
                                0, dpToPx(adapterContext, adapterContext.resources.getDimensionPixelOffset(R.dimen._5dp)), 0, 0
                            )

                            // Assigning layoutParams again makes the view pick up the changed
                            // margins.
                            layoutParams = params
                        }
                    }
                }
            } else {
                resetFooter(holder)
            }

            // This is set on every bind, so a recycled card does not keep a highlight from another
            // item.
            highlightBar.visibility =
                if (items?.get(position)?.isHighlighted == true) View.VISIBLE else View.GONE

            // titleText shows the item's description, and the footer logic above controls its
            // spacing.
            titleText.text = items?.get(position)?.description

            // The summary is built only for a non-null item. Any null field that is appended
            // appears as the text "null", because StringBuilder writes it that way.
            items?.get(position)?.apply {
                // content description
                val contentDesc = StringBuilder()
                contentDesc.append(title)
                contentDesc.append("\n")
                contentDesc.append(context.getString(R.string.expiry_date_of))
                contentDesc.append("\n")
                contentDesc.append(expiryDate)
                contentDesc.append("\n")
                contentDesc.append(description)
                contentDesc.append("\n")
                // append either progress percentage or number of steps
                if(type?.contains(ChallengeConstants.ChallengeType.PROGRESS.value, ignoreCase = true) == true){
                    // For progress types, the raw progressPercent is read, not the clamped bar
                    // value, followed by the localized percent string.
                    contentDesc.append(progressPercent)
                    contentDesc.append(context.getString(R.string.percent))
                }
                else{
                    // Otherwise the steps summary format receives stepsTotal and the completed
                    // count as text.
                    contentDesc.append("${String.format( context.getString(R.string.number_of_steps_completed_content_description), stepsTotal, stepsCompleted?.toString())}")
                }
                contentDesc.append("\n")

                // The summary is set on the container, so an accessibility service can read the
                // whole card as one description.
                challengeContainer.contentDescription = contentDesc
            }
        }
    }

    /** common code to reset footer views */
    private fun resetFooter(holder: ChallengeViewHolder) {
        // This clears what the footer-shown path sets. It hides footerGroup and zeroes titleText's
        // margins, so a recycled holder does not keep the earlier spacing.
        holder.binding.apply {
            footerGroup.visibility = View.GONE

            titleText.apply {
                val params: ViewGroup.MarginLayoutParams =
                    layoutParams as ViewGroup.MarginLayoutParams

                params.setMargins(
                    0, 0, 0, 0
                )

                // Reassigning layoutParams applies the zeroed margins.
                layoutParams = params
            }
        }
    }

    /**
     * The holder keeps the binding, so bindItem and resetFooter can reach views directly through
     * it.
     */
    class ChallengeViewHolder(val binding: ChallengeCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
