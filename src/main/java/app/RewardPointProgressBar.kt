/*
 * Draws a reward-points track on a seek bar, with a row of milestone labels, and maps a point
 * total onto track positions. Milestones that the position has passed are lit up. The milestone
 * list lives in the companion and is shared by every instance; it ends with a sentinel one above
 * the last real milestone. Callers set points with setRewardPoints or setProgressBar, and
 * updateProgress then animates from a starting point count to the stored total. The seek bar
 * listener and the animation end both pass positions to refreshMilestones and
 * disableMilestonesBeyond, which enable or grey the label views that addMilestoneViews builds
 * once.
 */
package app

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.content.Context
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import com.dunkinbrands.otgo.R
import shared.BrowserServiceFileProviderFileSaveTask as RewardSeekBar

/**
 * Inflates its own layout into itself as a vertical LinearLayout; the seek bar and the intervals
 * row must exist in that layout under the ids looked up below.
 */
class RewardPointProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var intervals: LinearLayout? = null
    private var seekBar: RewardSeekBar? = null

    companion object{
        /**
         * Held in the companion, so setMilestones on one instance changes the track for all
         * instances. The final 901 is the sentinel: getLastMilestone returns 900, and lastIndex()
         * is 8 for this list of ten.
         */
        private var milestoneValues = mutableListOf(
            0, 150, 250, 400, 500, 600, 700, 800, 900, 901
        )
            private set

        val milestones: List<Int>
            get() = milestoneValues

        // Index of the last real milestone; the list ends with a sentinel one above it
        private fun lastIndex() = milestones.lastIndex - 1

        /**
         * With the default list this is 900, the entry just before the sentinel.
         */
        fun getLastMilestone() = milestones[lastIndex()]
    }

    /**
     * Track position that the last updateProgress animation starts from; the seek bar listener
     * compares it with maxPoints to tell an upward animation from other changes.
     */
    private var progressValue = 0
    private var rewardPoints = 0
    /**
     * Holds a track position, the animation target from calculateProgressValue, not a point count.
     */
    private var maxPoints = 0

    /**
     * Optional: animateProgress checks isInitialized before calling it, passing true when the
     * stored total reaches the last milestone.
     */
    lateinit var progressCompletionCallback: (Boolean) -> Unit

    /**
     * Track units for each gap between inner milestones; the first gap and the gap into the
     * sentinel get half of this.
     */
    private val segmentSize: Int = 100

    /**
     * Looks the seek bar up once and caches it. Disabling it stops the user from dragging the
     * thumb, so progress changes only through code here.
     */
    private fun getSeekBar(): RewardSeekBar {
        if (seekBar == null) {
            seekBar = findViewById(R.id.seekbar)
            seekBar!!.isEnabled = false
        }
        return seekBar!!
    }

    /**
     * The layout must be inflated before any findViewById call, including the one inside
     * getSeekBar.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.reward_point_progress_bar, this, true)
        orientation = VERTICAL

        getSeekBar().setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // While progressValue is below maxPoints an upward animation is running, so
                // milestones are lit one step at a time as progress passes them. Otherwise only
                // the milestones beyond the position are greyed.
                if (progressValue < maxPoints) {
                    refreshMilestones(progress, true)
                } else {
                    disableMilestonesBeyond(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Both flags true gives orange; both false gives the default. The alternate brand alone gives
     * gold, the only highlighted case. Updating alone falls to the default in the else branch.
     */
    fun updateProgressDrawable(isAlternateBrand: Boolean, isUpdatingPoints: Boolean) {
        if (isUpdatingPoints && isAlternateBrand) {
            getSeekBar().setHighlighted(false)
            getSeekBar().progressDrawable = ContextCompat.getDrawable(
                context, R.drawable.reward_custom_progressbar_orange
            )
        } else if (!isUpdatingPoints && !isAlternateBrand) {
            getSeekBar().setHighlighted(false)
            getSeekBar().progressDrawable = ContextCompat.getDrawable(
                context, R.drawable.reward_custom_progressbar
            )
        } else if (isAlternateBrand && !isUpdatingPoints) {
            getSeekBar().setHighlighted(true)
            getSeekBar().progressDrawable = ContextCompat.getDrawable(
                context, R.drawable.reward_custom_progressbar_gold
            )
        } else {
            getSeekBar().setHighlighted(false)
            getSeekBar().progressDrawable = ContextCompat.getDrawable(
                context, R.drawable.reward_custom_progressbar
            )
        }
    }

    /**
     * Stores the new total and builds the milestone views if needed. With isDelayValueChange false
     * the milestones are lit for the total at once; with true they are left as they are until a
     * later progress change.
     */
    fun setRewardPoints(points: Int, isDelayValueChange: Boolean) {
        // Applies only when the previous total sat exactly on the last milestone. The label
        // becomes "900+" if the new total is higher, or plain "900" if it is unchanged. Its view
        // index is lastIndex() - 1 because the first milestone has no view.
        if (rewardPoints == getLastMilestone() && points > rewardPoints) {
            updateMilestoneLabel(lastIndex() - 1, getLastMilestone(), true)
        } else if (rewardPoints == getLastMilestone() && points == rewardPoints) {
            updateMilestoneLabel(lastIndex() - 1, getLastMilestone(), false)
        }
        rewardPoints = points
        addMilestoneViews(milestoneValues)
        if (!isDelayValueChange) {
            val progress = calculateProgressForPoints(rewardPoints)
            refreshMilestones(progress, false)
        }
    }

    /**
     * Sets the bar to a total without animation: max, thumb and progress first, then the views,
     * the indicator and the milestone states for that position.
     */
    fun setProgressBar(points: Int) {
        rewardPoints = points
        getSeekBar().max = totalTrackLength()
        getSeekBar().setTotalPoint(rewardPoints)
        updateThumb()
        val progress = calculateProgressForPoints(points)
        getSeekBar().progress = progress
        addMilestoneViews(milestoneValues)
        updateProgressIndicator()
        refreshMilestones(progress, false)
        disableMilestonesBeyond(progress)
    }

    /**
     * The sentinel is appended after the list is stored, so it is always one above whatever the
     * list then ends with.
     */
    fun setMilestones(newMilestones: List<Int>) {
        if (!areMilestonesSame(newMilestones, milestoneValues)) {
            milestoneValues = newMilestones.toMutableList()
        }

        milestoneValues.add(milestoneValues.last() + 1)
    }

    /**
     * Returns true only when both lists have the same size and the same values in the same order;
     * it returns false at the first mismatch.
     */
    private fun areMilestonesSame(list1: List<Int>, list2: List<Int>): Boolean {
        if (list1.size != list2.size) return false
        list1.zip(list2).forEach { (a, b) ->
            if (a != b) return false
        }
        return true
    }

    /**
     * Animates from the position of points to the position of the stored rewardPoints, so
     * setRewardPoints must already hold the target total. A rise takes 2000 ms with the progress
     * indicator hidden; a drop or no change runs with zero duration.
     */
    fun updateProgress(points: Int) {
        getSeekBar().max = totalTrackLength()
        val seekBarMax = calculateProgressValue()
        maxPoints = seekBarMax

        progressValue = calculateProgressForPoints(points)
        getSeekBar().setTotalPoint(rewardPoints)
        var duration: Long = 0
        if (progressValue < seekBarMax) {
            getSeekBar().setShowProgressIndicator(false)
            duration = 2000
        }
        animateProgress(progressValue, seekBarMax, duration)
    }

    /**
     * A total strictly between 0 and the last milestone gets the regular thumb; zero, and any
     * total at or beyond the last milestone, gets the white one.
     */
    private fun updateThumb() {
        val thumb: Drawable? = if (rewardPoints > 0 && (rewardPoints < getLastMilestone())) {
            ContextCompat.getDrawable(context, R.drawable.reward_progress_thumb)
        } else {
            ContextCompat.getDrawable(context, R.drawable.reward_progress_thumb_white)
        }
        getSeekBar().thumb = thumb
    }

    /**
     * Uses the same mapping as calculateProgressForPoints on rewardPoints, with two differences:
     * it refreshes the thumb first, and it returns the summed length instead of 0 when no gap
     * holds the total.
     */
    private fun calculateProgressValue(): Int {
        updateThumb()
        if (rewardPoints >= getLastMilestone()) return totalTrackLength()
        var seekBarMax = 0

        for (i in 0 until milestoneValues.size) {
            val segmentPixel = getPixelForSegment(i)
            if (milestoneValues[i] <= rewardPoints) {
                if (rewardPoints <= milestoneValues.get(i + 1)) {
                    return (seekBarMax + segmentPixel
                            * ((rewardPoints - milestoneValues[i].toFloat()) / (milestoneValues.get(i + 1) - milestoneValues[i])))
                        .toInt()
                }
            }
            seekBarMax += segmentPixel
        }
        return seekBarMax
    }

    /**
     * Sums gap lengths until it finds the gap that holds points, then adds the covered fraction of
     * that gap. Default list, 200 points: gap 0 adds 50, and gap 1 (150 to 250) is half covered,
     * giving 50 + 50 = 100. For 75 points the result is 50 * 75 / 150 = 25.
     */
    private fun calculateProgressForPoints(points: Int): Int {
        // Totals at or past the last milestone go to the end of the track (800 by default), not to
        // 750, where 900 itself sits.
        if (points >= getLastMilestone()) return totalTrackLength()
        var progress = 0
        for (i in 0 until milestoneValues.size) {
            val segmentPixel = getPixelForSegment(i)
            if (milestoneValues[i] <= points) {
                if (points <= milestoneValues.get(i + 1)) {
                    return (progress + segmentPixel
                            * ((points - milestoneValues[i].toFloat()) / (milestoneValues.get(i + 1) - milestoneValues[i])))
                        .toInt()
                }
            }
            progress += segmentPixel
        }
        return 0
    }

    /**
     * Compares values rather than indexes to find the first and last gaps.
     */
    private fun getPixelForSegment(index: Int): Int {
        return if ((milestoneValues[index] == milestoneValues.first()) ||
            milestoneValues[index] == milestoneValues.last()
        ) {
            (segmentSize / 2).toInt()
        } else {
            segmentSize
        }
    }

    /**
     * With ten entries this is 800: 50 for the first gap, plus seven gaps of 100 that put 900 at
     * 750, leaving 50 past it.
     */
    private fun totalTrackLength() = (milestoneValues.size - 2) * 100

    /**
     * Each frame writes the animated value to the seek bar, which fires the listener set in init.
     * At the end, the callback, the indicator and the milestone states are settled for the stored
     * total.
     */
    private fun animateProgress(from: Int, to: Int, duration: Long) {
        val valueAnimator = ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            addUpdateListener { valueAnimator ->
                applyAnimationToSeekBar(valueAnimator)
            }
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                if (this@RewardPointProgressBar::progressCompletionCallback.isInitialized) {
                    progressCompletionCallback.invoke(getLastMilestone() <= rewardPoints)
                }
                updateProgressIndicator()
                refreshMilestones(
                    calculateProgressForPoints(
                        rewardPoints
                    ), false
                )
                disableMilestonesBeyond(calculateProgressForPoints(rewardPoints))
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    private fun applyAnimationToSeekBar(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Int
        getSeekBar().progress = animatedValue
    }

    /**
     * Shows the indicator only when the stored total maps to a nonzero position, so a zero total
     * hides it.
     */
    fun updateProgressIndicator() {
        getSeekBar().setTotalPoint(rewardPoints)
        getSeekBar().setShowProgressIndicator(calculateProgressForPoints(rewardPoints) != 0)
    }

    /**
     * Returns the track position of milestone i: 1 → 50, 2 → 150, 8 → 750 with the default list.
     * The sentinel gets an extra 50, giving 900, which is beyond the 800 maximum.
     */
    private fun calculateRightPadding(i: Int): Int {
        val ndx = if (i == milestoneValues.size - 1) 50 else 0
        return (i - 1) * segmentSize + (if (i >= 1) 50 else 0) + ndx
    }

    /**
     * Milestone i maps to intervals child i - 1, since the first value has no view. With enable
     * false every milestone is visited. With enable true the loop stops after the first newly
     * enabled milestone or at the first one beyond the position.
     */
    private fun refreshMilestones(currentProgress: Int, enable: Boolean) {
        val milestonesWithoutLast = milestoneValues.toMutableList()
        // Removes the sentinel so it is never checked.
        milestonesWithoutLast.remove(milestonesWithoutLast.last())

        for (i in milestonesWithoutLast.indices) {
            val currentMilestoneValue = milestonesWithoutLast[i]

            if (i == 0) continue

            val padding = calculateRightPadding(i)

            // A passed milestone whose view is still disabled enables that view and every view
            // before it. At position 100, 150 (at 50) is enabled, while 250 (at 150) and later are
            // greyed.
            if (padding <= currentProgress) {
                val child = getIntervalsLayout().getChildAt(i - 1)
                if (child != null && !child.isEnabled) {
                    markMilestonesEnabled(i - 1, currentMilestoneValue)
                    if (enable) break
                    continue
                }
            }

            if (padding > currentProgress) {
                markMilestonesDisabled(i - 1, currentMilestoneValue)
            }

            if (padding > currentProgress && enable) break
            if (enable) markMilestonesEnabled(i - 1, currentMilestoneValue)
        }
    }

    /**
     * Index 0 is skipped because it has no view; each call greys from that view onward.
     */
    private fun disableMilestonesBeyond(progress: Int) {
        milestoneValues.toList().forEachIndexed { i, m ->
            if (i != 0 && calculateRightPadding(i) > progress) {
                markMilestonesDisabled(i - 1, m)
            }
        }
    }

    /**
     * Builds views only while the row is empty, so a later milestone list does not rebuild them.
     * Equal weights spread the views evenly across the row.
     */
    private fun addMilestoneViews(milestones: List<Int>) {
        if (getIntervalsLayout().childCount == 0) {
            for (milestone in milestones) {
                // The first value and the sentinel get no view; with the default list that leaves
                // eight views, 150 to 900.
                if (milestone != milestones.first() && milestone != milestones.last()) {
                    (createMilestoneView(milestone) as LinearLayout).apply {
                        val layoutParams = LayoutParams(-1, -1)
                        layoutParams.weight = 1f
                        tag = milestone
                        getIntervalsLayout().addView(this, layoutParams)
                    }
                }
            }
        }
    }

    /**
     * Every view starts disabled: grey dot shown, coloured dot hidden, half alpha. The dot's own
     * background is kept in its tag so markMilestonesEnabled can restore it after
     * markMilestonesDisabled replaces it. The content description captures rewardPoints at
     * creation time.
     */
    private fun createMilestoneView(milestone: Int): View {
        val milestoneView = LayoutInflater.from(context)
            .inflate(R.layout.reward_milestones_layout, null)

        val textView = milestoneView.findViewById<TextView>(R.id.textViewInterval).apply {
            text = milestone.toString()
            contentDescription = resources.getString(
                R.string.ada_reward_progress_point,
                milestone.toString(),
                rewardPoints
            )
            typeface = Typeface.createFromAsset(context.assets, "fonts/ProximaNovaRegular.otf")
        }

        val dotGrey = milestoneView.findViewById<View>(R.id.dot_grey)
        val dot = milestoneView.findViewById<View>(R.id.dot)
        dot.tag = dot.background
        dotGrey.visibility = View.VISIBLE
        dot.visibility = View.GONE
        textView.isEnabled = false
        dotGrey.isEnabled = false
        textView.alpha = 0.5f
        dotGrey.alpha = 0.5f
        milestoneView.isEnabled = false
        return milestoneView
    }

    /**
     * Enables views 0 through index, swapping the grey dot for the coloured one and restoring the
     * saved background. A negative index enables nothing but still reaches the label check.
     */
    private fun markMilestonesEnabled(index: Int, currentPosition: Int) {
        if (index >= 0) {
            for (i in 0..index) {
                getIntervalsLayout().getChildAt(i)?.let { milestoneView ->
                    val textView = milestoneView.findViewById<TextView>(R.id.textViewInterval).apply {
                        setTextColor(ContextCompat.getColor(milestoneView.context,
                            R.color.text_color_title))
                    }
                    val dot = milestoneView.findViewById<View>(R.id.dot)
                    val dotGrey = milestoneView.findViewById<View>(R.id.dot_grey)
                    dotGrey.visibility = View.GONE
                    dot.visibility = View.VISIBLE
                    textView.isEnabled = true
                    dot.isEnabled = true
                    milestoneView.isEnabled = true
                    textView.alpha = 1f
                    dot.alpha = 1f
                    dot.background = dot.tag as? Drawable
                }
            }
        }

        // When the total exceeds the last milestone and this call reaches its view, the label
        // gains a trailing plus.
        if (rewardPoints > getLastMilestone()
            && currentPosition == getLastMilestone()
            && index == lastIndex() - 1) {

                updateMilestoneLabel(index, currentPosition, true)

        }
    }

    /**
     * Greys views from index to the end. getChildAt returns null past the last child, so let skips
     * indexes beyond the child count.
     */
    private fun markMilestonesDisabled(index: Int, currentPosition: Int) {
        for (i in index until milestoneValues.size) {
            getIntervalsLayout().getChildAt(i)?.let { milestoneView ->
                val textView = milestoneView.findViewById<TextView>(R.id.textViewInterval).apply {
                    setTextColor(ContextCompat.getColor(milestoneView.context,
                        R.color.charcoal_grey))
                }
                val dotDisabled = milestoneView.findViewById<View>(R.id.dot)
                val dotEnabled = milestoneView.findViewById<View>(R.id.dot_grey)
                dotDisabled.visibility = View.GONE
                dotEnabled.visibility = View.VISIBLE
                textView.isEnabled = false
                dotDisabled.isEnabled = false
                milestoneView.isEnabled = false
                textView.alpha = 0.5f
                dotDisabled.alpha = 0.5f
                dotDisabled.background = ContextCompat.getDrawable(milestoneView.context,
                    R.drawable.reward_milestone_circle_disabled)
            }
        }

        // When the total is at or below the last milestone and its view is being greyed, the label
        // returns to the plain number.
        if (rewardPoints <= getLastMilestone()
            && currentPosition == getLastMilestone()
            && index == lastIndex() - 1) {

                updateMilestoneLabel(index, currentPosition, false)

        }
    }

    /**
     * With isCreditedMorePoints, "+" is appended and the description mentions only the total;
     * otherwise the description takes the label text and the total.
     */
    private fun updateMilestoneLabel(index: Int, currentPosition: Int, isCreditedMorePoints: Boolean) {
        getIntervalsLayout().getChildAt(index)?.let { milestoneView ->
            val textView = milestoneView.findViewById<TextView>(R.id.textViewInterval)
            val text = if (isCreditedMorePoints) "$currentPosition+" else "$currentPosition"
            textView.text = text
            if (isCreditedMorePoints)
                textView.contentDescription = resources.getString(
                    R.string.ada_reward_progress_point_more_than_last_milestone_points,
                    rewardPoints.toString()
                )
            else
                textView.contentDescription = resources.getString(
                    R.string.ada_reward_progress_point, text, rewardPoints
                )
        }
    }

    /**
     * Looks the row up once and caches it; the cast requires the view with that id to be a
     * LinearLayout.
     */
    private fun getIntervalsLayout(): LinearLayout {
        if (intervals == null) {
            intervals = this.findViewById<View>(R.id.intervals) as LinearLayout
        }
        return intervals!!
    }
}
