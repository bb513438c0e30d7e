/*
 * Horizontal variant of the prompt screen that reuses SubMessageFragment's fields, date picker and
 * ButtonHandler but inflates and fills its own binding. Its onCreateView reads the parent's
 * argument keys except the amounts, modifier heading, logout check and deeplinkVariable, and it
 * stores dataExtra, menuItem and menuCategory for ButtonHandler to return. The parent's
 * onCreateView never runs, so the clear and touch callbacks are overridden to check this class's
 * binding.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import common.DateInputFilter;
import common.SubMessageHorizontalLayoutBinding;

public class SubMessageHorizontalFragment extends SubMessageFragment {
    /**
     * Shadows the parent's private binding, which stays unset for this class.
     */
    private SubMessageHorizontalLayoutBinding binding;

    public static SubMessageHorizontalFragment makeInstance() {

        return new SubMessageHorizontalFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get Bundle

        Bundle bundle = getArguments();
        // Unlike the parent, missing arguments close the activity and return no view instead of
        // running with an empty Bundle.
        if (bundle == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            // The view has not been inflated yet
            return null;
        }

        type = bundle.getInt("type", -1);

        // Create view
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_message_horizontal_layout, container, false);
        // The parent's ButtonHandler is built on this fragment, so clicks read the fields set
        // below.
        binding.setSubMessage(new ButtonHandler(binding.input, type));

        // Close if no valid type was passed
        if (type < 0 && getActivity() != null) {
            getActivity().finish();
            return binding.getRoot();
        }

        // The empty listener makes the cancel button clickable, so taps stop there.
        binding.cancelButton.setOnClickListener(v -> {
            // Intentionally does nothing
        });

        // Set the message
        String title = bundle.getString("title");
        if (title == null) {
            title = "";
        }
        binding.titleText.setText(title);

        String message = bundle.getString("message");
        // Hidden when absent; the message is shown as given, without trademark styling.
        if (message == null) {
            binding.messageText.setVisibility(View.GONE);
        }
        binding.messageText.setText(message);

        // Set the input bar
        if (bundle.containsKey("inputHint")) {
            String hint = bundle.getString("inputHint");
            if (hint == null) {
                hint = "";
            }
            binding.input.setHint(hint);

            // Set the input type
            binding.input.setInputType(bundle.getInt("inputInputType"));

            // The show/hide toggle depends on the hint matching the enterPassword string exactly.
            if (hint.equals(getString(R.string.enterPassword))) {
                // For password edit fields, add "show/hide" functionality
                binding.input.setShowHidePassword((buttonView, isChecked) -> {
                    if (isChecked) {
                        // Show password
                        binding.input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        // Hide password
                        binding.input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Move the caret to the end of the text
                    binding.input.setSelection(binding.input.getText().length());
                });
            }
        } else {
            binding.overlayFrame.setVisibility(View.GONE);
        }

        // Unlike the parent, the length limit applies whether or not a hint was given, and it is
        // set before any date filter below.
        if (bundle.containsKey("inputInputMaxLength")) {
            binding.input.setInputFilter(new InputFilter.LengthFilter(bundle.getInt("inputInputMaxLength")));
        }

        // Set the buttons
        if (bundle.containsKey("topButtonText")) {
            String topButtonText = bundle.getString("topButtonText");
            if (topButtonText == null) {
                // Without a top button, the cancel button is re-anchored above the bottom button.
                binding.topButton.setVisibility(View.GONE);

                // Reset layout with no top button
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.cancelButton.getLayoutParams();
                // Remove the ABOVE rule
                layoutParams.removeRule(RelativeLayout.ABOVE);
                // Place it above the bottom button
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottomButton);
            } else {
                // Text is shown as given, without the parent's capitalizing and underlining.
                binding.topButton.setText(topButtonText);
                binding.topButton.setOutlineProvider(null);
            }
        } else {
            binding.topButton.setVisibility(View.GONE);

            // Reset layout with no top button
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.cancelButton.getLayoutParams();
            // Remove the ABOVE rule
            layoutParams.removeRule(RelativeLayout.ABOVE);
            // Place it above the bottom button
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottomButton);
        }

        if (bundle.containsKey("bottomButtonText")) {
            String bottomButtonText = bundle.getString("bottomButtonText");
            if (bottomButtonText == null) {
                bottomButtonText = getString(R.string.done);
            }
            binding.bottomButton.setText(bottomButtonText);
            binding.bottomButton.setOutlineProvider(null);
        }

        // Set extra data
        if (bundle.containsKey("dataExtra")) {
            dataExtra = bundle.getString("dataExtra");

            // For "inputDate" this fragment becomes the callback, so clear and touch reopen the
            // picker through the overrides below.
            if (dataExtra != null && dataExtra.equals("inputDate")) {
                DateInputFilter filter = new DateInputFilter();
                binding.input.setInputFilter(filter);
                binding.input.setEditTextCallback(SubMessageHorizontalFragment.this);
                binding.input.setFocusChangedListener((v, hasFocus) -> {
                    if (hasFocus) {
                        showDatePickerDialog(binding.input);
                    } else {
                        hideDatePickerDialog();
                    }
                });
            }
        }

        // deeplinkVariable is not read here, so that field is left as it was.
        if (bundle.containsKey("menuItem")) {
            menuItem = bundle.getString("menuItem");
        }

        if (bundle.containsKey("menuCategory")) {
            menuCategory = bundle.getString("menuCategory");
        }

        if (bundle.containsKey("inputBorderColor")) {
            if (bundle.getInt("inputBorderColor", -1) == 0) {
                // Only 0 switches to the outline drawable; the context comes from the view itself.
                binding.overlayFrame.setBackground(ContextCompat.getDrawable(binding.overlayFrame.getContext(), R.drawable.rounded_prompt_rectangle_outline));
            }
        }

        return binding.getRoot();
    }

    /**
     * The id checks here and in onEditTextTouch use this class's binding, because the parent's
     * version would read its own unset binding.
     */
    @Override
    public void onEditTextClear(View v) {
        if (v.getId() == binding.input.getId()) {
            showDatePickerDialog(binding.input);
        }
    }

    @Override
    public void onEditTextTouch(View v) {
        if (v.getId() == binding.input.getId()) {
            showDatePickerDialog(binding.input);
        }
    }
}
