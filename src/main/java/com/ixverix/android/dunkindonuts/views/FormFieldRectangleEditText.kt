/*
 * Wraps an EditText inside a text-input layout, inflated through data binding, as a boxed form
 * field. The field has a hint, an error line, helper text, a clear button, an optional icon, a
 * side image and a password toggle. Construction inflates the layout and wires text, focus, touch
 * and click listeners on the inner EditText, then fills the hint, description, input type and
 * styled options from the XML attributes. Text changes switch the box drawable and the clear
 * button. Losing focus runs the optional TextValidator, which either shows its message as a styled
 * error or clears the error, and the FieldErrorListener is notified either way. Callers set
 * validators, listeners and style flags through setters; applyStyle then applies the padding and
 * the dark box those flags ask for.
 */
package com.ixverix.android.dunkindonuts.views

import android.annotation.SuppressLint
import android.content.Context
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
import common.RectangleBoxEditTextBinding
import common.TextValidator

/**
 * Open so subclasses can override setShowSoftInputOnFocus and setEditTextCallback; every child
 * view is reached through the binding.
 */
open class FormFieldRectangleEditText : ConstraintLayout {

    /**
     * Null until inflateLayout runs, which both constructors do first, so every access goes
     * through a null-safe call.
     */
    private var binding: RectangleBoxEditTextBinding? = null
    /**
     * When true, focus gains the focused box drawable, clearError restores the dark box, and
     * applyStyle sets the dark box on a field that already has text.
     */
    private var darkFocusEnabled = false
    private var textValidator: TextValidator? = null

    /**
     * Gets onError only for a non-empty error message other than the "Dummy Error" text, and gets
     * onValidate on every clearError.
     */
    private var errorListener: FieldErrorListener? = null
    private var editTextCallback: EditTextCallback? = null
    private var onTouchedListener: TouchListener? = null

    /**
     * Called by the inner EditText's focus listener after its own validation, so it sees the error
     * state already updated; inflateLayout installs a default, and a later setFocusChangedListener
     * call replaces it.
     */
    private var focusChangeListener: View.OnFocusChangeListener? = null

    /**
     * Set to true when the clear button empties the field; typing text while focused sets it back
     * to false.
     */
    var isClearTapped = false

    /** When set, a tap on the clear button runs this listener instead of clearing the text. */
    var clearClickListener: OnClickListener? = null
    /**
     * Read only by applyStyle, so it must be set before that call.
     */
    private var textRightPaddingEnabled = false

    /**
     * Used on touch-down to close the activity's settings if they are open.
     */
    private var dunkinActivity: DunkinActivity? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflation must come first, because every setter below writes into the binding.
        inflateLayout()
        run {
            // getAttributeResourceValue returns 0 when the hint is missing or is a literal string
            // rather than a resource, and setHint(Int) ignores 0.
            this.setHint(
                attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res/android",
                    "hint", 0
                )
            )
            // A literal contentDescription string also gives 0 here, so only a resource reference
            // is applied.
            if (attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res/android",
                    "contentDescription",
                    0
                ) > 0
            ) {
                this.setContentDescription(
                    context.getString(
                        attrs.getAttributeResourceValue(
                            "http://schemas.android.com/apk/res/android",
                            "contentDescription",
                            0
                        )
                    )
                )
            }
            val typedArray = context.theme
                .obtainStyledAttributes(attrs, R.styleable.FormFieldEditText, 0, 0)
            // With no inputType attribute this passes 0 to the inner EditText, and the same
            // default holds for imeOptions below.
            this.setInputType(
                attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "inputType",
                    0
                )
            )
            this.setImeOptions(
                attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "imeOptions",
                    0
                )
            )
            // Styled attribute indices: 0 = error enabled, 1 = helper text, 2 = icon drawable
            try {
                binding?.let {
                    // When helper text is given, the error-enabled flag is not read at all, so the
                    // helper line stays in place of an empty error line.
                    if (typedArray.getString(1) != null) {
                        val helperText = binding?.helperText
                        helperText?.text = typedArray.getString(1)
                        helperText?.visibility = View.VISIBLE
                    } else {
                        binding?.inputLayout?.isErrorEnabled =
                            typedArray.getBoolean(0, false)
                    }
                    val icon = typedArray.getDrawable(2)
                    if (icon != null) {
                        binding?.iconView?.setImageDrawable(icon)
                        // The icon borrows the hint as its description, which works only because
                        // setHint ran above.
                        binding?.iconView?.contentDescription = binding?.inputLayout?.hint
                        binding?.iconView?.visibility = View.VISIBLE
                    }
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading a drawable
                // throws.
                typedArray.recycle()
            }
        }
    }

    private fun inflateLayout() {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.rectangle_box_edit_text, this, true
        )
        binding?.setHandler(FormFieldRectangleEditTextHandler())
        this.binding?.editText?.tag = "FormFieldRectangleEditText"
        binding?.editText?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any non-empty text gives the dark box; the focused check below can then replace
                // it with the focused drawable.
                if (s.isNotEmpty()) {
                    binding?.editText?.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.rectangle_dark_edit_text_box
                    )
                }
                // The clear button shows only while the field has focus and text; an empty field
                // or one without focus hides it.
                if (binding?.editText?.hasFocus() == true && s.isNotEmpty()) {
                    binding?.editText?.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.input_field_box_focused_background_color
                    )
                    binding?.clearView?.visibility = View.VISIBLE
                    isClearTapped = false
                } else {
                    // On an empty field the hint appearance is set again in each of the listed
                    // error states.
                    if (s.isEmpty()) {
                        if (isValid()) {
                            binding?.inputLayout?.setHintTextAppearance(hintTextStyle)
                        } else if (binding?.inputLayout?.error != null && binding?.inputLayout?.error == "Dummy Error") {
                            binding?.inputLayout?.setHintTextAppearance(hintTextStyle)
                        } else if (binding?.inputLayout?.error == null) {
                            binding?.inputLayout?.setHintTextAppearance(hintTextStyle)
                        }
                    }
                    binding?.clearView?.visibility = View.INVISIBLE
                }

                // The result is ignored here, so typing shows no error; errors appear on focus
                // loss, validate or onKeyboardHidden.
                textValidator?.isValid(s.toString())
            }
        })

        binding?.editText?.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                val editText = v as EditText
                // The inner EditText's own focus handling: it toggles the clear button, tints the
                // icon and runs the validator on focus loss.
                if (hasFocus && editText.text.isNotEmpty()) {
                    binding?.clearView?.visibility = View.VISIBLE
                    binding?.editText?.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.input_field_box_focused_background_color
                    )
                } else {
                    binding?.clearView?.visibility = View.INVISIBLE
                }

                if (hasFocus) {
                    requestFocusWithCursor()
                    if (darkFocusEnabled) {
                        binding?.editText?.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.input_field_box_focused_background_color
                        )
                    }
                    binding?.iconView?.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.form_field_focused
                        )
                    )
                } else {
                    binding?.iconView?.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.form_field_default
                        )
                    )
                    if (textValidator != null) {
                        // Falls back to "" when the binding or text is missing, so the validator
                        // always gets a string.
                        val text =
                            if (binding != null && binding?.editText != null) binding?.editText?.text else null
                        var inputText = ""
                        if (text != null) {
                            inputText =
                                if (binding != null && binding?.editText != null) binding?.editText?.text.toString() else ""
                        }
                        // An invalid value shows the validator's message; a valid value clears
                        // only an error that is already present, so clearError and onValidate do
                        // not fire on every blur.
                        if (textValidator?.isValid(inputText) == false) {
                            setErrorMessage(textValidator?.errorMsg)
                        } else {
                            val errorMessage =
                                if (binding != null && binding?.inputLayout != null) binding?.inputLayout?.error else null
                            if (errorMessage != null) {
                                if (textValidator?.isValid(inputText) == true) {
                                    clearError()
                                }
                            }
                        }
                    }
                }
                focusChangeListener?.onFocusChange(v, hasFocus)

                if (isValid()) {
                    binding?.inputLayout?.setHintTextAppearance(hintTextStyle)
                } else if (binding?.inputLayout?.error != null && binding?.inputLayout?.error == "Dummy Error") {
                    binding?.inputLayout?.setHintTextAppearance(hintTextStyle)
                } else if (binding?.inputLayout?.error == null) {
                    binding?.inputLayout?.setHintTextAppearance(hintTextStyle)
                }
            }

        // Returns false so the EditText still handles the touch as usual (cursor placement,
        // selection); the listener only adds focus and callbacks.
        this.binding?.editText?.setOnTouchListener(object : OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                requestFocusWithCursor()

                // Acting only on ACTION_DOWN makes the settings close and the callback fire once
                // per gesture, not on every move or up event.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    dunkinActivity?.let { launchActivity ->
                        if (launchActivity.isSettingsOpen()) {
                            dunkinActivity?.showSettings(false)
                        }
                    }
                    editTextCallback?.onEditTextTouch(this@FormFieldRectangleEditText)
                }

                return false
            }
        })

        this.binding?.editText?.setOnLongClickListener {
            // Returning false lets the default long-press behaviour, such as text selection, still
            // run after focus is taken.
            binding?.editText?.requestFocus()
            false
        }

        // A tap on the container outside the inner EditText moves focus into it and asks for the
        // soft keyboard.
        this.setOnClickListener {
            binding?.editText?.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                binding?.editText,
                InputMethodManager.SHOW_IMPLICIT
            )
        }

        // The default focusChangeListener: on gain it focuses, shows the keyboard and applies the
        // dark focus box; on loss it resets the plain box and validates again.
        this.setFocusChangedListener { v, hasFocus ->
            if (hasFocus) {
                binding?.editText?.requestFocus()
                requestFocusWithCursor()

                if (darkFocusEnabled) {
                    binding?.editText?.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.input_field_box_focused_background_color
                        )
                }
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    binding?.editText,
                    InputMethodManager.SHOW_IMPLICIT
                )
            } else {
                binding?.editText?.background =
                    ContextCompat.getDrawable(context, R.drawable.rectangle_edit_text_box)
                if (textValidator != null) {
                    if (textValidator?.isValid(inputText) == false) {
                        setErrorMessage(textValidator?.errorMsg)
                    } else if (binding?.inputLayout?.error != null) {
                        // A value that became valid clears the error and puts the plain box back,
                        // since clearError alone sets the dark box only when darkFocusEnabled is
                        // set.
                        if (textValidator?.isValid(inputText) == true) {
                            clearError()
                            binding?.editText
                                ?.background =
                                ContextCompat.getDrawable(context, R.drawable.rectangle_edit_text_box)
                        }
                    }
                }
            }
        }
    }

    fun setDunkinActivity(dunkinActivity: DunkinActivity?) {
        this.dunkinActivity = dunkinActivity
    }

    fun setShowHidePassword(passwordVisibilityChangeListener: CompoundButton.OnCheckedChangeListener?) {
        binding?.showPasswordToggle?.visibility = View.VISIBLE
        binding?.showPasswordToggle?.setOnCheckedChangeListener(
            passwordVisibilityChangeListener
        )
    }

    fun setHidePasswordAccessibilityName() {
        binding?.showPasswordToggle?.contentDescription = context.getString(R.string.hide_password)
    }

    fun setShowPasswordAccessibilityName() {
        binding?.showPasswordToggle?.contentDescription = context.getString(R.string.show_password)
    }

    open fun setShowSoftInputOnFocus(showSoftInput: Boolean) {
        binding?.editText?.showSoftInputOnFocus = showSoftInput
    }

    fun setErrorMessage(errorMessage: String?) {
        // Helper text and the error share the space under the box, so the helper is hidden before
        // an error is shown.
        if (binding?.helperText?.visibility == View.VISIBLE) {
            binding?.helperText?.visibility = View.GONE
        }

        // A null message leaves the current error unchanged but still reaches the listener check
        // below.
        errorMessage?.let {

            val redColoredText = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )

            val fontSpan = FontSpan(context, "ProximaNovaBold.otf")

            val builder = SpannableStringBuilder(it)
            // Both spans cover the whole message: for "Required" that is 0 to 8, so the full text
            // is red and in the bold font.
            builder.setSpan(redColoredText, 0, it.length, 0)

            builder.setSpan(fontSpan, 0, it.length, 0)

            binding?.inputLayout?.error = builder
        }

        val listener = errorListener
        listener?.let {
            if (listener != null
                && errorMessage != null && errorMessage.isNotEmpty() && errorMessage != "Dummy Error"
            ) {
                it.onError()
            }
        }
    }

    fun updateErrorMessage() {
        // Without a validator this sets an empty error, and the listener is not called because the
        // message is empty.
        setErrorMessage(if (textValidator != null) textValidator?.errorMsg else "")
    }

    fun setMessage() {
        binding?.helperText?.let {
            it.visibility = View.VISIBLE
            it.text = context.getString(R.string.optional)
            it.setTextColor(ContextCompat.getColor(context, R.color.primary))
        }
    }

    fun clearError() {
        binding?.let {
            val inputLayout = it.inputLayout
            inputLayout.setHintTextAppearance(hintTextStyle)
            // The error is emptied before error mode is turned off, so no stale text remains if it
            // is turned on again.
            inputLayout.error = ""
            inputLayout.isErrorEnabled = false
            val helperText = it.helperText
            val text = helperText.text
            // Helper text that was hidden by setErrorMessage comes back once the error is gone.
            if (text != null && text.isNotEmpty()) {
                helperText.visibility = VISIBLE
                inputLayout.isErrorEnabled = false
            }

            if (darkFocusEnabled) {
                it.editText.background =
                    ContextCompat.getDrawable(context, R.drawable.rectangle_dark_edit_text_box)
            }
        }

        val listener = errorListener
        listener?.onValidate()
    }

    fun setHint(hint: String?) {
        binding?.inputLayout?.hint = hint
    }

    /**
     * Ids of 0 or below are ignored, which matches the constructor's default for a missing hint
     * attribute.
     */
    fun setHint(rid: Int) {
        if (rid > 0) {
            binding?.inputLayout?.hint = context.getString(rid)
        }
    }

    fun setContentDescription(contentDescription: String?) {
        // A null description leaves the previous one on the EditText.
        contentDescription?.let {
            binding?.editText?.contentDescription = contentDescription
        }
    }

    fun setInputType(inputType: Int) {
        binding?.editText?.inputType = inputType
    }

    fun setTransformationMethod(passwordTransformationMethod: TransformationMethod?) {
        binding?.editText?.transformationMethod = passwordTransformationMethod
    }

    fun setImeOptions(imeOptions: Int) {
        binding?.editText?.imeOptions = imeOptions
    }

    fun setErrorEnabled(errorEnabled: Boolean) {
        binding?.inputLayout?.isErrorEnabled = errorEnabled
    }

    /**
     * Enabled state and both focusable flags change together, so a disabled field cannot take
     * focus by touch or keyboard.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding?.editText?.apply {
            isEnabled = enabled
            isFocusable = enabled
            isFocusableInTouchMode = enabled
        }
    }

    fun setEnabled(enabled: Boolean, disableListener: Boolean) {
        super.setEnabled(enabled)
        binding?.editText?.apply {
            isEnabled = enabled
            isFocusable = enabled
            isFocusableInTouchMode = enabled

            // When disableListener is true, the layout is disabled and the text grayed whatever
            // value enabled has.
            if (disableListener) {
                binding?.inputLayout?.isEnabled = false
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.disabled_gray
                    )
                )
            }
        }
    }

    fun setTextColor(textColor: Int) {
        binding?.editText?.setTextColor(textColor)
    }

    fun setTextWatcher(textWatcher: TextWatcher?) {
        // Adds rather than replaces, so each call stacks another watcher next to the internal one;
        // removeTextWatcher takes one off.
        binding?.editText?.addTextChangedListener(textWatcher)
    }

    fun setEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener?) {
        binding?.editText?.setOnEditorActionListener(onEditorActionListener)
    }

    fun setFocusChangedListener(focusChangeListener: View.OnFocusChangeListener) {
        this.focusChangeListener = focusChangeListener
    }

    /**
     * Returns "" when the binding or text is missing, never null.
     */
    val inputText: String
        get() = (binding?.editText?.text)?.toString() ?: ""

    /** The field's current text, "" when the field is not inflated. */
    fun getValue(): String = inputText

    /** The field's current text, as the forms read it. */
    fun getTextValue(): String = inputText

    /** Shows the validator's message as the field's error. */
    fun showError() {
        updateErrorMessage()
    }

    /** The field's current text, as the join form reads it. */
    fun getText(): String = inputText

    /** Marks the field as invalid: same as [showError]. */
    fun markInvalid() = showError()

    fun setText(text: String?) {
        text?.let {
            // Hint animation is off during the write, so the hint moves to its raised place at
            // once instead of animating.
            binding?.inputLayout?.isHintAnimationEnabled = false
            binding?.editText?.setText(text)
            binding?.inputLayout?.isHintAnimationEnabled = true
        }
    }

    fun setSelection(selectionPos: Int) {
        binding?.editText?.setSelection(selectionPos)
    }

    fun setTextValidator(textValidator: TextValidator) {
        this.textValidator = textValidator
    }

    fun setOnErrorListener(errorListener: FieldErrorListener) {
        this.errorListener = errorListener
    }

    fun isValid(): Boolean {
        // A field without a validator always counts as valid.
        val validator = textValidator ?: return true
        val text = if (binding != null && binding?.editText != null) {
            binding?.editText?.text
        } else
            null
        return validator.isValid(text.toString())
    }

    /** The same as [isValid]: whether the current text passes the field's validator. */
    fun isValidInput(): Boolean = isValid()

    /**
     * Valid input clears the error, which also calls onValidate; invalid input shows the
     * validator's message.
     */
    fun validate() {
        if (isValid()) {
            clearError()
        } else {
            updateErrorMessage()
        }
    }

    /** Checks the value again after it was set in code (e.g. a looked-up city). */
    fun revalidate() = validate()

    /**
     * The soft keyboard was hidden while this field had focus: the clear button goes and the
     * value is checked as on focus loss.
     */
    fun onKeyboardHidden() {
        binding?.clearView?.visibility = View.INVISIBLE
        // Without a validator nothing is checked, and any error already shown stays.
        if (textValidator != null) {
            validate()
        }
    }

    fun setInputFilter(inputFilter: InputFilter) {
        // Replaces the whole filter array, so filters set before, such as a length limit from XML,
        // are dropped.
        binding?.editText?.filters = arrayOf(inputFilter)
    }

    fun setInputFilter(inputFilters: Array<InputFilter>?) {
        binding?.editText?.filters = inputFilters
    }

    fun setSideImage(
        imageRes: Int,
        clickListener: OnClickListener,
        description: CharSequence
    ) {
        setSideImageWithDescription(imageRes, description)
        binding?.sideImage?.setOnClickListener(clickListener)
    }

    private fun setSideImageWithDescription(imageRes: Int, description: CharSequence) {
        setSideImage(imageRes)
        binding?.sideImage?.contentDescription = description
    }

    fun setSideImage(imageRes: Int) {
        val sideImage = binding?.sideImage
        sideImage?.let {
            // Ids of 0 or below hide the image with GONE, so it takes no space in the layout.
            if (imageRes > 0) {
                it.visibility = VISIBLE
                it.setImageResource(imageRes)
            } else {
                it.visibility = GONE
            }
        }
    }

    fun removeTextWatcher(textWatcher: TextWatcher?) {
        binding?.editText?.removeTextChangedListener(textWatcher)
    }

    open fun setEditTextCallback(editTextCallback: EditTextCallback?) {
        this.editTextCallback = editTextCallback
    }

    private val hintTextStyle: Int
        get() {
            if (binding?.editText?.hasFocus() == true) {
                return R.style.DWidget_Txt_PxRegular_12_RecFormHint
            }
            val editable = if (binding?.editText != null) binding?.editText?.text else null
            return if (editable == null || editable.isEmpty()) {
                R.style.DWidget_Txt_PxRegular_12_RecFormHint
            } else R.style.DWidget_Txt_PxRegular_12_RecFormHint
        }

    fun setTextRightPaddingEnabled(textRightPaddingEnabled: Boolean) {
        this.textRightPaddingEnabled = textRightPaddingEnabled
    }

    /**
     * Applies the options set before (text right padding, dark box): with right padding the text
     * stops short of the clear button.
     */
    fun applyStyle() {
        binding?.editText?.let {
            if (textRightPaddingEnabled) {
                // The end padding becomes 40dp while start, top and bottom keep their values.
                it.setPaddingRelative(it.paddingStart, it.paddingTop, DisplayUtils.dpToPx(context, 40), it.paddingBottom)
            }
            // The dark box is applied only when the field already has text, matching the watcher,
            // which sets it on non-empty text.
            if (darkFocusEnabled && !it.text.isNullOrEmpty()) {
                it.background = ContextCompat.getDrawable(context, R.drawable.rectangle_dark_edit_text_box)
            }
        }
    }

    /** Hides the error line (same as [clearError]). */
    fun hideError() = clearError()

    fun setSearchIcon(resId: Int) {
        binding?.inputLayout?.setStartIconDrawable(resId)
    }

    fun setOnTouchedListener(onTouchedListener: TouchListener) {
        this.onTouchedListener = onTouchedListener
    }

    fun setTypeface(typeface: Typeface) {
        binding?.editText?.typeface = typeface
    }

    fun setLeftImage(leftImage: Int) {
        binding?.editText?.let {
            // A positive id puts the drawable at the start with 5dp padding; 0 or below removes
            // all compound drawables and the padding.
            if (leftImage > 0) {
                it.setCompoundDrawablesWithIntrinsicBounds(leftImage, 0, 0, 0)
                it.compoundDrawablePadding = DisplayUtils.dpToPx(context, 5)
            } else {
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                it.compoundDrawablePadding = 0
            }
        }
    }

    fun setDarkFocusEnabled(darkFocusEnabled: Boolean) {
        this.darkFocusEnabled = darkFocusEnabled
    }

    fun hideCursor() {
        binding?.editText?.isCursorVisible = false
    }

    fun clearEditTextFocus() {
        binding?.editText?.clearFocus()
    }

    /**
     * Focus and a visible cursor are set together, undoing an earlier hideCursor whenever the
     * field is touched or focused.
     */
    private fun requestFocusWithCursor() {
        binding?.editText?.apply {
            requestFocus()
            isCursorVisible = true
        }
    }

    fun setButtonVisibility(visibility: Int) {
        binding?.clearView?.visibility = visibility
    }

    fun setTransparentBackground() {
        binding?.editText?.background = ContextCompat
            .getDrawable(context, R.drawable.rectangle_transparent_edit_text_box)
    }

    fun clearBackground() {
        binding?.inputLayout?.setBackgroundResource(0)
    }

    /**
     * Set on the binding in inflateLayout, where the layout's clear button calls onClearClick.
     */
    inner class FormFieldRectangleEditTextHandler {
        fun onClearClick(view: View?) {
            // A set clearClickListener takes over the tap fully: the text stays and neither the
            // touch listener nor the callback runs.
            clearClickListener?.let {
                it.onClick(view)
                return
            }
            onTouchedListener?.onTouched(true)
            // Set before the text is emptied; the watcher's empty-text branch does not reset it,
            // so it stays true after the clear.
            isClearTapped = true
            binding?.editText?.setText("")
            editTextCallback?.onEditTextClear(this@FormFieldRectangleEditText)
        }
    }

    companion object
}
