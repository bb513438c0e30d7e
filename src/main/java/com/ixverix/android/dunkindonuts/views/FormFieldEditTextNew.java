/*
 * A composite form field that wraps an EditText inside a TextInputLayout and adds a clear button,
 * an optional leading icon, side image, password toggle and a message line. Construction inflates
 * the bound layout, then installs text, focus, touch and editor listeners on the inner EditText,
 * so these run before any caller listener. Typing and focus changes drive clear-button visibility,
 * the right text padding and validation through an optional TextValidator, which switches the
 * field between error and normal styling. The shared mRightPadding holds the base right padding
 * plus the width of every trailing view shown so far; the clear button's width is added on top of
 * it.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.dunkinbrands.otgo.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.Objects;

import common.EditTextCallback;
import common.ErrorLogger;
import common.FormFieldEditTextNewBinding;
import common.FieldErrorListener;
import common.Styleables;
import common.TextValidator;

public class FormFieldEditTextNew extends ConstraintLayout {

    /**
     * Stays null until setupViews runs, which is after the superclass constructor returns; most
     * setters check it so calls made before inflation do nothing.
     */
    private FormFieldEditTextNewBinding binding;
    private DunkinActivity mDunkinActivity;
    private boolean canShowClearButton = true;
    private View.OnFocusChangeListener mOnFocusChangeListener;
    private boolean mConstraintsPending = false;
    private EditTextCallback mEditTextCallback;
    private TextValidator mTextValidator;
    private FieldErrorListener mErrorListener;
    /**
     * The EditText's right padding without the clear button: its initial padding plus the measured
     * widths of the side image and password toggle once they are laid out.
     */
    private int mRightPadding;


    public FormFieldEditTextNew(Context context) {
        super(context);
        setupViews();
    }

    public FormFieldEditTextNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
        // getAttributeResourceValue returns 0 when the attribute is absent or is not a resource
        // reference, and setHint(int) ignores values of 0 or less, so a missing or literal hint
        // changes nothing.
        setHint(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0));
        if (attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "contentDescription", 0) > 0) {
            // context.getString returns a String, so this picks the String overload below, which
            // sets the description on the inner EditText rather than on this layout.
            setContentDescription(context.getString(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "contentDescription", 0)));
        }

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleables.FormField.ATTRIBUTES, 0, 0);
        setInputType(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "inputType", 0));
        setImeOptions(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "imeOptions", 0));

        try {
            // Styled indices follow the order of Styleables.FormField.ATTRIBUTES: 0 is the error
            // flag, 1 the message text, 2 the icon drawable, 3 a dimension. A message takes
            // precedence, and the error flag is read only when there is no message.
            String msg = a.getString(1);
            if (msg != null) {
                binding.messageText.setText(msg);
                binding.messageText.setVisibility(VISIBLE);
            } else {
                boolean isError = a.getBoolean(0, false);
                binding.inputLayout.setErrorEnabled(isError);
            }

            Drawable image = a.getDrawable(2);
            if (image != null) {
                binding.fieldIcon.setImageDrawable(image);
                // The icon reuses the hint as its accessibility description, so the hint must
                // already be set, as it is above.
                binding.fieldIcon.setContentDescription(
                        binding.inputLayout.getHint());
                binding.fieldIcon.setVisibility(VISIBLE);

                int paddingLeft = a.getDimensionPixelSize(3, 0);

                if (paddingLeft != 0) {
                    binding.fieldIcon.setPadding(
                            binding.fieldIcon.getPaddingLeft(),
                            binding.fieldIcon.getPaddingTop() +
                                    paddingLeft,
                            binding.fieldIcon.getPaddingRight(),
                            binding.fieldIcon.getPaddingBottom());
                }
            }

        } finally {
            // Recycled in finally so the TypedArray goes back to the pool even if a drawable or
            // dimension lookup throws.
            a.recycle();
        }
    }

    private void setupViews() {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout and
        // the constraint calls below can refer to them by id.
        binding = (FormFieldEditTextNewBinding) DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.form_field_edit_text_new, this, true);
        // The handler object is exposed to the layout's data binding; its onClear method is what
        // the clear button can call.
        binding.setHandler(new FormFieldEditTextHandler());
        mRightPadding = binding.editText.getPaddingRight();

        if(binding.editText != null) {
            binding.editText.setTag("formFieldEditText");

            binding.editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (binding.button != null) {
                        if(canShowClearButton)
                        {
                            if (binding.editText.hasFocus() &&
                                    s.length() > 0) {
                                if (mConstraintsPending) {
                                    updateConstraints();
                                }
                                binding.button.setVisibility(VISIBLE);

                                binding.editText.setPadding(
                                        binding.editText.getPaddingLeft(),
                                        binding.editText.getPaddingTop(),
                                        mRightPadding + getViewWidthWithMargins(binding.button),
                                        binding.editText.getPaddingBottom());
                            } else {
                                // On an empty field the hint style resets only when no real error
                                // is shown; the "Dummy Error" text set by setErrorNoMessage counts
                                // as no error here.
                                if (s.length() == 0 && (isValid() || binding.inputLayout.getError() == null || binding.inputLayout.getError().equals("Dummy Error"))) {
                                    binding.inputLayout.setHintTextAppearance(getTextStyle());
                                }
                                // INVISIBLE rather than GONE keeps the button's place in the
                                // constraint layout, so the views anchored to it do not move.
                                binding.button.setVisibility(INVISIBLE);

                            }
                        }
                    }
                    if (mTextValidator != null) {
                        mTextValidator.isValid(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            binding.editText.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Casting is safe because this listener is attached only to binding.editText.
                    EditText editText = (EditText) v;
                    if (binding.button != null) {
                        if(canShowClearButton) {
                            if (hasFocus && editText.getText().length() > 0) {
                                binding.button.setVisibility(VISIBLE);
                            } else {
                                binding.button.setVisibility(INVISIBLE);
                            }
                        }
                    }
                    // The leading icon is tinted to follow focus: the focused color while the
                    // field has focus, the default color otherwise.
                    if (hasFocus) {
                        binding.fieldIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.form_field_focused));
                    } else {
                        binding.fieldIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.form_field_default));
                    }
                    if (mTextValidator != null) {
                        Editable content = binding.editText.getText();
                        Objects.requireNonNull(content);
                        if (!mTextValidator.isValid(content.toString())) {
                            // While the field has focus an invalid value is flagged only if it is
                            // non-empty, or if it is empty and an error was already shown, so an
                            // untouched empty field is not marked red on entry. Losing focus
                            // always flags an invalid value.
                            if (hasFocus) {
                                if (binding.editText.getText().toString().isEmpty() && binding.inputLayout.getError() != null) {
                                    setErrorMessage(mTextValidator.getErrorMsg());
                                } else if (!binding.editText.getText().toString().isEmpty()) {
                                    setErrorMessage(mTextValidator.getErrorMsg());
                                }
                            } else {
                                setErrorMessage(mTextValidator.getErrorMsg());
                            }
                        } else {
                            // A valid value clears error styling only when an error is set, which
                            // avoids firing the error listener's onValidate on every focus change.
                            if (binding.inputLayout.getError() != null) {
                                clearErrorState();
                            }
                        }
                    }
                    // The caller's focus listener runs after validation, so it sees the updated
                    // error state.
                    if (mOnFocusChangeListener != null) {
                        mOnFocusChangeListener.onFocusChange(v, hasFocus);
                    }

                    // The hint style is recomputed last, because getTextStyle depends on the new
                    // focus state.
                    if (isValid() || binding.inputLayout.getError() == null || binding.inputLayout.getError().equals("Dummy Error")) {
                        binding.inputLayout.setHintTextAppearance(getTextStyle());
                    }
                }
            });

            binding.editText.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    // Reacts only to ACTION_DOWN, so one tap closes the settings panel and
                    // notifies the callback once. Returning false lets the EditText go on handling
                    // the touch for focus and cursor placement.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (mDunkinActivity != null && mDunkinActivity.isSettingsOpen()) {
                            mDunkinActivity.showSettings(false);
                        }
                        if (mEditTextCallback != null) {
                            mEditTextCallback.onEditTextTouch(FormFieldEditTextNew.this);
                        }
                    }
                    return false;
                }
            });
            binding.editText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Focus is requested first, and returning false still lets the default
                    // long-press behavior such as text selection run.
                    binding.editText.requestFocus();
                    return false;
                }
            });

            // A tap anywhere on the composite layout moves focus into the EditText and asks for
            // the soft keyboard with SHOW_IMPLICIT.
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.editText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
                }
            });

            // Sets the default forwarded focus listener: since it is called from the EditText's
            // focus listener, gaining focus shows the keyboard. A later setFocusChangedListener
            // call replaces this behavior.
            setFocusChangedListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        binding.editText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });

            setEditorActionListener((textView, actionId, keyEvent) -> {
                // actionId is masked with IME_MASK_ACTION before the comparison, so only the
                // action part of the value is tested against DONE. Returning false keeps the
                // platform's own handling of the action.
                if ((actionId & EditorInfo.IME_MASK_ACTION) ==
                        EditorInfo.IME_ACTION_DONE) {
                    validateAndUpdate();
                }
                return false;
            });
        }
    }

    private void updateConstraints() {
        // Clones the layout's current constraints so that only the clear button's right and bottom
        // anchors change when applied to trailingView; every other connection stays as inflated.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.connect(binding.button.getId(),
                ConstraintSet.RIGHT, binding.trailingView.getId(), ConstraintSet.LEFT);
        constraintSet.connect(binding.button.getId(),
                ConstraintSet.BOTTOM, binding.trailingView.getId(),
                ConstraintSet.BOTTOM);
        constraintSet.applyTo(this);
    }
    public class FormFieldEditTextHandler {

        public void onClear(View view) {
            if (binding != null) {
                // Emptying the text fires onTextChanged with length 0, which hides the clear
                // button before the callback below is told of the clear.
                binding.editText.setText("");
            }
            if (mEditTextCallback != null) {
                mEditTextCallback.onEditTextClear(FormFieldEditTextNew.this);
            }
        }
    }

    public void setDunkinActivity(DunkinActivity dunkinActivity) {
        this.mDunkinActivity = dunkinActivity;
    }

    public void setCanShowClearButton(boolean show){
        this.canShowClearButton = show;
    }

    public void setSideImage(int imageResourceId) {
        if(imageResourceId > 0) {
            binding.sideImage.setVisibility(View.VISIBLE);
            binding.sideImage.setImageResource(imageResourceId);
            // The image has no width until it is laid out, so the padding is measured in a posted
            // runnable after layout. Example: base 16 px plus a 24 px image with 4 px margins on
            // each side gives 48 px.
            binding.sideImage.post(new Runnable() {
                @Override
                public void run() {
                    mRightPadding += getViewWidthWithMargins(binding.sideImage);
                    binding.editText.setPadding(binding.editText.getPaddingLeft(), binding.editText.getPaddingTop(), mRightPadding, binding.editText.getPaddingBottom());
                }
            });
        } else {
            // The width is subtracted before the view is set to GONE, while it still reports the
            // width that was added earlier.
            mRightPadding -= getViewWidthWithMargins(binding.sideImage);
            binding.editText.setPadding(
                    binding.editText.getPaddingLeft(),
                    binding.editText.getPaddingTop(),
                    mRightPadding,
                    binding.editText.getPaddingBottom());
            binding.sideImage.setVisibility(View.GONE);
        }
    }

    public void setSideImage(int imageResourceId, View.OnClickListener clickListener, CharSequence contentDescription) {
        // Delegates to the description overload first, then attaches the click listener, so the
        // image is visible before it becomes clickable.
        setSideImage(imageResourceId, contentDescription);
        binding.sideImage.setOnClickListener(clickListener);
    }

    public void setSideImage(int imageResourceId, CharSequence contentDescription) {
        setSideImage(imageResourceId);
        binding.sideImage.setContentDescription(contentDescription);
    }

    public void setShowHidePassword(final CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        binding.passwordToggle.setVisibility(VISIBLE);
        binding.passwordToggle.setOnCheckedChangeListener(onCheckedChangeListener);
        // Like the side image, the toggle's width is only known after layout, so it is added to
        // the base padding through a posted runnable.
        updateRightPaddingFor(binding.passwordToggle);
    }

    public void setShowSoftInputOnFocus(boolean showSoftInput) {
        binding.editText.setShowSoftInputOnFocus(showSoftInput);
    }

    private void updateRightPaddingFor(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                // Adds to mRightPadding rather than replacing it, so the widths of the side image
                // and the password toggle add up.
                mRightPadding += getViewWidthWithMargins(view);
                binding.editText.setPadding(
                        binding.editText.getPaddingLeft(),
                        binding.editText.getPaddingTop(),
                        mRightPadding,
                        binding.editText.getPaddingBottom());
            }
        });
    }

    public void setLeftImage(int imageResourceId) {
        if (imageResourceId > 0) {
            // The drawable is placed as the EditText's start compound drawable at its intrinsic
            // size; any id of 0 or less removes all compound drawables.
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(
                    imageResourceId, 0, 0, 0);
        } else {
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
        }
    }

    // Sets the TextInputLayout's private hint colors through reflection
    private void setTextColors(@ColorRes int normalColor, @ColorRes int focusedColor) {
        // Failures here, such as a field with that name not existing in the TextInputLayout on the
        // classpath, are logged and ignored, so the field keeps its current hint colors.
        try {
            Field defaultTextColor = TextInputLayout.class.getDeclaredField(
                    "mDefaultTextColor");
            defaultTextColor.setAccessible(true);
            // Each ColorStateList has one state entry, giving a single color for the hint.
            defaultTextColor.set(binding.inputLayout,
                    new ColorStateList(new int[][]{new int[]{0}},
                            new int[]{ContextCompat.getColor(getContext(), normalColor)}));
            Field focusedTextColor = TextInputLayout.class.getDeclaredField(
                    "mFocusedTextColor");
            focusedTextColor.setAccessible(true);
            focusedTextColor.set(binding.inputLayout,
                    new ColorStateList(new int[][]{new int[]{0}},
                            new int[]{ContextCompat.getColor(getContext(), focusedColor)}));
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    private int getViewWidthWithMargins(View view) {
        // Casts the layout params to ConstraintLayout.LayoutParams, so the view must be a direct
        // child laid out by this ConstraintLayout. The result is only the margins while the width
        // is still 0 before layout.
        return view.getWidth() +
                ((ConstraintLayout.LayoutParams) view.getLayoutParams()).leftMargin +
                ((ConstraintLayout.LayoutParams) view.getLayoutParams()).rightMargin;
    }

    public void setHintEnabled(boolean enabled) {
        binding.inputLayout.setHintEnabled(enabled);
    }

    public void setErrorNoMessage() {
        if (binding.messageText.getVisibility() == VISIBLE) {
            binding.messageText.setVisibility(GONE);
        }
        // Error styling without a message: the hint, its colors and the error state are set as in
        // setErrorMessage, but the error text is a placeholder that other methods treat as no real
        // error.
        binding.inputLayout.setHintTextAppearance(R.style.DWidget_Txt_PxRegular_10_ColorError);
        setTextColors(R.color.form_field_error, R.color.form_field_error);
        binding.inputLayout.setError("Dummy Error");
        // With exactly two children the second child of the TextInputLayout is hidden, so the
        // placeholder error text is not shown; other child counts leave the layout as it is.
        if(binding.inputLayout.getChildCount() == 2)
        {
            //Getting the second child inside the TextInputLayout and setting its visibility as GONE
            binding.inputLayout.getChildAt(1).setVisibility(GONE);
        }
    }

    public void setErrorMessage(String errorMsg) {
        // The message line is hidden, and clearErrorState shows it again if it still has text.
        if (binding.messageText.getVisibility() == VISIBLE) {
            binding.messageText.setVisibility(GONE);
        }
        binding.inputLayout.setHintTextAppearance(R.style.DWidget_Txt_PxRegular_10_ColorError);
        setTextColors(R.color.form_field_error, R.color.form_field_error);
        binding.inputLayout.setError(errorMsg);
        // The error listener fires only for a non-empty message that is not the placeholder, so
        // setErrorNoMessage and null messages never call onError.
        if (mErrorListener != null && errorMsg != null
                && errorMsg.length() > 0 && !errorMsg.equals("Dummy Error")) {
            mErrorListener.onError();
        }
    }

    public void showValidatorError() {
        // With no validator the message is null; the error colors are still applied through
        // setErrorMessage.
        setErrorMessage(mTextValidator != null ? mTextValidator.getErrorMsg() : null);
    }

    public void setMessage() {
        binding.messageText.setVisibility(VISIBLE);
        binding.messageText.setText(getContext().getString(R.string.optional));
        binding.messageText.setTextColor(
                ContextCompat.getColor(getContext(), R.color.primary));
    }

    public void clearErrorState() {
        // Restores the hint style for the current focus and content, and the default and focused
        // hint colors replaced by setTextColors during an error.
        binding.inputLayout.setHintTextAppearance(getTextStyle());
        setTextColors(R.color.form_field_default, R.color.form_field_focused);
        binding.inputLayout.setError(null);
        binding.inputLayout.setErrorEnabled(false);
        // Shows the message line again when it holds text; setErrorMessage and setErrorNoMessage
        // hide it.
        if(binding.messageText.getText() != null && binding.messageText.getText().length() > 0) {
            binding.messageText.setVisibility(VISIBLE);
            binding.inputLayout.setErrorEnabled(false);
        }
        if (mErrorListener != null) {
            mErrorListener.onValidate();
        }
    }

    public void setHint(String hint) {
        if (binding != null) {
            binding.inputLayout.setHint(hint);
        }
    }

    public void setHint(int stringResId) {
        // A resource id of 0 or less is ignored, which covers a hint attribute missing from the
        // constructor's XML attributes.
        if (binding != null && stringResId > 0) {
            binding.inputLayout.setHint(getContext().getString(stringResId));
        }
    }

    /**
     * This overload takes a String, not a CharSequence, so it does not replace
     * View.setContentDescription; it labels the inner EditText, and null is ignored.
     */
    public void setContentDescription(String contentDescription) {
        if (binding != null && contentDescription != null) {
            binding.editText.setContentDescription(contentDescription);
        }
    }

    public void setInputType(int inputType) {
        if (binding != null) {
            binding.editText.setInputType(inputType);
        }
    }

    public void setTransformationMethod(TransformationMethod transformationMethod) {
        if (binding != null) {
            binding.editText.setTransformationMethod(transformationMethod);
        }
    }

    public void setImeOptions(int imeOptions) {
        if (binding != null) {
            binding.editText.setImeOptions(imeOptions);
        }
    }

    public void setErrorEnabled(boolean errorEnabled) {
        if (binding != null) {
            binding.inputLayout.setErrorEnabled(errorEnabled);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling also makes the inner EditText unfocusable, so it cannot take focus or open the
        // keyboard while disabled.
        super.setEnabled(enabled);
        if (binding != null) {
            binding.editText.setEnabled(enabled);
            binding.editText.setFocusable(enabled);
        }
    }

    public void setEnabled(boolean enabled, boolean setTextColor) {
        super.setEnabled(enabled);
        if (binding != null) {
            binding.editText.setEnabled(enabled);
            binding.editText.setFocusable(enabled);
        }
        // When setTextColor is true the TextInputLayout is disabled and the text is drawn in the
        // disabled gray color.
        if (setTextColor) {
            if (binding != null) {
                binding.inputLayout.setEnabled(false);
            }
            if (binding != null) {
                binding.editText.setTextColor(ContextCompat.getColor(
                        getContext(), R.color.disabled_gray));
            }
        }
    }

    public void setText(String text) {
        // Hint animation is switched off while setting text so the floating hint moves straight to
        // its final place instead of animating, then it is switched back on.
        binding.inputLayout.setHintAnimationEnabled(false);
        if (binding != null) {
            binding.editText.setText(text);
        }
        binding.inputLayout.setHintAnimationEnabled(true);
    }

    public void setTextColor(int color) {
        if (binding != null) {
            binding.editText.setTextColor(color);
        }
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        if (binding != null) {
            // Adds to the EditText's watchers; the internal watcher from setupViews stays and runs
            // first, since it was added first.
            binding.editText.addTextChangedListener(textWatcher);
        }
    }

    public void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        if (binding != null) {
            // Replaces the editor listener installed in setupViews, so the DONE action no longer
            // calls validateAndUpdate unless the new listener does so itself.
            binding.editText.setOnEditorActionListener(editorActionListener);
        }
    }

    public void setFocusChangedListener(OnFocusChangeListener onFocusChangeListener) {
        // Replaces the default listener that shows the keyboard; it is called from the EditText's
        // focus listener after validation and hint styling.
        mOnFocusChangeListener = onFocusChangeListener;
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        if (binding != null) {
            binding.editText.setPadding(left, top, right, bottom);
        }
    }

    public void setOnErrorListener(FieldErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setSelection(int index) {
        if (binding != null) {
            binding.editText.setSelection(index);
        }
    }

    public void setTextValidator(TextValidator TextValidator) {
        mTextValidator = TextValidator;
    }

    public boolean isValid() {
        // With no validator every value is valid. requireNonNull throws NullPointerException if
        // the EditText returns null text.
        if (mTextValidator != null) {
            Editable content = binding.editText.getText();
            Objects.requireNonNull(content);
            if (!mTextValidator.isValid(content.toString())) {
                return false;
            }
        }
        return true;
    }

    public void validateAndUpdate() {
        // Either clears the error state and calls onValidate, or shows the validator's message and
        // calls onError when the message is non-empty.
        if (isValid()) {
            clearErrorState();
        } else {
            showValidatorError();
        }
    }

    public void setInputFilter(InputFilter filter) {
        // Replaces every filter on the EditText, including any length limit set in XML, with this
        // single filter.
        binding.editText.setFilters(new InputFilter[]{filter});
    }

    public void setInputFilter(InputFilter[] filter) {
        binding.editText.setFilters(filter);
    }

    public void setEditTextCallback(EditTextCallback editTextCallback) {
        mEditTextCallback = editTextCallback;
    }

    private int getTextStyle() {
        // A focused or non-empty field uses the regular style for the floated hint; an empty field
        // without focus uses the book style.
        if(binding.editText.hasFocus() || (binding.editText.getText() !=null && binding.editText.length()>0) )
            return R.style.DWidget_Txt_PxRegular_10_FormFieldState;

        return R.style.DWidget_Txt_Book_10_FormFieldState;
    }
}
