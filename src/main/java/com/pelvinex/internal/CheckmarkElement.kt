/*
 * Shows a tinted tick, optionally with a localized caption, as a vertical layout that shows itself
 * for a fixed time and then hides. configure must run before play, because it sets the lateinit
 * state that play reads; it applies the colors, picks the language entry, sets the caption text
 * and font, and sets the layout weights. play posts a step that announces the caption for
 * accessibility. In NONE mode it then hides at once; otherwise it shows the tick, plus the caption
 * unless in CHECKMARK mode, and hides everything 667 ms later before calling the completion
 * callback.
 */
package com.pelvinex.internal

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.pelvinex.CheckmarkMode
import com.pelvinex.R

internal class CheckmarkElement(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), FeedbackEffect {
    private val tickView: ImageView
    private val spaceView: View
    private val textView: TextView
    private val topSpacer: Space
    private val bottomSpacer: Space
    /**
     * Set only by configure; calling play first throws UninitializedPropertyAccessException when
     * the posted step reads it.
     */
    private lateinit var state: SensoryConfig

    /**
     * Maps the fontFamily names in the language data to bundled font resources; a name not listed
     * leaves the current typeface in place.
     */
    private val fontFiles = mapOf(
        "noto_sans_arabic" to R.font.noto_sans_arabic,
        "noto_sans_georgian" to R.font.noto_sans_georgian,
        "noto_sans_hebrew" to R.font.noto_sans_hebrew,
        "noto_sans_japanese" to R.font.noto_sans_japanese,
        "noto_sans_khmer" to R.font.noto_sans_khmer,
        "noto_sans_korean" to R.font.noto_sans_korean,
        "noto_sans_simplified_chinese" to R.font.noto_sans_simplified_chinese,
        "noto_sans_thai" to R.font.noto_sans_thai,
        "noto_sans_traditional_chinese" to R.font.noto_sans_traditional_chinese,
        "visa_font" to R.font.visa_font
    )

    init {
        // With attachToRoot set to true, the returned view is this layout, so the lookups below
        // search its inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.checkmark_layer, this, true)
        tickView = view.findViewById(R.id.checkmark_tick)
        spaceView = view.findViewById(R.id.checkmark_space)
        textView = view.findViewById(R.id.checkmark_text)
        topSpacer = view.findViewById(R.id.checkmark_top_spacer)
        bottomSpacer = view.findViewById(R.id.checkmark_bottom_spacer)
        // Autosizes the caption uniformly from 1 to 2048 dip in 1-dip steps, so the text fills
        // whatever space the weights leave it.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView, 1, 2048, 1, TypedValue.COMPLEX_UNIT_DIP
        )
        orientation = VERTICAL
        // Starts hidden; only showAnimated makes the container visible.
        visibility = View.GONE
    }

    /**
     * The Arabic split (spacer 6, text 60) and the default split (20, 46) both total 66, so only
     * the share between spacer and caption changes.
     */
    override fun configure(config: SensoryConfig) {
        state = config
        val colorStateList = ColorStateList.valueOf(config.foregroundColor)
        tickView.imageTintList = colorStateList
        textView.setTextColor(config.foregroundColor)

        val languages = config.languages
        val languageCode = config.languageCode
        // Unknown language codes fall back to English
        val languageData = languages.languages[languageCode] ?: run {
            // The `!!` throws if the language set has no "en" entry either.
            val fallbackData = languages.languages["en"]!!
            LogInstrumentation.e(
                "VisaSensoryBranding",
                "The language code is not recognized by VisaSensoryBranding SDK, fallback to [en] instead."
            )
            fallbackData
        }
        // The enum's property reference picks the caption, for example the success string when
        // checkmarkText is SUCCESS.
        textView.text = config.checkmarkText.mapValue.get(languageData.data)

        // The let block returns Unit, which is not null, so the log runs only when fontFamily has
        // no entry in fontFiles.
        fontFiles[languageData.fontFamily]?.let { fontId ->
            textView.typeface = ResourcesCompat.getFont(context, fontId)
        } ?: LogInstrumentation.e(
            "VisaSensoryBranding",
            "The font file ${languageData.fontFamily} is not found by the SDK, fallback to system font instead."
        )

        // Arabic uses a different split between the spacer and the text
        if (config.languageCode == "ar") {
            (spaceView.layoutParams as LayoutParams).weight = 6f
            (textView.layoutParams as LayoutParams).weight = 60f
        } else {
            (spaceView.layoutParams as LayoutParams).weight = 20f
            (textView.layoutParams as LayoutParams).weight = 46f
        }
    }

    /**
     * The spacers are not hidden here, but they disappear with the GONE container; showAnimated
     * sets them again on the next play.
     */
    override fun stop() {
        visibility = View.GONE
        tickView.visibility = View.GONE
        spaceView.visibility = View.GONE
        textView.visibility = View.GONE
    }

    /**
     * Posting defers the work to a later pass of the view's message queue; the context argument is
     * not used.
     */
    override fun play(context: Context, completed: (() -> Unit)?) {
        post { announceAndFinish(this, completed) }
    }

    /**
     * The container becomes visible at once, while the children are set in a later post; the timer
     * then hides everything and invokes completed 667 ms later.
     */
    private fun showAnimated(completed: (() -> Unit)?) {
        visibility = View.VISIBLE
        post {
            // In tick-only mode the text and its spacers stay hidden
            if (state.checkmarkMode == CheckmarkMode.CHECKMARK) {
                spaceView.visibility = View.GONE
                textView.visibility = View.GONE
                topSpacer.visibility = View.GONE
                bottomSpacer.visibility = View.GONE
            } else {
                spaceView.visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
                topSpacer.visibility = View.VISIBLE
                bottomSpacer.visibility = View.VISIBLE
            }
            tickView.visibility = View.VISIBLE
        }
        postDelayed({
            stop()
            completed?.invoke()
        }, 667)
    }

    companion object {
        private fun announceAndFinish(view: CheckmarkElement, completed: (() -> Unit)?) {
            // The announcement happens before the mode check, so screen readers hear the caption
            // even in NONE mode, when nothing is drawn.
            view.announceForAccessibility(view.textView.text)
            // NONE skips the display, but completed is still invoked, straight away.
            if (view.state.checkmarkMode == CheckmarkMode.NONE) {
                view.stop()
                completed?.invoke()
            } else {
                view.showAnimated(completed)
            }
        }
    }
}
