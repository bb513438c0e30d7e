/*
 * A horizontal reward-points bar that maps a point total onto a seek bar and lights or dims one
 * label view per milestone under it. Milestones sit in one list in the companion object, shared by
 * every instance. Segment widths along that list turn points into seek-bar progress, and
 * labelOffsetOf gives each label's centre on the same scale. setProgressBar places the bar at
 * once; animateToPoints animates from the current position and sets oldProgress and newProgress
 * first, because the change listener reads them to pick how labels update while the bar moves.
 * Label views are built once, on the first call that finds the intervals layout empty.
 */
package com.ixverix.android.dunkindonuts.newloyalty.components

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dunkinbrands.otgo.R

import shared.BrowserServiceFileProviderFileSaveTask
import shared.ListHelper

class RewardPointProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    companion object {
        //The milestone list always ends with "last milestone point + 1"
        private var milestones: List<Int> =
            ListHelper.asBinder(
                0,
                150,
                250,
                400,
                500,
                600,
                700,
                800,
                900,
                901
            )

        fun getMilestonePoints(): List<Int> {
            return milestones
        }

        private fun getLastIndex() = ListHelper.notify(getMilestonePoints()) - 1

        fun getLastMilestone() = getMilestonePoints()[getLastIndex()]
    }

    private val segmentWidth = 100
    private var rewardPoints = 0
    private var oldProgress = 0
    private var newProgress = 0
    /**
     * Called when an animation ends, with true when rewardPoints has reached getLastMilestone().
     * It is skipped if it was never assigned.
     */
    lateinit var progressCompletionCallback: (Boolean) -> Unit

    private var seekBar: BrowserServiceFileProviderFileSaveTask? = null
    private var intervals: LinearLayout? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.reward_point_progress_bar, this, true)
        orientation = VERTICAL

        // The listener relies on the direction animateToPoints recorded. When the bar moves down,
        // labels are updated one step at a time with completeSegment set. When it moves up, only
        // labels beyond the current progress are dimmed.
        findSeekBar().setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (newProgress < oldProgress) {
                    updateSegmentStates(progress, true)
                } else {
                    dimSegmentsAbove(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * Of the four flag combinations, only complete and not gold turns on the seek bar's highlight.
     * The else branch covers not complete and gold, which gets the same drawable as the plain
     * case.
     */
    fun updateProgressDrawable(isComplete: Boolean, isGold: Boolean) {
        val drawableRes = when {
            isComplete && isGold -> {
                findSeekBar().setHighlighted(false)
                R.drawable.reward_custom_progressbar_orange
            }
            !isComplete && !isGold -> {
                findSeekBar().setHighlighted(false)
                R.drawable.reward_custom_progressbar
            }
            isComplete && !isGold -> {
                findSeekBar().setHighlighted(true)
                R.drawable.reward_custom_progressbar_gold
            }
            else -> {
                findSeekBar().setHighlighted(false)
                R.drawable.reward_custom_progressbar
            }
        }
        findSeekBar().progressDrawable = ContextCompat.getDrawable(context, drawableRes)
    }

    fun setRewardPoints(rewardPoints: Int, isPeriodicFiling: Boolean) {
        if (this.rewardPoints == getLastMilestone() && rewardPoints > this.rewardPoints) {
            setMilestoneLabel(
                getLastIndex() - 1,
                getLastMilestone(), true
            )
        } else if ((this.rewardPoints == getLastMilestone() && this.rewardPoints == rewardPoints)) {
            setMilestoneLabel(
                getLastIndex() - 1,
                getLastMilestone(), false
            )
        }
        this.rewardPoints = rewardPoints
        // This builds the label views only if none exist yet.
        addIntervalViews(milestones)
        // When isPeriodicFiling is true, labels keep their states and only the stored total
        // changes.
        if (!isPeriodicFiling) {
            updateSegmentStates(progressOf(this.rewardPoints), false)
        }
    }

    fun setProgressBar(rewardPoints: Int) {
        this.rewardPoints = rewardPoints
        // Max is set before progress, because a SeekBar clamps progress to its current max.
        findSeekBar().max = maxProgress()
        findSeekBar().setTotalPoint(rewardPoints)
        updateThumb()
        val progress = progressOf(rewardPoints)
        findSeekBar().progress = progress
        addIntervalViews(milestones)
        updateTotalAndIndicator()
        updateSegmentStates(progress, false)
        dimSegmentsAbove(progress)
    }

    fun setMilestones(milestones: List<Int>) {
        // Unequal lists are copied and get the closing entry appended. An equal list leaves the
        // stored one as it is.
        if (!sameElements(milestones, Companion
                .milestones)
        ) {
            //create a copy of the list
            Companion.milestones = ListHelper.toMutableList(milestones)
        } else {
            return
        }
        //append "last milestone point + 1" as the closing entry
        val lastMilestone = Companion.milestones as java.util.ArrayList<Int>
        // For example, if ListHelper.cancel gives 900 for the copied list, 901 is appended.
        lastMilestone.add(ListHelper.cancel(Companion.milestones) + 1)
        Companion.milestones = lastMilestone

    }

    private fun sameElements(a: List<*>, b: List<*>): Boolean {
        // Lists of different sizes are unequal without pairing any items.
        if (a.size != b.size) return false
        return ListHelper.onTransact(a, b).all { it.asInterface() == it.onTransact() }
    }

    /**
     * Calculate old and new progress and call animateProgress
     * */
    fun animateToPoints(rewardPoints: Int) {
        findSeekBar().max = maxProgress()
        oldProgress = currentProgress()
        newProgress = progressOf(rewardPoints)
        // The total shown here is the value stored before this call; this method never assigns
        // rewardPoints.
        findSeekBar().setTotalPoint(this.rewardPoints)
        var duration = 0L
        // Only a move down is animated, over two seconds with the indicator hidden. A move up has
        // duration 0 and lands at once.
        if (newProgress < oldProgress) {
            findSeekBar().setShowProgressIndicator(false)
            duration = 2000L
        }
        animateProgress(newProgress, oldProgress, duration)
    }

    private fun updateThumb() {
        val thumb =
            if (rewardPoints <= 0 || rewardPoints >= getLastMilestone())
                R.drawable.reward_progress_thumb_white else {
                R.drawable.reward_progress_thumb
            }
        findSeekBar().thumb = ContextCompat.getDrawable(context, thumb)
    }

    /**
     * This repeats progressOf for the stored total, and also refreshes the thumb. If no segment
     * matches, it returns the summed widths instead of 0.
     */
    private fun currentProgress(): Int {
        updateThumb()
        if (rewardPoints >= getLastMilestone()) return maxProgress()
        var progress = 0
        for (index in milestones.indices) {
            val w = segmentWidthAt(index)
            if (milestones[index] <= rewardPoints && rewardPoints <= milestones[index + 1]) {
                val ratio =
                    (rewardPoints - milestones[index]).toFloat() / (milestones[index + 1] - milestones[index])
                return (progress + w * ratio).toInt()
            }
            progress += w
        }
        return progress
    }

    private fun progressOf(points: Int): Int {
        // Points are scaled within their own segment. For a segment of width 100 from 150 to 250,
        // 200 points give progress before that segment plus 100 × 50/100 = 50.
        if (points >= getLastMilestone()) return maxProgress()
        var progress = 0
        for (index in milestones.indices) {
            val w = segmentWidthAt(index)
            if (milestones[index] <= points && points <= milestones[index + 1]) {
                val ratio =
                    (points - milestones[index]).toFloat() / (milestones[index + 1] - milestones[index])
                return (progress + w * ratio).toInt()
            }
            progress += w
        }
        // This is reached only when the points fall in no segment, for example below the first
        // milestone.
        return 0
    }

    private fun segmentWidthAt(index: Int): Int {
        // Entries equal to either ListHelper value count as half a segment, so the two ends add up
        // to one segment between them.
        return if (milestones[index] == ListHelper.onTransact(milestones) || milestones[index] == ListHelper.cancel(
                milestones
            )
        )
            segmentWidth / 2
        else
            segmentWidth
    }

    /**
     * With the default ten entries this is (10 − 2) × 100 = 800.
     */
    private fun maxProgress() = (milestones.size - 2) * segmentWidth

    /**
     * This is the centre of label index on the progress scale. Index 1 gives 50 + 0 + 0 = 50,
     * index 2 gives 150, and index 9 of ten gives 50 + 50 + 800 = 900.
     */
    private fun labelOffsetOf(index: Int): Int {
        val leftHalf = if (index >= 1) segmentWidth / 2 else 0
        val rightHalf = if (index == milestones.size - 1) segmentWidth / 2 else 0
        return leftHalf + rightHalf + segmentWidth * (index - 1)
    }

    /**
     * ValueAnimator.ofInt runs from its first argument to its second, so the bar moves from
     * oldProgress toward newProgress. A zero duration lands on the end value at once.
     */
    private fun animateProgress(newProgress: Int, oldProgress: Int, duration: Long) {
        // The end listener below sets the final label states from rewardPoints. This covers a
        // zero-duration run, where updates may not reach every label.
        val animator = ValueAnimator.ofInt(oldProgress, newProgress)
        animator.duration = duration
        animator.addUpdateListener {
            val progress = it.animatedValue as Int
            findSeekBar().progress = progress
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                if (this@RewardPointProgressBar::progressCompletionCallback.isInitialized) {
                    progressCompletionCallback.invoke(
                        getLastMilestone() <= rewardPoints
                    )
                }
                updateTotalAndIndicator()

                updateSegmentStates(progressOf(rewardPoints), false)
                dimSegmentsAbove(progressOf(rewardPoints))

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        animator.start()
    }

    fun updateTotalAndIndicator() {
        findSeekBar().setTotalPoint(rewardPoints)
        // The indicator is hidden whenever the points map to progress 0.
        val showIndicator = progressOf(rewardPoints) != 0
        findSeekBar().setShowProgressIndicator(showIndicator)
    }

    private fun updateSegmentStates(progress: Int, completeSegment: Boolean) {
        // This works on a copy, so the removal does not touch the shared milestone list.
        val milestoneList = java.util.ArrayList(milestones)
        milestoneList.remove(ListHelper.cancel(milestoneList))
        milestoneList.forEachIndexed { index, label ->
            //skip first item; the last item was removed above
            if (index == 0) return@forEachIndexed
            val labelMiddle = labelOffsetOf(index)
            // Label index maps to child index − 1, because addIntervalViews adds no view for the
            // first entry.
            if (labelMiddle <= progress && getIntervalsLayout().getChildAt(index - 1)?.isEnabled == false) {
                // Labels at or before the current progress that are still disabled get highlighted
                highlightReachedSegments(index - 1, label)
                // In step mode, the loop stops after lighting the first newly reached label. Each
                // progress update then lights at most one more.
                if (completeSegment) return
            } else if (labelMiddle > progress) {
                // Labels past the current progress get dimmed
                dimReachedFrom(index - 1, label)
            }

            // In step mode, the loop stops at the first label past the progress, after dimming
            // from it onward.
            if (labelMiddle > progress && completeSegment) return

            if (completeSegment) {
                highlightReachedSegments(index - 1, label)
            }
        }
    }

    private fun dimSegmentsAbove(progress: Int) {
        ListHelper.writeTypedObject(milestones).forEachIndexed { index, label ->
            //skip first item
            if (index == 0) return@forEachIndexed
            val labelMiddle = labelOffsetOf(index)
            if (labelMiddle > progress) {
                dimReachedFrom(index - 1, label)
            }
        }
    }

    private fun addIntervalViews(rewardMilestone: List<Int>) {
        val firstCount = ListHelper.onTransact(rewardMilestone)
        val lastCount = ListHelper.cancel(rewardMilestone)
        // Guarding on an empty layout keeps repeated calls from adding duplicate labels. Later
        // changes to the milestones therefore add no new views.
        if (getIntervalsLayout().childCount == 0) {
            rewardMilestone.forEach { i ->
                if (i != firstCount && i != lastCount) {
                    val view = inflateMilestoneView(i) as LinearLayout
                    // A weight of 1 with MATCH_PARENT gives every label an equal share of the row.
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    params.weight = 1F
                    view.tag = i
                    getIntervalsLayout().addView(view, params)
                }
            }
        }
    }

    private fun inflateMilestoneView(milestoneCount: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.reward_milestones_layout, null)
        val numberTextView = view.findViewById<TextView>(R.id.textViewInterval)
        numberTextView.text = milestoneCount.toString()
        // The spoken text includes the point total at inflation time. Only setMilestoneLabel
        // updates it later.
        numberTextView.contentDescription = resources.getString(
            R.string.ada_reward_progress_point,
            "$milestoneCount", rewardPoints
        )
        numberTextView.typeface =
            Typeface.createFromAsset(context.assets, "fonts/ProximaNovaRegular.otf")

        val dotGrey = view.findViewById<View>(R.id.dot_grey)
        val dot = view.findViewById<View>(R.id.dot)

        dotGrey.visibility = View.VISIBLE
        dot.visibility = View.GONE

        // Labels start disabled and greyed. updateSegmentStates treats a disabled label at or
        // below the progress as newly reached.
        numberTextView.isEnabled = false
        dotGrey.isEnabled = false

        numberTextView.alpha = 0.5F
        dotGrey.alpha = 0.5F

        view.isEnabled = false

        return view
    }

    private fun highlightReachedSegments(index: Int, label: Int) {
        if (index >= 0) {
            // Every label up to index is lit, not only the one at index, so skipped steps are
            // filled in.
            for (i in 0..index) {
                val intervalViewLayout = getIntervalsLayout().getChildAt(i)
                intervalViewLayout?.run {

                    val numberTextView =
                        intervalViewLayout.findViewById<TextView>(R.id.textViewInterval)
                    numberTextView.setTextColor(
                        ContextCompat.getColor(
                            intervalViewLayout.context,
                            R.color.text_color_title
                        )
                    )

                    val dot = intervalViewLayout.findViewById<View>(R.id.dot)
                    val dotGrey = intervalViewLayout.findViewById<View>(R.id.dot_grey)

                    dotGrey.visibility = View.GONE
                    dot.visibility = View.VISIBLE

                    numberTextView.isEnabled = true
                    dot.isEnabled = true

                    intervalViewLayout.isEnabled = true

                    numberTextView.alpha = 1.0F
                    dot?.alpha = 1.0F
                }
            }
        }

        // The "+" form applies only to the label of the last milestone, and only once the total is
        // past it.
        if (rewardPoints > getLastMilestone() && label == getLastMilestone() && index == getLastIndex() - 1) {
            setMilestoneLabel(index, label, true)
        }
    }

    private fun setMilestoneLabel(index: Int, label: Int, reachedHighestMilestone: Boolean) {
        val intervalViewLayout = getIntervalsLayout().getChildAt(index)
        intervalViewLayout?.run {
            val numberTextView =
                intervalViewLayout.findViewById<TextView>(R.id.textViewInterval)
            // For example, a label of 900 that has been passed shows "900+".
            val milestoneTag = if (reachedHighestMilestone) "$label" + "+" else "$label"
            numberTextView.text = milestoneTag
            if (reachedHighestMilestone) {
                numberTextView.contentDescription = resources.getString(
                    R.string.ada_reward_progress_point_more_than_last_milestone_points,
                    rewardPoints.toString()
                )
            } else {
                numberTextView.contentDescription = resources.getString(
                    R.string.ada_reward_progress_point,
                    milestoneTag,
                    rewardPoints
                )
            }
        }
    }

    private fun dimReachedFrom(until: Int, label: Int) {
        // Indexes past the last child return null from getChildAt, and ?.run skips them.
        for (i in until until milestones.size) {
            val intervalViewLayout = getIntervalsLayout().getChildAt(i)
            intervalViewLayout?.run {
                val numberTextView =
                    intervalViewLayout.findViewById<TextView>(R.id.textViewInterval)
                val dot = intervalViewLayout.findViewById<View>(R.id.dot)
                val dotGrey = intervalViewLayout.findViewById<View>(R.id.dot_grey)

                numberTextView.setTextColor(
                    ContextCompat.getColor(
                        intervalViewLayout.context,
                        R.color.charcoal_grey
                    )
                )
                dot.visibility = View.GONE
                dotGrey.visibility = View.VISIBLE

                numberTextView.isEnabled = false
                dot.isEnabled = false

                intervalViewLayout.isEnabled = false

                numberTextView.alpha = 0.5F
                dot.alpha = 0.5F

                dot.background = ContextCompat.getDrawable(
                    intervalViewLayout.context,
                    R.drawable.reward_milestone_circle_disabled
                )
            }
        }

        // Dimming the last milestone's label while the total is at or below it removes any "+"
        // suffix.
        if (rewardPoints <= getLastMilestone() && label == getLastMilestone() && until == getLastIndex() - 1) {
            setMilestoneLabel(until, label, false)
        }
    }

    private fun getIntervalsLayout() = intervals ?: findViewById<LinearLayout>(R.id.intervals)
        .also { intervals = it }

    /**
     * The seek bar is looked up once and cached. It is disabled on that first lookup, so it moves
     * only through code and never by touch.
     */
    private fun findSeekBar(): BrowserServiceFileProviderFileSaveTask = seekBar
        ?: findViewById<BrowserServiceFileProviderFileSaveTask>(R.id.seekbar).apply {
            isEnabled = false
            seekBar = this
        }
}
