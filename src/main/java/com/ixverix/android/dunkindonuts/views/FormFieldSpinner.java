/*
 * Wraps a Spinner from the form_field_spinner layout in a form field with a floating label and a
 * message line (titleText) used for errors. XML attributes set the label and whether the message
 * line starts out shown. setError then fills the message, shows it, and turns the label red over
 * an error background. Focus changes set the label back to the default colour, and the selection
 * and adapter methods pass straight through to the inner spinner.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import o.AttrResources;
import app.SpinnerFieldBinding;

public class FormFieldSpinner extends LinearLayout {

    private SpinnerFieldBinding binding;
    private boolean errorShown;

    public FormFieldSpinner(Context context) {
        super(context);
        setupViews();
    }

    public FormFieldSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, AttrResources.Styleable.formFieldSpinner, 0, 0);

        try {
            // Index 1: error enabled flag, index 0: hint text
            setErrorEnabled(ta.getBoolean(1, false));

            String hintText = ta.getString(0);

            if ((hintText != null) && !hintText.isEmpty()) {
                binding.floatingLabel.setText(hintText);
            } else {
                // With no hint the label is GONE; setHint only sets text, so the label stays
                // hidden afterwards.
                binding.floatingLabel.setVisibility(GONE);
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even when a read throws.
            ta.recycle();
        }

    }

    public void setupViews() {

        LayoutInflater li = LayoutInflater.from(getContext());

        binding = DataBindingUtil.inflate(li, R.layout.form_field_spinner, this, true);
        binding.spinner.setFocusable(true);
        // Being focusable in touch mode lets the field take focus on a tap, which fires
        // onFocusChanged.
        binding.spinner.setFocusableInTouchMode(true);

        binding.spinner.setOnFocusChangeListener(this::onFocusChanged);
        binding.spinner.setOnTouchListener(FormFieldSpinner::onTouch);
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // Runs on both gain and loss of focus; it resets only the label colour, so the error
        // background set by applyErrorStyle stays.
        applyDefaultColor();
    }

    private static boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }

        // In touch mode, a first tap on an unfocused view only takes focus, so focus is requested
        // and the click performed here to open the list on that same tap; returning false still
        // lets the spinner handle the event.
        if (!v.hasFocus()) {
            v.requestFocus();
            v.performClick();
        }

        return false;
    }

    public void setAdapter(SpinnerAdapter adapter) {
        binding.spinner.setAdapter(adapter);
    }

    public SpinnerAdapter getAdapter() {
        return binding.spinner.getAdapter();
    }

    /** The adapter of the drop-down list (the forms' name for {@link #getAdapter()}). */
    public SpinnerAdapter getSpinnerAdapter() {
        return getAdapter();
    }

    public void setSelection(int position) {
        binding.spinner.setSelection(position);
    }

    public int getSelectedPosition() {
        // Returns -1 (AdapterView.INVALID_POSITION) when nothing is selected.
        return binding.spinner.getSelectedItemPosition();
    }

    public void setOnItemSelectedSpinner(AdapterView.OnItemSelectedListener listener) {
        binding.spinner.setOnItemSelectedListener(listener);
    }

    public void setErrorEnabled(boolean enabled) {
        errorShown = enabled;
        if (enabled) {
            binding.titleText.setVisibility(VISIBLE);
        } else {
            binding.titleText.setVisibility(GONE);
        }
    }

    public void setHint(String hint) {
        binding.floatingLabel.setText(hint);
    }

    public void setError(String errorMessage) {
        if (!errorShown) {
            errorShown = true;
            setErrorEnabled(true);
        }
        binding.titleText.setText(errorMessage);
        applyErrorStyle();
    }

    private void applyDefaultColor() {
        int formFieldColor = ContextCompat.getColor(getContext(), R.color.form_field_default);
        binding.floatingLabel.setTextColor(formFieldColor);
    }

    private void applyErrorStyle() {

        int errorText = ContextCompat.getColor(getContext(), R.color.red);
        binding.layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_error_edit_box));
        binding.floatingLabel.setTextColor(errorText);

    }
}
