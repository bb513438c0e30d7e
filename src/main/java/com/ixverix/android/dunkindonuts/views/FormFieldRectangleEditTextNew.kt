/*
 * Wraps an inflated data-bound layout into one form field view. The layout holds an edit text, its
 * input layout, a clear button, a password toggle, a side image, an optional image and an error
 * label. Construction inflates the binding first and then wires the watcher, focus, touch,
 * long-click and click listeners, so every setter only reaches the inner views once the binding
 * exists. Typing, focus changes and the clear button drive the box background and the clear
 * button's visibility. Losing focus runs the optional validator and shows or clears the error.
 * Callers plug in through the callback, validator, error and touch listener fields, which the
 * handlers read at event time.
 */
package com.ixverix.android.dunkindonuts.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R

import common.DisplayUtils
import common.EditTextCallback
import common.FieldErrorListener
import o.TouchListener
import common.RectangleBoxEditTextNewBinding
import common.StyleableArrays
import common.TextChecks
import common.TextValidator

open class FormFieldRectangleEditTextNew : ConstraintLayout {
    private var editTextCallback: EditTextCallback? = null
    private var textValidator: TextValidator? = null
    private var dunkinActivity: DunkinActivity? = null
    /**
     * Receives each focus change of the inner edit text after the built-in handling.
     * setupFocusChangedListener fills it during construction, so a caller's
     * setFocusChangedListener replaces that default behavior rather than adding to it.
     */
    private var focusChangeListener: View.OnFocusChangeListener? = null
    /**
     * When true, gaining focus switches to the focused background and clearError restores the dark
     * box. When false, both steps are skipped.
     */
    private var darkFocusEnabled: Boolean = false
    private var textRightPaddingEnabled: Boolean = false
    private var errorListener: FieldErrorListener? = null
    /**
     * Set true by the clear button. It goes back to false only when non-empty text arrives while
     * the edit text has focus, so it stays true while the emptied field waits for new typing.
     */
    var isClearTapped: Boolean = false
    private var touchedListener: TouchListener? = null
    /**
     * Binding for the inflated layout, set once in setupViews. Every other member reaches the
     * inner views through it and checks for null first.
     */
    private var popup: RectangleBoxEditTextNewBinding? = null
    constructor(context: Context) : super(context) {
        setupViews()
    }

    /**
     * Reads hint, content description, input type and IME options from the standard android
     * attributes. Each lookup returns 0 when the attribute is absent. A 0 skips the hint,
     * description and input type, but is still applied as the IME options.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Must run before any attribute is applied, because every setter below does nothing while
        // the binding is null.
        setupViews()
        val hintId: Int = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0)
        setHint(hintId)
        val contentDescId: Int = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "contentDescription", 0)
        if (contentDescId > 0) {
            setContentDescription(context.getString(contentDescId))
        }
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, StyleableArrays.Styleable.formFieldAttrs, 0, 0)
        val inputType: Int = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "inputType", 0)
        if (inputType != 0) {
            setInputType(inputType)
        }
        val imeOptions: Int = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "imeOptions", 0)
        setImeOptions(imeOptions)
        try {
            if (popup != null) {
                // Index 2 of the styleable array supplies an optional image. When present, the
                // image view is shown and borrows the hint as its accessibility description, so
                // the hint must already be set above.
                val drawable = typedArray.getDrawable(2)
                if (drawable != null) {
                    popup?.imageView!!.setImageDrawable(drawable)
                    popup?.imageView!!.contentDescription = popup?.inputLayout!!.hint
                    popup?.imageView?.visibility = VISIBLE
                }
            }
        } finally {
            // Recycled even if the image setup throws, since the typed array must not be used
            // after this constructor.
            typedArray.recycle()
        }
    }

    private fun setupViews() {
        // Attaches the inflated layout to this view; the listener setup that follows reads popup,
        // so inflation must come first.
        popup = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rectangle_box_edit_text_new, this, true)
        popup?.setHandler(FormFieldRectangleEditTextHandler())
        popup?.editText?.tag = "FormFieldRectangleEditText"
        addTextWatcher()
        setupEditTextFocus()
        setupTouchListener()
        setupFocusChangedListener()
        setupLongClickListener()
        setupClickListener()
    }

    private fun setupClickListener() {
        // Tapping anywhere on the field, not only on the text, moves focus into the edit text and
        // asks for the keyboard with SHOW_IMPLICIT.
        setOnClickListener {
            if (popup != null && popup!!.editText != null) {
                popup!!.editText!!.requestFocus()
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(popup?.editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun setupLongClickListener() {
        if (popup != null && popup!!.editText != null) popup!!.editText!!.setOnLongClickListener {
            val editText: EditText = popup!!.editText!!
            editText.requestFocus()
            // Returning false leaves the long press unconsumed, so the edit text's own selection
            // and paste handling still run after focus is taken.
            false
        }
    }


    private fun setupFocusChangedListener() {
        // This becomes the forwarded focus listener, so it runs after the edit text's own listener
        // for the same event. On focus it shows the keyboard. On blur it resets the background to
        // the plain box, then sets the validator's error only if none is shown yet, or clears a
        // shown error once the text passes.
        setFocusChangedListener(View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (popup == null) return@OnFocusChangeListener
            if (hasFocus) {
                popup?.editText?.requestFocus()
                requestTextFocus()
                if (darkFocusEnabled) {
                    popup?.rootLayout?.background = ContextCompat.getDrawable(context, R.drawable.input_field_box_focused_background_color)
                }
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(popup?.editText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                popup?.rootLayout?.background = ContextCompat.getDrawable(context, R.drawable.rectangle_edit_text_box)
                // Example: when the edit text's listener has just set an error on blur, the error
                // is non-null here. This branch is then skipped, so no second error call or
                // listener notification happens.
                if (textValidator != null && !textValidator!!.isValid(textValue) && popup?.inputLayout?.error == null) {
                    setErrorMessage(textValidator!!.errorMsg)
                } else {
                    if (popup?.inputLayout?.error != null) {
                        if (textValidator != null && textValidator!!.isValid(textValue)) {
                            clearError()
                            popup?.rootLayout?.background = ContextCompat.getDrawable(context, R.drawable.rectangle_edit_text_box)
                        }
                    }
                }
            }
        })
    }

    private fun setupTouchListener() {
        if (popup != null) {
            if (popup!!.editText != null) {
                // Runs for every touch event, so focus is requested on move and up as well. The
                // settings panel and the callback react only to ACTION_DOWN.
                popup!!.editText!!.setOnTouchListener { v: View?, event: MotionEvent ->
                    requestTextFocus()
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (dunkinActivity != null && dunkinActivity!!.isSettingsOpen) {
                            dunkinActivity!!.showSettings(false)
                        }
                        if (editTextCallback != null) {
                            editTextCallback!!.onEditTextTouch(this@FormFieldRectangleEditTextNew)
                        }
                    }
                    // Returning false lets the edit text still handle the touch itself, such as
                    // placing the cursor.
                    false
                }
            }
        }
    }

    private fun setupEditTextFocus() {
        if (popup != null) {
            if (popup!!.editText != null) {
                // Owns the visual focus state. The clear button shows only while focused with
                // text, and the image tint follows focus. On blur the validator decides between
                // setting and clearing the error before the forwarded listener runs.
                popup!!.editText!!.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    if (hasFocus) {
                        val popupText: String = popup!!.editText!!.text.toString()
                        if (popupText.length > 0) {
                            popup?.clearButton?.visibility = View.VISIBLE
                            popup?.rootLayout?.background = ContextCompat.getDrawable(context, R.drawable.input_field_box_focused_background_color)
                        } else {
                            popup?.clearButton?.visibility = View.INVISIBLE
                        }
                    } else {
                        popup?.clearButton?.visibility= View.INVISIBLE

                    }

                    if (hasFocus) {
                        requestTextFocus()
                        if (darkFocusEnabled) {
                            popup?.rootLayout?.background = ContextCompat.getDrawable(context, R.drawable.input_field_box_focused_background_color)
                        }
                        popup?.imageView?.setColorFilter(ContextCompat.getColor(context, R.color.form_field_focused))
                    } else {
                        popup?.imageView?.setColorFilter(ContextCompat.getColor(context, R.color.form_field_default))
                        if (textValidator != null) {
                            // Null text is treated as empty, so a validator that rejects empty
                            // input shows its error when an empty field loses focus.
                            var newText: String? = popup?.editText?.text?.toString() ?: ""
                            if (!(textValidator!!.isValid(newText!!))) {
                                setErrorMessage(textValidator!!.errorMsg)
                            } else {
                                if (popup?.inputLayout?.error != null) {
                                    if (textValidator != null && textValidator!!.isValid(newText)) {
                                        clearError()
                                    }
                                }
                            }
                        }
                    }
                    // Runs after the error handling above, so any background the forwarded
                    // listener sets replaces the one set here.
                    if (focusChangeListener != null) {
                        focusChangeListener!!.onFocusChange(v, hasFocus)
                    }
                    // The hint style is reapplied unless a real error is showing; an error equal
                    // to "Dummy Error" counts as no error here.
                    if (isTextValid || popup?.inputLayout?.error == null || popup?.inputLayout?.error == "Dummy Error") {
                        popup?.inputLayout?.setHintTextAppearance(hintStyle)
                    }
                }
            }
        }
    }

    private fun addTextWatcher() {
        if (popup != null) {
            if (popup!!.editText != null) {
                // Runs on every text change, including those from setText and from the clear
                // button.
                popup!!.editText!!.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
                        if (popup != null) {
                            // Any non-empty text first gets the dark box. When the edit text also
                            // has focus, the next step replaces it with the focused background.
                            if (newText.isNotEmpty()) {
                                popup?.rootLayout?.background = ContextCompat.getDrawable(context, R.drawable.rectangle_dark_edit_text_box)
                            }
                            // Example: tapping clear while focused sets the text to "", so newText
                            // is empty and this branch is skipped. The clear button is hidden, and
                            // isClearTapped stays true until the user types again.
                            if (popup?.editText!!.hasFocus() && newText.isNotEmpty()) {
                                popup?.rootLayout?.background = ContextCompat.getDrawable(context, R.drawable.input_field_box_focused_background_color)
                                popup?.clearButton?.visibility= View.VISIBLE
                                isClearTapped = false
                            } else {
                                if (newText.isEmpty() && (isTextValid || popup?.inputLayout?.error == null || popup!!.inputLayout.error == "Dummy Error")) {
                                    popup?.inputLayout?.setHintTextAppearance(hintStyle)
                                }
                                popup?.clearButton?.visibility = View.INVISIBLE

                            }
                        }
                        if (textValidator != null) {
                            textValidator!!.isValid(newText.toString())
                        }
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
            }
        }
    }

    /**
     * The activity is checked on each touch down so its settings panel can be closed if open.
     */
    fun setDunkinActivity(activity: DunkinActivity?) {
        this.dunkinActivity = activity
    }

    /**
     * Shows the password toggle and hands it the listener. The toggle does not change masking by
     * itself; that is left to the listener.
     */
    fun setShowHidePassword(checkChangeListener: CompoundButton.OnCheckedChangeListener?) {
        if (popup != null && popup!!.passwordToggle != null) {
            popup?.passwordToggle?.visibility = View.VISIBLE
            popup?.passwordToggle?.setOnCheckedChangeListener(checkChangeListener)
        }
    }

    fun setHidePasswordAccessibilityName() {
        if (popup != null && popup!!.passwordToggle != null) {
            popup?.passwordToggle?.contentDescription = context.getString(R.string.hide_password)
        }
    }

    fun setShowPasswordAccessibilityName() {
        if (popup != null && popup!!.passwordToggle != null) {
            popup?.passwordToggle?.contentDescription = context.getString(R.string.show_password)
        }
    }

    open fun setShowSoftInputOnFocus(showSoftInput: Boolean) {
        if (popup != null && popup!!.editText != null) {
            popup?.editText!!.showSoftInputOnFocus = showSoftInput
        }
    }

    /**
     * A null error only makes the error label visible, keeping its old text and the layout's
     * error. Any non-null error, even an empty one, is painted red and bold in the label, stored
     * on the input layout and switches to the error box. The error listener is told only for
     * non-empty text other than "Dummy Error".
     */
    fun setErrorMessage(error: String?) {
        if (popup != null && popup!!.errorView != null) {
            popup?.errorView?.visibility = View.VISIBLE
        }
        if (error != null) {
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.red))
            val fontSpan = FontSpan(context, "ProximaNovaBold.otf")
            val ss = SpannableStringBuilder(error)
            // Both spans cover the whole message, from 0 to its length, with flags 0.
            ss.setSpan(colorSpan, 0, error.length, 0)
            ss.setSpan(fontSpan, 0, error.length, 0)
            if (popup != null && popup!!.errorView != null) {
                popup?.errorView?.text = ss
            }
            popup?.inputLayout?.error = error
            if (popup != null && popup!!.rootLayout != null) {
                popup?.rootLayout?.background = ContextCompat.getDrawable(context, R.drawable.rectangle_error_edit_box)
            }
        }
        if (error != null && error.isNotEmpty() && error != "Dummy Error") {
            if (errorListener != null) {
                errorListener!!.onError()
            }
        }
    }

    fun showValidationError() {
        // With no validator, or a validator without a message, an empty string is passed. That
        // shows the error box but does not notify the error listener.
        var errorMsg = ""
        if (textValidator != null) {
            errorMsg = textValidator!!.errorMsg ?: ""
        }
        setErrorMessage(errorMsg)
    }

    /**
     * Reuses the error label for the optional-field text in the primary color. A later
     * setErrorMessage overwrites that text with red spanned text.
     */
    fun setMessage() {
        if (popup != null && popup!!.errorView != null) {
            popup?.errorView?.visibility = View.VISIBLE
            popup?.errorView?.text = context.getString(R.string.optional)
            popup?.errorView?.setTextColor(ContextCompat.getColor(context, R.color.primary))
        }
    }

    /**
     * Sets the error to an empty string and turns off error display on the input layout. The dark
     * box comes back only with darkFocusEnabled. The error listener is notified on every call,
     * even when no error was shown.
     */
    fun clearError() {
        if (popup != null) {
            popup?.inputLayout?.setHintTextAppearance(hintStyle)
            popup?.inputLayout?.error = ""
            popup?.inputLayout?.isErrorEnabled = false
            if (darkFocusEnabled && popup != null && popup!!.rootLayout != null) {
                popup?.rootLayout!!.background = ContextCompat.getDrawable(context, R.drawable.rectangle_dark_edit_text_box)
            }
        }
        if (errorListener != null) {
            errorListener!!.onErrorCleared()
        }
    }

    fun setHint(text: String?) {
        if (popup != null && popup!!.inputLayout != null) {
            popup?.inputLayout?.hint = text
        }
    }

    /**
     * Resource ids of 0 or less are ignored, which is how the constructor skips a missing hint
     * attribute.
     */
    fun setHint(hintId: Int) {
        if (hintId > 0 && popup != null && popup!!.inputLayout != null) {
            popup?.inputLayout?.hint = context.getString(hintId)
        }
    }

    fun setContentDescription(description: String?) {
        if (description != null && popup != null && popup!!.editText != null) {
            popup?.editText?.contentDescription = description
        }
    }

    fun setInputType(inputType: Int) {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.inputType = inputType
        }
    }

    fun setTransformationMethod(transformationMethod: TransformationMethod?) {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.transformationMethod = transformationMethod
        }
    }

    fun setImeOptions(imeOptions: Int) {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.imeOptions = imeOptions
        }
    }

    /**
     * Focusability follows the enabled state, so a disabled field can neither be typed into nor
     * take focus by touch.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.isEnabled = enabled
            popup?.editText?.isFocusable = enabled
            popup?.editText?.isFocusableInTouchMode = enabled
        }
    }

    /**
     * With isDisable true, the input layout is also disabled and the text turns gray. A later call
     * with enabled true does not restore either, since only this branch touches them.
     */
    fun setEnabled(enabled: Boolean, isDisable: Boolean) {
        super.setEnabled(enabled)
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.isEnabled = enabled
            popup?.editText?.isFocusable = enabled
            popup?.editText?.isFocusableInTouchMode = enabled

            if (isDisable) {
                popup?.inputLayout?.isEnabled = false
                popup?.editText?.setTextColor(ContextCompat.getColor(context, R.color.disabled_gray))
            }
        }
    }

    fun setTextColor(color: Int) {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.setTextColor(color)
        }
    }

    /**
     * Adds to the built-in watcher and any earlier ones. Repeated calls add more watchers rather
     * than replacing them.
     */
    fun setTextWatcher(textWatcher: TextWatcher?) {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.addTextChangedListener(textWatcher)
        }
    }

    fun setEditorActionListener(editorActionListener: TextView.OnEditorActionListener?) {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.setOnEditorActionListener(editorActionListener)
        }
    }

    /**
     * Replaces the listener installed during construction. The keyboard, background and blur
     * validation from setupFocusChangedListener then stop unless the new listener repeats them.
     */
    fun setFocusChangedListener(focusChangeListener: View.OnFocusChangeListener) {
        this.focusChangeListener = focusChangeListener
    }

    /**
     * Empty string when the binding or text is missing, so callers never receive null here.
     */
    val textValue: String
        get() = if (popup != null && popup!!.editText != null && popup!!.editText!!.text != null) {
            popup!!.editText!!.text.toString()
        } else {
            ""
        }

    /**
     * Text that TextChecks.isNonEmpty rejects is ignored, so this call cannot empty the field.
     * Hint animation is turned off around the change and then turned back on.
     */
    fun setText(newText: String?) {
        if (TextChecks.isNonEmpty(newText)) {
            if (popup != null && popup!!.inputLayout != null) {
                popup?.inputLayout?.isHintAnimationEnabled = false
                if (popup != null && popup!!.editText != null) {
                    popup?.editText?.setText(newText)
                }
                popup?.inputLayout?.isHintAnimationEnabled = true
            }
        }
    }

    fun setSelection(index: Int) {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.setSelection(index)
        }
    }

    fun setTextValidator(textValidator: TextValidator) {
        this.textValidator = textValidator
    }

    fun setOnErrorListener(errorListener: FieldErrorListener) {
        this.errorListener = errorListener
    }

    /**
     * With no validator, every text counts as valid.
     */
    val isTextValid: Boolean
        get() = if (textValidator != null) textValidator!!.isValid(popup?.editText?.text.toString()) else true

    /**
     * Replaces all existing filters with this single one.
     */
    fun setInputFilter(inputFilter: InputFilter) {
        if (popup != null && popup!!.editText != null) {
            popup!!.editText!!.filters = arrayOf(inputFilter)
        }
    }

    fun setInputFilter(inputFilter: Array<InputFilter>?) {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.filters = inputFilter
        }
    }

    /**
     * Sets the image and description through the private helper, then the click listener. A
     * resource id of 0 or less hides the image but still attaches the listener.
     */
    fun setSideImage(resourceId: Int, onClickListener: View.OnClickListener, contentDescription: CharSequence) {
        setSideImageWithDescription(resourceId, contentDescription)
        if (popup != null && popup!!.sideImage != null) {
            popup?.sideImage?.setOnClickListener(onClickListener)
        }
    }

    private fun setSideImageWithDescription(resourceId: Int, contentDescription: CharSequence?) {
        setSideImage(resourceId)
        if (popup != null && popup!!.sideImage != null) {
            popup?.sideImage?.contentDescription = contentDescription
        }
    }

    /**
     * Positive ids show the image; 0 or less sets it GONE so it takes no space.
     */
    fun setSideImage(resourceId: Int) {
        if (popup != null && popup!!.sideImage != null) {
            if (resourceId > 0) {
                popup?.sideImage?.visibility = View.VISIBLE
                popup?.sideImage?.setImageResource(resourceId)
            } else {
                popup?.sideImage?.visibility = View.GONE
            }
        }
    }

    open fun setEditTextCallback(editTextCallback: EditTextCallback?) {
        this.editTextCallback = editTextCallback
    }

    // Focused and unfocused states currently share the same hint style.
    private val hintStyle: Int
        get() = if (popup != null && popup!!.editText != null && popup!!.editText!!.hasFocus()) {
            R.style.DWidget_Txt_PxRegular_12_RecFormHint
        } else if (popup != null && popup!!.editText != null && popup!!.editText!!.text != null) {
            if (popup!!.editText!!.text?.isNotEmpty() == true) R.style.DWidget_Txt_PxRegular_12_RecFormHint else R.style.DWidget_Txt_PxRegular_12_RecFormHint
        } else {
            R.style.DWidget_Txt_PxRegular_12_RecFormHint
        }

    fun setTextRightPaddingEnabled(enabled: Boolean) {
        this.textRightPaddingEnabled = enabled
    }

    /**
     * Sets the start icon on the input layout, separate from the edit text drawable used by
     * setLeftImage.
     */
    fun setSearchIcon(drawableId: Int) {
        if (popup != null && popup!!.inputLayout != null) {
            popup?.inputLayout?.setStartIconDrawable(drawableId)
        }
    }

    /**
     * Read only by the clear button handler, which reports true to it.
     */
    fun setOnTouchedListener(onTouchedListener: TouchListener) {
        this.touchedListener = onTouchedListener
    }

    fun setTypeface(typeface: Typeface) {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.typeface = typeface
        }
    }

    /**
     * Puts the drawable at the start of the edit text with 5 dp of padding converted to pixels. An
     * id of 0 or less removes both the drawable and the padding.
     */
    fun setLeftImage(resourceId: Int) {
        if (popup != null && popup!!.editText != null) {
            if (resourceId > 0) {
                popup?.editText?.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0)
                popup?.editText?.compoundDrawablePadding = DisplayUtils.dpToPx(context, 5)
            } else {
                popup?.editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                popup?.editText?.compoundDrawablePadding = 0
            }
        }
    }

    fun setDarkFocusEnabled(darkFocusEnabled: Boolean) {
        this.darkFocusEnabled = darkFocusEnabled
    }

    /**
     * Shared by the touch and focus handlers. It also forces the cursor visible along with focus.
     */
    private fun requestTextFocus() {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.requestFocus()
            popup?.editText?.isCursorVisible = true
        }
    }

    /**
     * The focus and text handlers set the clear button's visibility again, so this value lasts
     * only until the next such event.
     */
    fun setButtonVisibility(visibility: Int) {
        if (popup != null && popup!!.clearButton != null) {
            popup?.clearButton?.visibility = visibility
        }
    }

    /**
     * Changes the edit text's own background only. The outer box drawables set by the focus and
     * text handlers stay as they are.
     */
    fun setTransparentBackground() {
        if (popup != null && popup!!.editText != null) {
            popup?.editText?.background = ContextCompat.getDrawable(context, R.drawable.rectangle_transparent_edit_text_box)
        }
    }

    /**
     * Given to the binding in setupViews so the layout's clear button can call onClearClicked.
     */
    inner class FormFieldRectangleEditTextHandler {
        /**
         * Order matters here. The touch listener is told first. isClearTapped is set before the
         * text is cleared, so the watcher's empty-text pass leaves it true. The callback runs
         * after the field is already empty.
         */
        fun onClearClicked(view: View?) {
            if (touchedListener != null) {
                touchedListener!!.onTouched(true)
            }
            isClearTapped = true
            if (popup != null && popup!!.editText != null) {
                popup?.editText?.setText("")
            }
            if (editTextCallback != null) {
                editTextCallback!!.onEditTextClear(this@FormFieldRectangleEditTextNew)
            }
        }
    }

    companion object
}
