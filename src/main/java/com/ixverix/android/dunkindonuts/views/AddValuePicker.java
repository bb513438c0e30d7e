package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Locale;

import common.AddValuePickerListener;
import common.OnReadyListener;

/**
 * Picks the amount to load on a gift card or to send as an eGift: a row of preset amounts and an
 * "other" field for a custom amount, with the header, the error line and the "reload with" label
 * of the reload screens. A custom amount, once typed, wins over the preset choice. The ready
 * listener hears after each change whether the amount can be used.
 */
public class AddValuePicker extends LinearLayout {

    /** The preset amounts, in dollars, in the order they are shown. */
    private static final int[] PRESET_AMOUNTS = {10, 25, 50, 100};
    private static final double MIN_AMOUNT = 5;
    private static final double MAX_AMOUNT = 100;

    private final TextView headerText;
    private final RadioGroup radioGroup;
    private final RadioButton[] options = new RadioButton[PRESET_AMOUNTS.length];
    private final EditText inputField;
    private final TextView helperText;
    private final TextView errorText;
    private final TextView reloadWithText;

    private OnReadyListener onReadyListener;
    private AddValuePickerListener addValuePickerListener;
    private boolean showLimits;
    private boolean updating;

    public AddValuePicker(Context context) {
        this(context, null);
    }

    public AddValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerText = new TextView(context);
        headerText.setVisibility(GONE);
        addView(headerText);

        radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(HORIZONTAL);
        for (int i = 0; i < PRESET_AMOUNTS.length; i++) {
            RadioButton option = new RadioButton(context);
            option.setId(View.generateViewId());
            option.setText(String.format(Locale.US, "$%d", PRESET_AMOUNTS[i]));
            options[i] = option;
            radioGroup.addView(option);
        }
        addView(radioGroup);

        inputField = new EditText(context);
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addView(inputField);

        helperText = new TextView(context);
        helperText.setVisibility(GONE);
        addView(helperText);

        errorText = new TextView(context);
        errorText.setVisibility(GONE);
        addView(errorText);

        reloadWithText = new TextView(context);
        reloadWithText.setVisibility(GONE);
        addView(reloadWithText);

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (updating || checkedId == View.NO_ID) {
                return;
            }
            // A preset choice empties the custom field.
            updating = true;
            inputField.setText("");
            updating = false;
            int index = checkedIndex();
            if (index >= 0 && addValuePickerListener != null) {
                addValuePickerListener.onValueClicked(PRESET_AMOUNTS[index]);
                addValuePickerListener.onValuePicked(PRESET_AMOUNTS[index]);
            }
            onAmountChanged();
        });
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (updating) {
                    return;
                }
                // Typing a custom amount clears the preset choice.
                if (s.length() > 0 && radioGroup.getCheckedRadioButtonId() != View.NO_ID) {
                    updating = true;
                    radioGroup.clearCheck();
                    updating = false;
                }
                if (addValuePickerListener != null && hasAmount()) {
                    addValuePickerListener.onValuePicked(getAmount());
                }
                onAmountChanged();
            }
        });
        inputField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                new AddValuePickerHandler().onOtherClick(v);
            }
        });
    }

    private int checkedIndex() {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        for (int i = 0; i < options.length; i++) {
            if (options[i].getId() == checkedId) {
                return i;
            }
        }
        return -1;
    }

    /** Shows or hides the error line and tells the ready listener. */
    private void onAmountChanged() {
        double amount = getAmount();
        boolean showError = amount > 0 && !isAmountValid(amount);
        if (showError) {
            errorText.setText(limitsText());
        }
        errorText.setVisibility(showError ? VISIBLE : GONE);
        if (onReadyListener != null) {
            onReadyListener.onReady(isAmountReady());
        }
    }

    private String limitsText() {
        return String.format(Locale.US, "$%d - $%d", (int) MIN_AMOUNT, (int) MAX_AMOUNT);
    }

    public void setOnReadyListener(OnReadyListener onReadyListener) {
        this.onReadyListener = onReadyListener;
    }

    public void setAddValuePickerListener(AddValuePickerListener addValuePickerListener) {
        this.addValuePickerListener = addValuePickerListener;
    }

    public void setCustomHint(String hint) {
        inputField.setHint(hint);
    }

    /**
     * true (buying a card) shows the allowed range under the custom field; the limits themselves
     * apply in both modes.
     */
    public void setMinOrMaxAmount(boolean showLimits) {
        this.showLimits = showLimits;
        helperText.setText(limitsText());
        helperText.setVisibility(showLimits ? VISIBLE : GONE);
    }

    public void setPickerEnabled(boolean enabled) {
        radioGroup.setEnabled(enabled);
        for (RadioButton option : options) {
            option.setEnabled(enabled);
        }
        inputField.setEnabled(enabled);
    }

    /** Puts back an eGift amount: typed in the custom field, or chosen among the presets. */
    public void setValuesFromEGift(int value, boolean custom) {
        if (custom) {
            inputField.setText(String.valueOf(value));
            return;
        }
        for (int i = 0; i < PRESET_AMOUNTS.length; i++) {
            if (PRESET_AMOUNTS[i] == value) {
                setSelectedView(i);
                return;
            }
        }
        inputField.setText(String.valueOf(value));
    }

    /** Chooses the preset at this position; a position out of range clears the choice. */
    public void setSelectedView(int index) {
        if (index >= 0 && index < options.length) {
            options[index].setChecked(true);
        } else {
            radioGroup.clearCheck();
        }
    }

    /** The reload layout: nothing chosen, no error, the header shown. */
    public void setDefaultVisibility() {
        updating = true;
        radioGroup.clearCheck();
        inputField.setText("");
        updating = false;
        onAmountChanged();
        errorText.setVisibility(GONE);
        helperText.setVisibility(showLimits ? VISIBLE : GONE);
        headerText.setVisibility(VISIBLE);
    }

    public void setHeaderText(String text) {
        headerText.setText(text);
        headerText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setReloadWithText(String text) {
        reloadWithText.setText(text);
    }

    public void setReloadWithVisibility(int visibility) {
        reloadWithText.setVisibility(visibility);
    }

    public String getCustomAmountText() {
        return inputField.getText() == null ? "" : inputField.getText().toString().trim();
    }

    /** The custom amount if one is typed, else the chosen preset, else 0. */
    public double getAmount() {
        String custom = getCustomAmountText();
        if (!custom.isEmpty()) {
            try {
                return Double.parseDouble(custom);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        int index = checkedIndex();
        return index >= 0 ? PRESET_AMOUNTS[index] : 0;
    }

    public double getMinAmount() {
        return MIN_AMOUNT;
    }

    public boolean hasAmount() {
        return getAmount() > 0;
    }

    public boolean isAmountValid(double amount) {
        return amount >= MIN_AMOUNT && amount <= MAX_AMOUNT;
    }

    public boolean isValidAmount(double amount) {
        return isAmountValid(amount);
    }

    public boolean isAmountReady() {
        return hasAmount() && isAmountValid(getAmount());
    }

    /** An amount is chosen or typed, and a typed one is a number. */
    public boolean isValid() {
        String custom = getCustomAmountText();
        if (!custom.isEmpty()) {
            try {
                Double.parseDouble(custom);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return hasAmount();
    }

    /** Click handler of the picker's layout. */
    public class AddValuePickerHandler {
        /** The "other" field was chosen: the preset choice is dropped. */
        public void onOtherClick(View view) {
            if (radioGroup.getCheckedRadioButtonId() != View.NO_ID && !getCustomAmountText().isEmpty()) {
                updating = true;
                radioGroup.clearCheck();
                updating = false;
            }
        }
    }
}
