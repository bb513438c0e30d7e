/*
 * A composite form field that wraps a floating-hint text input in a ConstraintLayout and adds a
 * title, a leading icon, an optional side image, a show-password toggle and a clear button.
 * initView inflates the binding that holds every child view and wires text, focus, touch and click
 * listeners; the XML constructor then copies android: attributes and styleable values onto the
 * inner views. An optional TextValidator drives switching between normal and error styling, which
 * recolours the hint through reflection and reports to a FieldErrorListener. rightPadding is
 * shared state: side extras add their measured widths to it, and the clear button's padding is
 * computed on top of it.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.dunkinbrands.otgo.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.Objects;

import common.AppStyleables;
import common.FieldErrorListener;
import common.FormFieldEditTextBinding;
import common.TextValidator;
import common.ExceptionLogger;
import common.EditTextCallback;

public class FormFieldEditText extends ConstraintLayout {
    /**
     * Namespace of the platform's own android: attributes, used to read hint, inputType and
     * similar values straight from the XML attribute set so they reach the inner EditText instead
     * of this container.
     */
    private static final String ANDROID_XML_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private DunkinActivity dunkinActivity;
    private FormFieldEditTextBinding binding;
    private EditTextCallback editTextListener;
    private TextValidator textValidator;
    private FieldErrorListener errorListener;
    /**
     * Right padding the EditText needs without the clear button: its inflated padding plus the
     * widths of any side image or password toggle added later.
     */
    private int rightPadding;
    /**
     * Called after the internal focus handling; initView installs a default that re-focuses the
     * EditText and shows the keyboard, and setFocusChangedListener replaces that default rather
     * than chaining to it.
     */
    private View.OnFocusChangeListener focusChangedListener;
    private boolean canShowClearButton = true;
    private boolean clearButtonConnected = false;

    public FormFieldEditText(Context context) {
        super(context);
        initView();
    }

    public FormFieldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

        // getAttributeResourceValue returns 0 when no hint reference is given, and setHint(int)
        // ignores ids that are not positive, so an absent hint leaves the layout's own hint.
        setHint(attrs.getAttributeResourceValue(ANDROID_XML_NAMESPACE, "hint", 0));

        if(attrs.getAttributeResourceValue(ANDROID_XML_NAMESPACE, "contentDescription", 0) > 0) {
            setContentDescription(context.getString(attrs.getAttributeResourceValue(ANDROID_XML_NAMESPACE, "contentDescription", 0)));
        }

        // Styleable values are read by index: 1 as the title, 0 as the error-enabled flag, 2 as
        // the icon drawable and 3 as extra top padding for the icon.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.Styleable.FormFieldEditText, 0, 0);
        // When the attribute is absent, 0 is passed to setInputType.
        setInputType(attrs.getAttributeIntValue(ANDROID_XML_NAMESPACE, "inputType", 0));

        setImeOptions(attrs.getAttributeIntValue(ANDROID_XML_NAMESPACE, "imeOptions", 0));

        try {

            String title = typedArray.getString(1);

            if (title != null) {
                binding.title.setText(title);
                binding.title.setVisibility(VISIBLE);
            } else {
                // The error-enabled flag is applied only when no title is set.
                binding.inputLayout.setErrorEnabled(typedArray.getBoolean(0, false));
            }

            Drawable icon = typedArray.getDrawable(2);

            if (icon != null) {
                binding.icon.setImageDrawable(icon);
                // The icon reuses the hint as its content description, so the hint must already be
                // set, which is why setHint runs first.
                binding.icon.setContentDescription(binding.inputLayout.getHint());
                binding.icon.setVisibility(VISIBLE);
                // The extra top padding is added to the icon's existing padding, for example 4 + 6
                // = 10 px.
                int paddingTop = typedArray.getDimensionPixelSize(3, 0);
                if (paddingTop != 0) {
                    binding.icon.setPadding(binding.icon.getPaddingLeft(), binding.icon.getPaddingTop() + paddingTop,
                            binding.icon.getPaddingRight(), binding.icon.getPaddingBottom());
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading a value throws.
            typedArray.recycle();
        }
    }

    private void initView() {
        // Inflated and attached to this layout; every other method reads child views through this
        // binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.form_field_edit_text, this, true);
        binding.setHandler(new FormFieldEditTextHandler());
        // Captured before any side image or toggle adds width, so this is the EditText's own right
        // padding.
        rightPadding = binding.editText.getPaddingRight();

        if (binding.editText != null) {
            binding.editText.setTag("formFieldEditText");
            binding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The clear button is shown only while the field is focused and non-empty; its
                    // width plus rightPadding becomes the EditText's right padding so text does
                    // not run under it. With 40 px width, 8 + 8 margins and rightPadding 12, the
                    // padding becomes 68.
                    if (binding.clearButton != null && canShowClearButton) {
                        if (binding.editText.hasFocus() && s.length() > 0) {
                            if(clearButtonConnected)
                                connectClearButton();
                            binding.clearButton.setVisibility(VISIBLE);
                            binding.editText.setPadding(binding.editText.getPaddingLeft(),
                                    binding.editText.getPaddingTop(),
                                    getViewWidthWithMargins(binding.clearButton) + rightPadding,
                                    binding.editText.getPaddingBottom());
                        } else {
                            // When the text is emptied, the hint style is reset only if there is
                            // no real error shown; the "Dummy Error" text set by setErrorNoMessage
                            // does not count as one.
                            if (s.length() == 0 &&
                                    (isValid() || binding.inputLayout.getError() == null || binding.inputLayout.getError().equals("Dummy Error"))) {
                                binding.inputLayout.setHintTextAppearance(getFormFieldStyle());
                            }
                            binding.clearButton.setVisibility(INVISIBLE);
                        }
                    }

                    if (textValidator != null) {
                        // The validator's result is discarded here; error states are shown on
                        // focus loss, on keyboard hide or by explicit calls.
                        textValidator.isValid(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            binding.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    EditText editText = (EditText) v;
                    if (binding.clearButton != null && canShowClearButton) {
                        // Visibility mirrors the text watcher: hidden on focus loss or when empty,
                        // shown otherwise.
                        if (!hasFocus || editText.getText().length() <= 0)
                            binding.clearButton.setVisibility(INVISIBLE);
                        else
                            binding.clearButton.setVisibility(VISIBLE);
                    }

                    if (hasFocus) {
                        binding.icon.setColorFilter(ContextCompat.getColor(FormFieldEditText.this.getContext(), R.color.form_field_focused));
                    } else {
                        binding.icon.setColorFilter(ContextCompat.getColor(FormFieldEditText.this.getContext(), R.color.form_field_default));
                        // On focus loss a failing value shows the validator's message, and a
                        // passing value clears an earlier error by returning to normal state.
                        if (textValidator != null) {
                            Editable ed = Objects.requireNonNull(binding.editText.getText());
                            if (!textValidator.isValid(ed.toString())) {
                                setErrorMessage(textValidator.getErrorMsg());
                            } else {
                                if (binding.inputLayout.getError() != null) {
                                    showNormalState();
                                }
                            }
                        }
                    }

                    if (focusChangedListener != null) {
                        focusChangedListener.onFocusChange(v, hasFocus);
                    }

                    // Runs after the callbacks, so the hint style reflects the focus and error
                    // state they may have changed.
                    if (isValid() || binding.inputLayout.getError() == null || binding.inputLayout.getError().equals("Dummy Error")) {
                        binding.inputLayout.setHintTextAppearance(getFormFieldStyle());
                    }
                }
            });

            binding.editText.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Only ACTION_DOWN acts, so each tap closes the host activity's open settings
                    // and notifies the callback once; returning false lets the EditText still
                    // handle the touch for cursor placement and focus.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        if (dunkinActivity != null && dunkinActivity.isSettingsOpen()) {
                            dunkinActivity.showSettings(false);
                        }

                        if (editTextListener != null) {
                            editTextListener.onEditTextTouch(FormFieldEditText.this);
                        }
                    }
                    return false;
                }
            });

            binding.editText.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Focus is requested before the default long-click handling, which still runs
                    // because false is returned.
                    binding.editText.requestFocus();
                    return false;
                }
            });

            // Taps on the container outside the EditText move focus into it and ask for the
            // keyboard.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.editText.requestFocus();
                    InputMethodManager manager = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                    manager.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
                }
            });

            // Default listener installed through the setter, so any later setFocusChangedListener
            // call removes this behaviour.
            setFocusChangedListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isFocused) {
                    if (isFocused) {
                        binding.editText.requestFocus();
                        InputMethodManager manager = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                        manager.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        }
    }

    /**
     * Clones the layout's current constraints, pins the clear button's right edge to the
     * container's left and its bottom to the container's bottom, then applies the set back to this
     * layout.
     */
    private void connectClearButton() {
        ConstraintSet set = new ConstraintSet();
        // Get Current Constraints
        set.clone(this);
        // Connect Clear
        set.connect(binding.clearButton.getId(), ConstraintSet.RIGHT,
                binding.container.getId(), ConstraintSet.LEFT);
        set.connect(binding.clearButton.getId(), ConstraintSet.BOTTOM,
                binding.container.getId(), ConstraintSet.BOTTOM);

        // Apply New Constraints
        set.applyTo(this);
    }

    public void setDunkinActivity(DunkinActivity dunkinActivity) {
        this.dunkinActivity = dunkinActivity;
    }

    public void setCanShowClearButton(boolean canShowClearButton) {
        this.canShowClearButton = canShowClearButton;
    }

    public void setSideImage(int imageId) {
        if (imageId > 0) {
            binding.sideImage.setVisibility(VISIBLE);
            binding.sideImage.setImageResource(imageId);
            // Deferred with post so the width is read after layout; getWidth returns 0 before the
            // view is laid out.
            binding.sideImage.post(new Runnable() {
                @Override
                public void run() {
                    rightPadding += getViewWidthWithMargins(binding.sideImage);
                    binding.editText.setPadding(binding.editText.getPaddingLeft(),
                            binding.editText.getPaddingTop(), rightPadding,
                            binding.editText.getPaddingBottom());
                }
            });
        } else {
            // Hiding subtracts the side image's current width and margins from rightPadding before
            // setting it to GONE.
            rightPadding = rightPadding - getViewWidthWithMargins(binding.sideImage);
            binding.editText.setPadding(binding.editText.getPaddingLeft(),
                    binding.editText.getPaddingTop(), rightPadding,
                    binding.editText.getPaddingBottom());
            binding.sideImage.setVisibility(GONE);
        }
    }

    /**
     * The overloads chain down to setSideImage(int), so visibility and padding are handled once
     * and the description and click listener are layered on top.
     */
    public void setSideImage(int image, View.OnClickListener onClickListener, CharSequence description) {
        setSideImage(image, description);
        binding.sideImage.setOnClickListener(onClickListener);
    }

    public void setSideImage(int image, CharSequence description) {
        setSideImage(image);
        binding.sideImage.setContentDescription(description);
    }

    public void setShowHidePassword(CompoundButton.OnCheckedChangeListener listener) {
        // The caller's listener decides what checking the box does; this method only shows the
        // toggle and reserves padding for it.
        binding.showPasswordCheckBox.setVisibility(VISIBLE);
        binding.showPasswordCheckBox.setOnCheckedChangeListener(listener);
        applyPasswordPadding(binding.showPasswordCheckBox);
    }

    public void setShowSoftInputOnFocus(boolean showSoftInputOnFocus) {
        binding.editText.setShowSoftInputOnFocus(showSoftInputOnFocus);
    }

    private void applyPasswordPadding(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                // Like setSideImage, the width is added after layout, and each call adds again, so
                // repeated calls grow rightPadding.
                rightPadding = rightPadding + getViewWidthWithMargins(view);
                binding.editText.setPadding(binding.editText.getPaddingLeft(),
                        binding.editText.getPaddingTop(), rightPadding,
                        binding.editText.getPaddingBottom());
            }
        });
    }

    public void setLeftImage(int imageId) {
        if (imageId > 0) {
            // The image is placed as the left compound drawable; 0 or a negative id removes all
            // compound drawables.
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(imageId, 0, 0, 0);
        } else {
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void setTextInputColors(@ColorRes int defaultTextColor, @ColorRes int focusedTextColor) {
        try {
            // TextInputLayout exposes no setter for these hint colours, so the private fields are
            // written by reflection; if a lookup or write fails, the exception is logged and the
            // colours stay as they were.
            Field field = TextInputLayout.class.getDeclaredField("mDefaultTextColor");
            field.setAccessible(true);
            // A one-entry state list, so a single colour is used for the hint.
            field.set(binding.inputLayout, new ColorStateList(new int[][]{new int[]{0}},
                    new int[]{ContextCompat.getColor(getContext(), defaultTextColor)}));

            field = TextInputLayout.class.getDeclaredField("mFocusedTextColor");
            field.setAccessible(true);
            field.set(binding.inputLayout, new ColorStateList(new int[][]{new int[]{0}},
                    new int[]{ContextCompat.getColor(getContext(), focusedTextColor)}));

        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    private int getViewWidthWithMargins(View view) {
        // Casts to ConstraintLayout's LayoutParams, so the view must be a direct child of a
        // ConstraintLayout; for example a 48 px view with margins 8 and 8 gives 64.
        return view.getWidth() + ((LayoutParams) view.getLayoutParams()).leftMargin +
                ((LayoutParams) view.getLayoutParams()).rightMargin;
    }

    public void setHintEnabled(boolean enabled) {
        binding.inputLayout.setHintEnabled(enabled);
    }

    /**
     * Puts the field in error styling without a visible message: "Dummy Error" enables the error
     * state, and the second child of the input layout is hidden when it has exactly two children.
     */
    public void setErrorNoMessage() {

        if(binding.title.getVisibility() == VISIBLE)
            binding.title.setVisibility(GONE);

        binding.inputLayout.setHintTextAppearance(R.style.DWidget_Txt_PxRegular_10_ColorError);
        setTextInputColors(R.color.form_field_error,R.color.form_field_error);
        binding.inputLayout.setError("Dummy Error");
        if(binding.inputLayout.getChildCount() == 2)
            binding.inputLayout.getChildAt(1).setVisibility(GONE);
    }

    public void setErrorMessage(String errorMsg) {

        if (binding.title.getVisibility() == VISIBLE)
            binding.title.setVisibility(GONE);
        binding.inputLayout.setHintTextAppearance(R.style.DWidget_Txt_PxRegular_10_ColorError);
        setTextInputColors(R.color.form_field_error,R.color.form_field_error);
        binding.inputLayout.setError(errorMsg);
        // The listener hears only of real messages; null, empty and the "Dummy Error" text are not
        // reported.
        if (errorListener != null && errorMsg != null && errorMsg.length() > 0 && !errorMsg.equals("Dummy Error"))
            errorListener.onError();
    }

    public void showValidationError() {
        // With no validator, null is passed on, which sets no error text while still applying the
        // error colours and hiding the title.
        String errorMsg = textValidator != null ? textValidator.getErrorMsg() : null;
        setErrorMessage(errorMsg);
    }

    /**
     * Shows the "optional" string in the title in the primary colour.
     */
    public void setMessage() {
        binding.title.setVisibility(VISIBLE);
        binding.title.setText(getContext().getString(R.string.optional));
        binding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));
    }

    /**
     * Restores hint style and colours and turns error display off; the title comes back only if it
     * has text, and onValidate is reported on every call.
     */
    public void showNormalState() {
        binding.inputLayout.setHintTextAppearance(getFormFieldStyle());
        setTextInputColors(R.color.form_field_default,R.color.form_field_focused);
        binding.inputLayout.setError(null);
        binding.inputLayout.setErrorEnabled(false);

        if (binding.title.getText() != null && binding.title.getText().length() > 0) {
            binding.title.setVisibility(VISIBLE);
            binding.inputLayout.setErrorEnabled(false);
        }

        if (errorListener != null)
            errorListener.onValidate();
    }

    /**
     * Null checks guard calls made before initView has created the binding.
     */
    public void setHint(String hint) {
        if(binding != null)
            binding.inputLayout.setHint(hint);
    }

    public void setHint(int hint) {
        if(binding != null && hint > 0 )
            binding.inputLayout.setHint(getContext().getString(hint));
    }

    public void setContentDescription(String contentDescription) {
        if(binding != null && contentDescription != null) {
            binding.editText.setContentDescription(contentDescription);
        }
    }

    public void setInputType(int type) {
        if(binding != null) {
            binding.editText.setInputType(type);
        }
    }

    public void setTransformationMethod(TransformationMethod transformationMethod) {
        if(binding != null) {
            binding.editText.setTransformationMethod(transformationMethod);
        }
    }

    public void setImeOptions(int flag) {
        if(binding != null) {
            binding.editText.setImeOptions(flag);
        }
    }

    public void setErrorEnabled(boolean enabled) {
        if(binding != null) {
            binding.inputLayout.setErrorEnabled(enabled);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if(binding != null) {
            binding.editText.setEnabled(enabled);
            binding.editText.setFocusable(enabled);
        }
    }

    /**
     * With isGrayColor the input layout is disabled and the text turned gray; calling again
     * without it does not undo these.
     */
    public void setEnabled(boolean enabled, boolean isGrayColor) {
        super.setEnabled(enabled);
        if(binding != null) {
            binding.editText.setEnabled(enabled);
            binding.editText.setFocusable(enabled);
        }
        if(isGrayColor) {
            if(binding != null) {
                binding.inputLayout.setEnabled(false);
            }
            if(binding != null) {
                binding.editText.setTextColor(ContextCompat.getColor(getContext(), R.color.disabled_gray));
            }
        }
    }

    public void setText(String text) {
        // Hint animation is off while the text is set programmatically, so the floating hint jumps
        // instead of animating, and is turned back on afterwards.
        binding.inputLayout.setHintAnimationEnabled(false);
        if (binding != null)
            binding.editText.setText(text);
        binding.inputLayout.setHintAnimationEnabled(true);
    }

    public void setTextColor(int color) {
        if(binding != null) {
            binding.editText.setTextColor(color);
        }
    }

    /**
     * Watchers are added alongside the built-in one, and repeated calls add more instead of
     * replacing.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        if(binding != null) {
            binding.editText.addTextChangedListener(textWatcher);
        }
    }

    public void setEditorActionListener(TextView.OnEditorActionListener listener) {
        if(binding != null) {
            binding.editText.setOnEditorActionListener(listener);
        }
    }

    public void setFocusChangedListener(View.OnFocusChangeListener focusChangeListener) {
        this.focusChangedListener = focusChangeListener;
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        if(binding != null) {
            binding.editText.setPadding(left, top, right, bottom);
        }
    }

    public void setOnErrorListener(FieldErrorListener listener) {
        errorListener = listener;
    }

    public void setSelection(int index) {
        if (binding != null)
            binding.editText.setSelection(index);
    }

    public void setTextValidator(TextValidator textValidator) {
        this.textValidator = textValidator;
    }

    /**
     * Runs the validator on the current text each time it is called; with no validator every value
     * counts as valid.
     */
    public boolean isValid() {
        boolean isValid = true;

        if (textValidator != null) {
            // requireNonNull throws if the EditText returns null text.
            Editable ed = Objects.requireNonNull(binding.editText.getText());
            if (!textValidator.isValid(ed.toString())) {
                isValid = false;
            }
        }

        return isValid;
    }

    public void updateValidationState() {
        // Chooses between normal and error styling from a fresh validation, so the shown state
        // matches the current text.
        if (isValid()) {
            showNormalState();
        } else {
            showValidationError();
        }
    }

    /**
     * Returns an empty string instead of null when the EditText has no text.
     */
    public String getText() {
        return binding.editText.getText() != null ? binding.editText.getText().toString() : "";
    }

    public boolean validate() {
        return isValid();
    }

    /** Clears any error and shows the field's normal colours. */
    public void showValid() {
        showNormalState();
    }

    /** Shows the validator's message in the error state. */
    public void showInvalid() {
        showValidationError();
    }

    /**
     * The soft keyboard was hidden while this field had focus: the clear button goes and the
     * value is checked as on focus loss.
     */
    public void onKeyboardHidden() {
        // Hidden regardless of the text, since the field no longer counts as being edited.
        binding.clearButton.setVisibility(INVISIBLE);
        if (textValidator != null) {
            if (!isValid()) {
                setErrorMessage(textValidator.getErrorMsg());
            } else if (binding.inputLayout.getError() != null) {
                showNormalState();
            }
        }
    }

    public void setInputFilter(InputFilter filter) {
        // Replaces every existing filter, including any set in XML, with this single filter.
        binding.editText.setFilters(new InputFilter[]{filter});
    }

    public void setInputFilter(InputFilter[] filters) {
        binding.editText.setFilters(filters);
    }

    public void setEditTextCallback(EditTextCallback listener) {
        editTextListener = listener;
    }

    private @StyleRes
    int getFormFieldStyle() {
        // The && binds tighter than ||, so the regular style applies when focused or when there is
        // text, and the book style only when unfocused and empty; for example an unfocused field
        // holding "12" gets the regular style.
        return (binding.editText.hasFocus() || binding.editText.getText() != null && binding.editText.length() > 0) ?
                R.style.DWidget_Txt_PxRegular_10_FormFieldState : R.style.DWidget_Txt_Book_10_FormFieldState;
    }

    /**
     * Inner handler given to the binding; onClearClicked empties the field, which through
     * onTextChanged with length 0 hides the clear button, then notifies the callback.
     */
    public class FormFieldEditTextHandler {
        public void onClearClicked(View view) {
            if (binding != null)
                binding.editText.setText("");
            if (editTextListener != null) {
                editTextListener.onEditTextClear(FormFieldEditText.this);
            }
        }
    }
}
