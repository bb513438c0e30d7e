/*
 * Builds a prompt screen from the fragment's argument Bundle and reports the user's choice back to
 * the hosting activity as an activity result. onCreateView reads the integer "type" and the other
 * keys once, fills the data-bound layout, and copies dataExtra, menuItem, menuCategory and
 * deeplinkVariable into protected fields. The ButtonHandler inner class, attached to the binding,
 * reads those fields only at click time, so they must be set before any click. When dataExtra is
 * "inputDate", focus, touch and clear on the input open a date picker that writes a month/day
 * string back into the field.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.dialogs.DatePickerDialogFragment;
import com.ixverix.android.dunkindonuts.views.EditTextWithClear;
import com.dunkinbrands.otgo.R;

import common.DateInputFilter;
import common.EditTextCallback;
import common.LocationPreferences;
import common.SubMessageLayoutBinding;
import common.TextFormatUtils;

public class SubMessageFragment extends DunkinFragment implements EditTextCallback {
    /**
     * At most one picker is tracked; showDatePickerDialog dismisses this one before replacing it,
     * and it stays null until the first show.
     */
    private DatePickerDialogFragment datePickerDialog = null;
    /**
     * Read from the "type" argument, -1 when absent; a negative value closes the activity, and the
     * same value is copied into ButtonHandler, so it is fixed once the view is created.
     */
    protected int type;
    private SubMessageLayoutBinding binding;

    /**
     * These four are copied from the arguments in onCreateView and forwarded by ButtonHandler as
     * result extras; each stays null when its key is missing.
     */
    protected String dataExtra;
    protected String menuItem;
    protected String menuCategory;
    protected String deeplinkVariable;

    public static SubMessageFragment makeInstance() {
        return new SubMessageFragment();
    }

    /**
     * Reads every setting from the arguments and applies it to a freshly inflated layout; a
     * missing Bundle is treated as empty, which gives type -1 and so closes the activity.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get Bundle
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (bundle != null) {
            type = bundle.getInt("type", -1);
        }

        // Create view
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_message_layout, container, false);
        // The handler is attached before the type check, so the binding has a click target even on
        // the early return below.
        binding.setSubMessage(new ButtonHandler(binding.input, type));

        // Close if no valid type was passed
        if (type < 0 && getActivity() != null) {
            // Finishing still returns the inflated root, so the fragment has a view while the
            // activity closes; with no activity attached, setup carries on with type -1.
            getActivity().finish();
            return binding.getRoot();
        }

        // Giving the button a listener makes it clickable, so taps on it are consumed here instead
        // of reaching views behind it.
        binding.cancelAllButton.setOnClickListener(v -> {
            // Intentionally does nothing
        });

        // Display the amounts
        if (type == 2) {
            // Type 2 shows the four size amounts; a missing amount key shows "0" instead of an
            // empty field.
            binding.amountsLayout.setVisibility(View.VISIBLE);

            String smallAmount = "0";
            if (bundle != null) {
                smallAmount = bundle.getString("menuSmallAmount");
            }
            if (smallAmount == null) {
                smallAmount = "0";
            }
            binding.smallAmount.setText(smallAmount);

            String mediumAmount = "0";
            if (bundle != null) {
                mediumAmount = bundle.getString("menuMedAmount");
            }
            if (mediumAmount == null) {
                mediumAmount = "0";
            }
            binding.mediumAmount.setText(mediumAmount);

            String largeAmount = "0";
            if (bundle != null) {
                largeAmount = bundle.getString("menuLargeAmount");
            }
            if (largeAmount == null) {
                largeAmount = "0";
            }
            binding.largeAmount.setText(largeAmount);

            String xLargeAmount = "0";
            if (bundle != null) {
                xLargeAmount = bundle.getString("menuXLargeAmount");
            }
            if (xLargeAmount == null) {
                xLargeAmount = "0";
            }
            binding.xLargeAmount.setText(xLargeAmount);

            binding.messageText.setGravity(Gravity.LEFT);

            // Handle if was a modifier
            if (bundle != null) {
                // A non-null menuType reveals the modifier container and shrinks the title; an
                // unknown value keeps the layout's heading and title text.
                String menuType = bundle.getString("menuType");
                if (menuType != null) {
                    binding.menuTypeContainer.setVisibility(View.VISIBLE);
                    switch (menuType) {
                        case "PacketModifierTemplate":
                            String sweetener = getString(R.string.sweetener);
                            SpannableStringBuilder builder = new SpannableStringBuilder(sweetener);
                            SuperscriptSpan superSpan = new SuperscriptSpan();
                            // Superscripts the first, second and last ® and shrinks each to 60%.
                            // Example with a string shaped "A®B®C®": the first is at 1, first =
                            // "A®" (length 2), second = "B®C®" has ® at 1, so index is 3, and
                            // lastIndexOf gives 5. With exactly one ®, all three span pairs land
                            // on the same character; the resource needs at least one, since
                            // indexOf returns -1 otherwise.
                            builder.setSpan(superSpan, sweetener.indexOf('\u00AE'), sweetener.indexOf('\u00AE') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            RelativeSizeSpan rss = new RelativeSizeSpan(.6f);
                            builder.setSpan(rss, sweetener.indexOf('\u00AE'), sweetener.indexOf('\u00AE') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            //Second "®" character
                            superSpan = new SuperscriptSpan();
                            String first = sweetener.substring(0, sweetener.indexOf('\u00AE') + 1);
                            String second = sweetener.substring(sweetener.indexOf('\u00AE') + 1);
                            // The search restarts after the first ®, then adds back the prefix
                            // length to get an offset into the full string.
                            int index = first.length() + second.indexOf('\u00AE');
                            builder.setSpan(superSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            rss = new RelativeSizeSpan(.6f);
                            builder.setSpan(rss, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            //Last "®" character
                            superSpan = new SuperscriptSpan();
                            builder.setSpan(superSpan, sweetener.lastIndexOf('\u00AE'), sweetener.lastIndexOf('\u00AE') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            rss = new RelativeSizeSpan(.6f);
                            builder.setSpan(rss, sweetener.lastIndexOf('\u00AE'), sweetener.lastIndexOf('\u00AE') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            binding.menuTypeHeading.setText(builder);
                            binding.title.setText(getString(R.string.sweetenerSubtitle));
                            break;
                        case "TeaspoonModifierTemplate":
                            binding.menuTypeHeading.setText(getString(R.string.sugar));
                            binding.title.setText(getString(R.string.sugarSubtitle));
                            break;
                        case "PumpModifierTemplate":
                            binding.menuTypeHeading.setText(getString(R.string.liquidCaneSugar));
                            binding.title.setText(getString(R.string.liquidCaneSugarSubtitle));
                            break;
                        default:
                            break;
                    }
                    // Size is in scaled pixels, so it follows the user's font size setting.
                    binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            }
        }

        // Set the header
        String header = "";
        if (bundle != null) {
            header = bundle.getString("title");
        }
        if (header == null) {
            header = "";
        }
        if (!TextUtils.isEmpty(header)) {
            // When the header equals the logout string resource, the location permission
            // preference is written before the screen shows.
            if (getString(R.string.logoutCamel).equals(header)) {
                LocationPreferences.getLocationPermission(getContext()).write();
            }
        }
        binding.header.setText(header);
        // Set the a11y heading
        ViewCompat.setAccessibilityDelegate(binding.header, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setHeading(true);
            }
        });

        // Set the message
        String message = bundle.getString("message");
        if (message == null) {
            binding.messageText.setVisibility(View.GONE);
        }
        binding.messageText.setText(TextFormatUtils.styleTrademark(message));

        // Set the input bar
        if (bundle.containsKey("inputHint")) {
            // The input bar exists only when an inputHint key is present; otherwise its frame is
            // hidden and the max length, input type and password toggle are never applied.
            String hint = bundle.getString("inputHint");
            if (hint == null) {
                hint = "";
            }
            binding.input.setHint(hint);

            if (bundle.containsKey("inputInputMaxLength")) {
                binding.input.setInputFilter(new InputFilter.LengthFilter(bundle.getInt("inputInputMaxLength")));
            }

            // Set the input type
            binding.input.setInputType(bundle.getInt("inputInputType"));

            // The toggle is enabled by matching the hint against the enterPassword string, so a
            // hint in any other wording gets no toggle.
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

        // Set the buttons
        if (bundle.containsKey("topButtonText")) {
            String topButtonText = bundle.getString("topButtonText");
            if (topButtonText == null) {
                // A present key with a null value behaves like a missing key: the cancel button is
                // re-anchored above the primary button, and the old ABOVE rule is removed first so
                // only one anchor remains.
                binding.topButton.setVisibility(View.GONE);

                // Reset layout with no top button
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.cancelAllButton.getLayoutParams();
                // Remove the ABOVE rule
                layoutParams.removeRule(RelativeLayout.ABOVE);
                // Place it above the primary button
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.primaryButton);
            } else {
                // Capitalizes only the first letter and lowercases the rest, e.g. "sIGN UP"
                // becomes "Sign up"; this needs non-empty text, since substring(0, 1) on an empty
                // string throws.
                String capitalizedTopText = topButtonText.substring(0, 1).toUpperCase() + topButtonText.substring(1).toLowerCase();
                binding.topButton.setText(capitalizedTopText);
                // ORs the underline flag into the existing paint flags instead of replacing them.
                binding.topButton.setPaintFlags(binding.topButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // A null outline provider removes the button's outline, and with it the elevation
                // shadow.
                binding.topButton.setOutlineProvider(null);
            }
        } else {
            binding.topButton.setVisibility(View.GONE);

            // Reset layout with no top button
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.cancelAllButton.getLayoutParams();
            // Remove the ABOVE rule
            layoutParams.removeRule(RelativeLayout.ABOVE);
            // Place it above the primary button
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.primaryButton);
        }

        if (bundle.containsKey("bottomButtonText")) {
            String bottomButtonText = bundle.getString("bottomButtonText");
            // A present key with a null value falls back to the done label; a missing key leaves
            // the layout's own text.
            if (bottomButtonText == null) {
                bottomButtonText = getString(R.string.done);
            }
            binding.bottomButton.setText(bottomButtonText);
            binding.bottomButton.setOutlineProvider(null);
        }

        // Set extra data
        if (bundle.containsKey("dataExtra")) {
            dataExtra = bundle.getString("dataExtra");
            // Only "inputDate" turns the field into date entry: keystrokes pass through
            // DateInputFilter, and this fragment receives the clear and touch callbacks that
            // reopen the picker.
            if (dataExtra != null && dataExtra.equals("inputDate")) {
                DateInputFilter filter = new DateInputFilter();
                binding.input.setInputFilter(filter);
                binding.input.setEditTextCallback(SubMessageFragment.this);
                binding.input.setFocusChangedListener((v, hasFocus) -> {
                    // The picker follows focus, opening when the field gains it and dismissing
                    // when it loses it.
                    if (hasFocus) {
                        showDatePickerDialog(binding.input);
                    } else {
                        hideDatePickerDialog();
                    }
                });
            }
        }

        // Read the menu item when hideClose is set
        if (bundle.containsKey("hideClose") && bundle.getBoolean("hideClose", false)) {
            menuItem = bundle.getString("menuItem");
        }

        if (bundle.containsKey("menuItem")) {
            menuItem = bundle.getString("menuItem");
        }

        if (bundle.containsKey("menuCategory")) {
            menuCategory = bundle.getString("menuCategory");
        }

        if (bundle.containsKey("deeplinkVariable")) {
            deeplinkVariable = bundle.getString("deeplinkVariable");
        }

        if (bundle.containsKey("inputBorderColor")) {
            // Only the value 0 swaps in the outline drawable; any other int, or a non-int value
            // read as -1, keeps the layout's background.
            if (bundle.getInt("inputBorderColor", -1) == 0) {
                binding.overlayFrame.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_prompt_rectangle_outline));
            }
        }

        return binding.getRoot();
    }

    /**
     * Clearing the date field reopens the picker; the id check ignores other views that report
     * through the same callback.
     */
    @Override
    public void onEditTextClear(View v) {
        if (v.getId() == binding.input.getId()) {
            showDatePickerDialog(binding.input);
        }
    }

    /**
     * A touch on the date field reopens the picker even when the field already has focus and no
     * focus change fires.
     */
    @Override
    public void onEditTextTouch(View v) {
        if (v.getId() == binding.input.getId()) {
            showDatePickerDialog(binding.input);
        }
    }

    /**
     * Hides the soft keyboard, dismisses any picker still showing, then shows a new one whose
     * callback writes the chosen date into input.
     */
    protected void showDatePickerDialog(EditTextWithClear input) {

        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden through the focused view's window token, so nothing is done
            // when no view holds focus.
            if (imm != null && getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // Dismissing first keeps at most one picker on screen when focus, touch and clear
        // callbacks fire in a row.
        hideDatePickerDialog();
        datePickerDialog = DatePickerDialogFragment.newInstance(null, datePickerValues -> {
            // Month and day are inserted as plain unpadded numbers into the birthdayDate format.
            String birthday = String.format(getString(R.string.birthdayDate), String.valueOf(datePickerValues.getMonth()), String.valueOf(datePickerValues.getDay()));
            input.setText(birthday);
        });

        // The child fragment manager ties the dialog to this fragment's lifecycle.
        datePickerDialog.show(getChildFragmentManager(), "DatePickerDialogFragment");
    }

    protected void hideDatePickerDialog() {
        // isAdded skips a picker that was already closed or never attached.
        if (datePickerDialog != null && datePickerDialog.isAdded()) {
            datePickerDialog.dismiss();
        }
    }

    /**
     * Click target bound into the layout; as an inner class it reads the enclosing fragment's
     * stored extras when clicked, while type and input are fixed when it is built.
     */
    public class ButtonHandler {
        private final EditTextWithClear input;
        private final int type;

        public ButtonHandler(EditTextWithClear input, int type) {
            this.input = input;
            this.type = type;
        }

        /**
         * For types 1 and 4 the top button sets RESULT_CANCELED with the stored extras; for other
         * types it finishes without setting a result.
         */
        public void onTopClick(View v) {
            if (getActivity() != null) {
                if (type == 1 || type == 4) {
                    Intent intent = new Intent();
                    if (dataExtra != null) {
                        intent.putExtra("dataExtra", dataExtra);
                    }

                    if (menuItem != null) {
                        intent.putExtra("menuItem", menuItem);
                    }

                    if (menuCategory != null) {
                        intent.putExtra("menuCategory", menuCategory);
                    }

                    // An empty deeplinkVariable is dropped as well as a null one, unlike the other
                    // extras.
                    if (!TextUtils.isEmpty(deeplinkVariable)) {
                        intent.putExtra("deeplinkVariable", deeplinkVariable);
                    }

                    getActivity().setResult(Activity.RESULT_CANCELED, intent);
                }

                getActivity().finish();
                // Called right after finish so the closing transition is a fade-out instead of the
                // default animation.
                getActivity().overridePendingTransition(R.anim.nothing, R.anim.fade_out);
            }
        }

        /**
         * Types 0 and 5 return the typed text under "message", and types 1, 2 and 4 return the
         * stored extras, both with RESULT_OK; other types close without setting a result.
         */
        public void onBottomClick(View v) {
            if (getActivity() != null) {
                if (type == 0 || type == 5) {
                    // Return the entered text
                    Intent intent = new Intent();
                    intent.putExtra("message", input.getText());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                } else if (type == 1 || type == 4 || type == 2) {
                    Intent intent = new Intent();
                    if (dataExtra != null) {
                        intent.putExtra("dataExtra", dataExtra);
                    }

                    if (menuItem != null) {
                        intent.putExtra("menuItem", menuItem);
                    }

                    if (menuCategory != null) {
                        intent.putExtra("menuCategory", menuCategory);
                    }

                    if (!TextUtils.isEmpty(deeplinkVariable)) {
                        intent.putExtra("deeplinkVariable", deeplinkVariable);
                    }

                    getActivity().setResult(Activity.RESULT_OK, intent);
                }

                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.nothing, R.anim.fade_out);
            }
        }
    }
}
