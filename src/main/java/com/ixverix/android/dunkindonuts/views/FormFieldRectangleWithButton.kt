package com.ixverix.android.dunkindonuts.views

import android.content.Context
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import binding.FormFieldWithButtonBinding
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.activities.DunkinActivity

/**
 * A rectangle form field with an action button beside it (the promo code field): a text input
 * layout around the edit text, a clear icon that empties the field, an optional side image and the
 * button that submits what was typed. Laid out by rectangle_box_edit_text_with_button.
 */
open class FormFieldRectangleWithButton : ConstraintLayout {

    private var binding: FormFieldWithButtonBinding? = null
    private var dunkinActivity: DunkinActivity? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
        // The hint is read from the android namespace, as the plain rectangle field does; 0 is
        // ignored by setHint.
        setHint(
            attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "hint", 0
            )
        )
    }

    private fun inflateLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.rectangle_box_edit_text_with_button, this, true
        )
        binding?.setHandler(FormFieldRectangleWithButtonHandler())
        binding?.editText?.setOnTouchListener { _, event ->
            // Touching the field closes the settings drawer first, if it is open.
            if (event.action == MotionEvent.ACTION_DOWN) {
                dunkinActivity?.let {
                    if (it.isSettingsOpen()) {
                        it.showSettings(false)
                    }
                }
            }
            false
        }
    }

    fun setDunkinActivity(dunkinActivity: DunkinActivity?) {
        this.dunkinActivity = dunkinActivity
    }

    /** A resource id of 0 or below leaves the hint as it is. */
    fun setHint(rid: Int) {
        if (rid > 0) {
            setHint(context.getString(rid))
        }
    }

    fun setHint(hint: String?) {
        binding?.inputLayout?.hint = hint
    }

    fun setInputFilter(inputFilter: InputFilter) {
        binding?.editText?.filters = arrayOf(inputFilter)
    }

    fun setOnButtonClickListener(clickListener: OnClickListener?) {
        binding?.button?.setOnClickListener(clickListener)
    }

    fun setTextWatcher(textWatcher: TextWatcher?) {
        binding?.editText?.addTextChangedListener(textWatcher)
    }

    fun setText(text: String?) {
        binding?.editText?.setText(text ?: "")
    }

    fun clearText() = setText("")

    fun setTextColor(color: Int) {
        binding?.editText?.setTextColor(color)
    }

    /** The text as typed; "" when the field is empty. */
    fun getText(): String = binding?.editText?.text?.toString() ?: ""

    fun getValue(): String = getText()

    /**
     * Shows the message in red under the field; a null or empty message clears the error line.
     */
    fun setErrorMessage(errorMessage: String?) {
        val inputLayout = binding?.inputLayout ?: return
        if (errorMessage.isNullOrEmpty()) {
            showError(false)
            return
        }
        val builder = SpannableStringBuilder(errorMessage)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
            0, errorMessage.length, 0
        )
        inputLayout.isErrorEnabled = true
        inputLayout.error = builder
    }

    /** false hides the error line and its text; true only turns the error line on. */
    fun showError(show: Boolean) {
        binding?.inputLayout?.let {
            if (!show) {
                it.error = ""
            }
            it.isErrorEnabled = show
        }
    }

    /** A resource id of 0 or below hides the side image. */
    fun setSideImage(imageRes: Int, clickListener: OnClickListener?) {
        binding?.imageView?.let {
            if (imageRes > 0) {
                it.visibility = View.VISIBLE
                it.setImageResource(imageRes)
                it.setOnClickListener(clickListener)
            } else {
                it.visibility = View.GONE
            }
        }
    }

    inner class FormFieldRectangleWithButtonHandler {
        /** The icon in the field clears what was typed. */
        fun onIconClick(view: View?) {
            binding?.editText?.setText("")
            showError(false)
        }
    }
}
