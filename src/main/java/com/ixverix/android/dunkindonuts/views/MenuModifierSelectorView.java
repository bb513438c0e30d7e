/*
 * Shows one modifier group as a stack of inflated option rows. Each row holds a checkbox and may
 * hold a plus/minus quantity control, and the group's Modifier objects are kept in step with what
 * the user taps. setData marks preselected options, seeds their quantities, builds the rows and
 * wires the listeners. Checkbox changes go through onCheckChanged into applySelection, and
 * plus/minus taps go through incrementQuantity or decrementQuantity into syncQuantity. optionViews
 * is filled in the same order as options, so index i of one matches index i of the other. The
 * summary text and warnings live in an ancestor card, and the info modal is a started activity.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import common.AnalyticsTracker;
import common.BaseSelectorView;
import o.DialogButtonListener;
import o.DialogHelper;
import common.ErrorLogger;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.DefaultQuantity;
import common.OnModifiersChangedListener;
import common.ViewUtils;

/**
 * A list of checkable rows for one modifier group. The option objects are mutated directly
 * (selected flag and quantity), and OnModifiersChangedListener is told about every accepted change.
 */
public class MenuModifierSelectorView extends BaseSelectorView {
    /**
     * Set to this view by initViews. Rows are added to it and cleared from it. Its third ancestor
     * is taken to be the card that holds rightText, modifierUnavailable and warning.
     */
    private BaseSelectorView container;
    private OnModifiersChangedListener modifiersListener;
    private List<Modifier> options;
    private ModifierGroup group;
    /**
     * True while setData builds the rows. Programmatic setChecked calls during the build still
     * reach applySelection, and this flag keeps them from changing option flags there or notifying
     * the listener from applySelection and syncQuantity.
     */
    private boolean updating = false;
    /**
     * With allowCountMode on, only the first setData call sends onModifiersChanged. This flag
     * records whether that call has happened yet.
     */
    private boolean initialNotify = true;
    /**
     * Set when the user confirms the count-change dialog, so the setChecked it triggers does not
     * open the dialog again. It is cleared 300 ms after applySelection, and only when
     * allowCountChange is true.
     */
    private boolean countChangePending = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Display name of the last chosen option whose name contains "Count". onCheckChanged compares
     * the tapped option against it to decide whether to ask before switching.
     */
    private String lastCountName;
    /**
     * Starts from the group's maximum, but applySelection forces it to 2 for swirls groups. A
     * value of 1 or less selects the single-choice branch in applySelection.
     */
    private int maxSelections;
    /**
     * First option flagged isDefault. In multi-select groups it acts as the "nothing chosen" row:
     * checking it clears the others, and it is re-checked when the others are all cleared.
     */
    private Modifier defaultOption;
    private final Context context;
    private List<View> optionViews;
    /**
     * Mode 0 uses the compact checkbox layout and writes no summary text to the card. Modes 0 and
     * 5 get no header.
     */
    private int displayMode;
    private boolean hasUpCharge = false;
    private MenuItem itemDetails;
    private boolean analyticsPending = false;
    /**
     * Largest getMaxQuantity seen among options in swirls handling; it is only ever raised. Sums
     * of selected quantities are compared against it to cap the swirl total across rows.
     */
    private int maxTotalQuantity;
    /**
     * Set when a shots or swirls selection has already drawn its quantity controls. The next
     * quantity branch in applySelection then skips once and clears it.
     */
    private boolean skipNextSelection = false;

    /**
     * Each constructor keeps the context for inflation, resources and starting activities, and
     * then runs initViews.
     */
    public MenuModifierSelectorView(Context context) {
        super(context);
        this.context = context;
        this.initViews();
    }

    public MenuModifierSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initViews();
    }

    public MenuModifierSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.initViews();
    }

    private void initViews() {
        optionViews = new ArrayList<>();
        container = this;
    }

    public void setOnModifiersChangedListener(OnModifiersChangedListener listener) {
        modifiersListener = listener;
    }

    /**
     * Get the currently selected options
     */
    public List<Modifier> getSelectedOptions() {
        // Pairs each row with options at the same index and collects the options whose checkbox is
        // checked. The result therefore follows the checkbox state, not the Modifier selected
        // flags, and it is empty until setData has built rows.
        List<Modifier> selected = new ArrayList<>();

        for (int i = 0; i < optionViews.size(); i++) {
            Modifier option = options.get(i);
            CheckBox checkbox = optionViews.get(i).findViewById(com.pelvinex.R.id.checkbox);
            if (checkbox.isChecked()) {
                selected.add(option);
            }
        }

        return selected;
    }

    private boolean isShotsTemplate(ModifierGroup group) {
        // equals is called on the template, so the group must have a non-null template whenever
        // this check runs.
        return group.getTemplate().equals("FlavorShotsModifierTemplate");
    }

    private boolean isSwirlsTemplate(ModifierGroup group) {
        return group.getTemplate().equals("FlavorSwirlsModifierTemplate");
    }

    /**
     * The caller's selectedOptions are matched to options by id only. The Modifier objects in
     * group.getModifierValues() are the ones mutated and reported.
     */
    public void setData(final ModifierGroup group, List<Modifier> selectedOptions, int displayMode, boolean allowCountMode, boolean varietiesGrid, boolean allowCountChange, Boolean isComingFromCountVariety, Boolean hasInitialUpCharge, MenuItem itemDetails) {
        this.group = group;
        options = group.getModifierValues();
        maxSelections = group.getMaxSelections();
        this.displayMode = displayMode;
        this.itemDetails = itemDetails;
        // Threshold for showing quantity controls: a row gets them when max minus min quantity is
        // greater than this value. Example: a shots option with min 0 and max 1 gives a range of
        // 1, which is greater than 0, so it shows controls. The same range in any other group does
        // not pass the threshold of 1.
        int template = 1;

        if (isShotsTemplate(group))
            template = 0;

        // Rows are dropped before the rebuild so that repeated setData calls do not stack
        // duplicate rows. The selected flags on options are not cleared, so earlier selections
        // carry over.
        optionViews.clear();
        container.removeAllViews();
        hasUpCharge = hasInitialUpCharge;

        if (selectedOptions != null) {
            for (Modifier o : options) {
                for (Modifier s : selectedOptions) {
                    if (o.getId().equals(s.getId())) {
                        o.setSelected(true);
                    }
                }
            }
        }

        // Swirls with two or more preselected options keep their quantities
        int preselectedCount = 0;
        // Only swirls groups count preselected options. For every other group the count stays 0,
        // so the quantity-seeding block below always runs.
        if (isSwirlsTemplate(group)) {
            for (Modifier o : options) {
                if (o.isSelected())
                    preselectedCount++;
            }
        }

        if (preselectedCount < 2) {
            if (selectedOptions != null) {
                for (Modifier o : options) {
                    for (Modifier s : selectedOptions) {
                        // Each probe carries only the selected option's id. contains relies on
                        // DefaultQuantity's own equality to find a default value for that id. A
                        // non-numeric id is logged, and the probe keeps whatever id it was built
                        // with.
                        DefaultQuantity modVal = new DefaultQuantity();
                        try {
                            modVal.setId(Integer.parseInt(s.getId()));
                        } catch (Exception e) {
                            ErrorLogger.logException(e);
                        }
                        if (o.getValues().contains(modVal)) {
                            for (DefaultQuantity mv : o.getValues()) {
                                // Seeds a quantity only when the value id matches. Then either
                                // count mode is off, or the option is unselected, or an up-charge
                                // exists. The quantity must also differ on an unselected option,
                                // or the caller must come from a count variety.
                                if (String.valueOf(mv.getId()).equals(s.getId())
                                        && (!allowCountMode || !o.isSelected() || hasUpCharge)
                                        && (!o.isSelected() && o.getQuantity() != mv.getValue() || isComingFromCountVariety)) {
                                    // A quantity already at or above the maximum is clamped to it.
                                    // Otherwise the matched default value is taken. Example: max 3
                                    // and quantity 5 gives 3; max 3, quantity 1 and default value
                                    // 2 gives 2.
                                    if (o.getQuantity() >= o.getMaxQuantity())
                                        o.setQuantity(o.getMaxQuantity());
                                    else
                                        o.setQuantity(mv.getValue());

                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        defaultOption = null;
        for (Modifier option : options) {
            if (option.isDefault()) {
                defaultOption = option;
                // Only the default option feeds the unavailable warning during setup.
                updateUnavailableWarning(option);
                break;
            }
        }

        // Without a default option no rows are built. optionViews stays empty, and every helper
        // that walks it sees no rows.
        if (defaultOption == null) return;

        updating = true;
        boolean isSelected = false;
        View modifierHeader = null;
        if (displayMode != 0 && displayMode != 5) {
            // With attachToRoot true, LayoutInflater.inflate returns the root. modifierHeader is
            // therefore this container, and findViewById on it searches both the header and the
            // rows.
            modifierHeader = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.modifier_header, container, true);
            bindQuantityHeader(modifierHeader);
        }
        // Index of the default option, used further down to check it when no option came in
        // selected.
        int selectedIndex = -1;
        int selectedCountTotal = 0;

        for (int i = 0; i < options.size(); i++) {
            final Modifier option = options.get(i);
            View row;
            final CheckBox checkBox;

            // Raises any quantity below the option's minimum before the row shows it.
            if (option.getQuantity() < option.getMinQuantity())
                option.setQuantity(option.getMinQuantity());

            if (displayMode == 0) {
                row = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.modifier_checkbox_size, container, false);
                LinearLayout checkboxLinearLayout = row.findViewById(R.id.checkBoxParentLayout);
                checkBox = checkboxLinearLayout.findViewById(com.pelvinex.R.id.checkbox);
            } else {
                row = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.modifier_view, container, false);
                checkBox = row.findViewById(com.pelvinex.R.id.checkbox);
            }

            // Size groups mark an unavailable option with a disabled, gray-outlined checkbox.
            // Other groups show the varietyUnavailable label instead, and setTickVisibility later
            // reads that label to suppress the tick.
            if (group.getType().equalsIgnoreCase("size")) {
                if (option.isUnavailable()) {
                    checkBox.setEnabled(false);
                    checkBox.setBackgroundResource(R.drawable.rounded_gray_oval_outline_thin);
                }
            } else {
                TextView variety_unavailable = row.findViewById(R.id.varietyUnavailable);
                variety_unavailable.setVisibility(GONE);
                if (option.isUnavailable()) {
                    checkBox.setEnabled(false);
                    variety_unavailable.setVisibility(VISIBLE);
                }
            }

            // Both tags point at the same option. The quantity handlers read the row tag, and
            // getCheckedOption reads the checkbox tag.
            row.setTag(option);
            checkBox.setTag(option);

            bindOptionLabel(row, checkBox, option, displayMode);

            if (varietiesGrid)
                checkBox.setTextColor(getResources().getColor(R.color.header_black, null));

            // This runs after the varieties-grid color, so an unavailable option always ends up in
            // the grey color.
            if (option.isUnavailable())
                checkBox.setTextColor(getResources().getColor(R.color.charcoal_grey, null));

            optionViews.add(row);

            if (varietiesGrid) {
                TextView pick_message = row.findViewById(R.id.pick_message);
                if (option.getDisplayName() != null) {
                    String optionTitle = option.getDisplayName();

                    // Only options named "Assorted" or "Customized", compared without case, get a
                    // pick message. "Assorted" gets its own text, and "Customized" gets the
                    // varieties text.
                    if (optionTitle.equalsIgnoreCase("Assorted") || optionTitle.equalsIgnoreCase("Customized")) {
                        pick_message.setVisibility(VISIBLE);
                        pick_message.setText(getResources().getString(optionTitle.equalsIgnoreCase("Assorted") ? R.string.pick_an_assortment : R.string.pick_varieties));
                    }
                }
            }

            container.addView(row);

            // Only some layouts contain a quantity_layout. Rows without one skip all plus/minus
            // wiring.
            LinearLayout quantityLayout = row.findViewById(R.id.quantity_layout);

            if (quantityLayout != null) {
                final ImageView plus = row.findViewById(R.id.plus);
                final ImageView minus = row.findViewById(R.id.minus);
                // Sums the selected swirl quantities across every option and raises
                // maxTotalQuantity to the largest option maximum. Plus is hidden once the sum
                // reaches it. Example: options with max 3, selected quantities 2 and 1, sum 3, so
                // plus becomes INVISIBLE.
                if (isSwirlsTemplate(group)) {
                    for (Modifier opt : options) {
                        if (opt.isSelected())
                            selectedCountTotal += opt.getQuantity();

                        maxTotalQuantity = (maxTotalQuantity < opt.getMaxQuantity()) ? opt.getMaxQuantity() : maxTotalQuantity;

                    }
                    plus.setVisibility((selectedCountTotal < maxTotalQuantity) ? VISIBLE : INVISIBLE);
                }

                // A step away from one bound makes the opposite button usable again, so the
                // opposite button is shown before the step. The step itself may hide the pressed
                // button.
                minus.setOnClickListener(v -> {
                    plus.setVisibility(VISIBLE);
                    decrementQuantity(row, minus);
                });
                plus.setOnClickListener(v -> {
                    minus.setVisibility(VISIBLE);
                    incrementQuantity(row, plus);
                });
                // Non-default rows get their quantity text and buttons drawn. syncQuantity then
                // writes the shown text back into the option; updating keeps that from notifying.
                if (!option.isDefault()) {
                    updateQuantityRow(row, option);
                    syncQuantity(row);
                }
            }
            final int finalTemplate = template;
            final View rowItem = row;
            final CompoundButton compoundButton = checkBox;
            final View headerItem = modifierHeader;
            // The listener is attached before the setChecked calls below, so checking a
            // preselected row here runs onCheckChanged and applySelection. The same row view is
            // passed as both row and rowItem.
            compoundButton.setOnCheckedChangeListener((CompoundButton button, boolean checked) ->
                    onCheckChanged(option, rowItem, allowCountChange, rowItem, headerItem, selectedOptions, finalTemplate, group, button, checked));

            if (option.isDefault())
                selectedIndex = i;

            if (option.isSelected()) {
                compoundButton.setChecked(true);
                setTickVisibility(rowItem, VISIBLE);
                List<Modifier> selectedOptionList = getSelectedOptions();
                // A preselected non-default option with a range above the threshold shows quantity
                // controls instead of the tick. For swirls or shots groups this happens only when
                // at most one option is checked.
                if (!option.isDefault() && (option.getMaxQuantity() - option.getMinQuantity()) > finalTemplate) {
                    if ((group.getTemplate() == null) || !(isSwirlsTemplate(group) || isShotsTemplate(group)) || selectedOptionList == null || selectedOptionList.size() <= 1) {
                        applyQuantityLayout(rowItem, VISIBLE, option);
                        setTickVisibility(rowItem, INVISIBLE);
                    }
                }
                // Called only when an "Assorted" option is selected, to report its up-charge.
                if (modifiersListener != null && option.getDisplayName().equals("Assorted"))
                    modifiersListener.onUpChargeChanged(option.getUpCharge());
                isSelected = true;
            }
            selectedCountTotal = 0;
        }

        updating = false;

        // Without count mode every setData notifies. With it, only the first does.
        if (modifiersListener != null && (!allowCountMode || initialNotify)) {
            modifiersListener.onModifiersChanged(group, getSelectedOptions(), hasUpCharge, false);
            initialNotify = false;
        }

        List<Integer> selectedIds = new ArrayList<>();
        if (selectedOptions != null) {
            for (Modifier option : selectedOptions) {
                // These ids are parsed without a try block, so every selected option id must be
                // numeric here.
                selectedIds.add(Integer.parseInt(option.getId()));
            }
        }

        // Fills any quantity still at zero or below from the first default value whose id is
        // selected. Quantities above zero are left alone.
        for (Modifier opt : options) {
            for (DefaultQuantity value : opt.getValues()) {
                if (selectedIds.contains(value.getId())) {
                    if (opt.getQuantity() <= 0) {
                        opt.setQuantity(value.getValue());
                    }
                    break;
                }
            }
        }

        // When nothing came in selected, the default row is checked. That setChecked also runs
        // onCheckChanged for it.
        if (!isSelected && selectedIndex >= 0) {
            View selectedRow = optionViews.get(selectedIndex);
            ((CheckBox) selectedRow.findViewById(com.pelvinex.R.id.checkbox)).setChecked(true);
            setTickVisibility(selectedRow, VISIBLE);
        }

        updateSelectionText();
        hideDividers();
    }

    /**
     * isPressed tells a user tap apart from the programmatic setChecked calls made by setData,
     * uncheckOthers and applySelection. Only taps set hasUpCharge, select size options, enforce
     * single choice and feed analytics.
     */
    private void onCheckChanged(Modifier option, View row, boolean allowCountChange, View rowItem, View modifierHeader, List<Modifier> selectedOptions, int template, ModifierGroup group, CompoundButton compoundButton, boolean checked) {
        if (compoundButton.isPressed() && !hasUpCharge)
            hasUpCharge = true;

        boolean wasSelected = option.isSelected();
        if (compoundButton.isPressed() && this.group.getTemplate().equals("SizeModifierTemplate")) {
            option.setSelected(true);
            LinearLayout checkboxLinearLayout = row.findViewById(R.id.checkBoxParentLayout);
            checkboxLinearLayout.setContentDescription(option.getDisplayName() + " " + getResources().getString(R.string.selected));
        }

        // Asks before switching when no change is pending, a count name is stored and differs from
        // the tapped option, the option was not selected, and count changes are allowed. Example:
        // stored "25 Count" and an unselected "50 Count" tapped opens the dialog. The checkbox has
        // already changed state when it opens.
        if (!countChangePending && !TextUtils.isEmpty(lastCountName) && !lastCountName.equalsIgnoreCase(option.getDisplayName()) && !wasSelected && allowCountChange) {
            showSizeChangeDialog(rowItem, compoundButton, modifierHeader, option, selectedOptions, template, true);
        } else {
            if (allowCountChange && option.getDisplayName().contains("Count")) {
                lastCountName = option.getDisplayName();
            }

            // Tapped options outside the swirls and extra templates become the only flagged
            // option. Shots groups keep their other checkboxes unless the tapped box reads "None";
            // the others are unchecked.
            if (!group.getTemplate().equals("FlavorSwirlsModifierTemplate")
                    && !group.getTemplate().equals("ExtraModifierTemplate")) {
                if (compoundButton.isPressed()) {
                    for (int x = 0; x < options.size(); x++) {
                        if (option == options.get(x)) {
                            options.get(x).setSelected(true);
                            option.setSelected(true);
                        } else {
                            options.get(x).setSelected(false);
                        }
                    }
                    if (!group.getTemplate().equals("FlavorShotsModifierTemplate") || compoundButton.getText().equals("None")) {
                        uncheckOthers((CheckBox) compoundButton);
                    }
                }
            }
            applySelection(rowItem, compoundButton, modifierHeader, checked, option, selectedOptions, template, allowCountChange);
            updateUnavailableWarning(option);
        }
        // Runs on both branches, including when the dialog was opened.
        trackAnalytics(group, compoundButton, defaultOption, option);
    }

    private void trackAnalytics(ModifierGroup group, CompoundButton compoundButton, Modifier defaultOption, Modifier option) {
        try {
            // Size taps that differ from the default are stored as the size selection. Taps in
            // other groups are stored as "type:name", for example "Sweetener:Sugar". Anything
            // stored is then sent with the item's id, name and the tracker's price.
            if (compoundButton.isPressed() && this.group.getTemplate().equals("SizeModifierTemplate")) {
                if (!defaultOption.getDisplayName().equalsIgnoreCase(option.getDisplayName())) {
                    AnalyticsTracker.getInstance().setAnalyticsSizeSizeSelected(option.getDisplayName());
                    analyticsPending = true;
                }
            }

            if (compoundButton.isPressed() && !defaultOption.getDisplayName().equalsIgnoreCase(option.getDisplayName())) {
                if (!group.getTemplate().equals("SizeModifierTemplate")) {
                    AnalyticsTracker.getInstance().setAnalyticsModifierSelected(group.getType() + ":" + option.getDisplayName());
                    analyticsPending = true;
                }
            }

            if (analyticsPending) {
                AnalyticsTracker.getInstance(context)
                        .sendModifierSelection(
                                AnalyticsTracker.getInstance().getAnalyticsModifierSelected(),
                                itemDetails.getMenuItemId(),
                                itemDetails.getName(),
                                AnalyticsTracker.getInstance().getAnalyticsTempPrice(),
                                AnalyticsTracker.getInstance().getAnalyticsSizeSelected());

                analyticsPending = false;
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

    }

    /**
     * Selection state comes from the checkboxes. Model flags are written near the end, and only
     * when setData is not running and the change was not rejected. selectedOptions holds the
     * caller's original selection, which is used to restore default quantities.
     */
    private void applySelection(View row, CompoundButton compoundButton, View modifierHeader, boolean checked, Modifier option, List<Modifier> selectedOptions, int template, boolean allowCountChange) {
        View targetRow = row;
        CheckBox checkBox = (CheckBox) compoundButton;
        boolean selectionApplied = true;
        String groupTemplate = group.getTemplate();

        // Swirls groups allow two checked options and show the extra-cost note. When a swirl is
        // unchecked, its quantity returns to the default value whose id matches an originally
        // selected option.
        if (groupTemplate != null && isSwirlsTemplate(group)) {
            maxSelections = 2;
            if (modifierHeader != null) {
                TextView addedByText = modifierHeader.findViewById(R.id.addedByText);
                addedByText.setVisibility(VISIBLE);
                addedByText.setText(getResources().getString(R.string.flavorSwirlsAdditionalCost));
            }
            if (!checkBox.isChecked() && selectedOptions != null) {
                for (Modifier modOption : options) {
                    for (Modifier s : selectedOptions) {
                        DefaultQuantity modVal = new DefaultQuantity();
                        try {
                            modVal.setId(Integer.parseInt(s.getId()));
                        } catch (Exception e) {
                            ErrorLogger.logException(e);
                        }
                        if (modOption.getValues().contains(modVal) && modOption == option) {
                            for (DefaultQuantity mv : modOption.getValues()) {
                                if (String.valueOf(mv.getId()).equals(s.getId())) {
                                    modOption.setQuantity(mv.getValue());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Single-choice branch. Checking clears the other rows and writes a summary such as "Sugar
        // (3)" when the quantity is above 1.
        if (maxSelections <= 1) {
            if (checked) {
                uncheckOthers(checkBox);

                StringBuilder countText = new StringBuilder(checkBox.getText().toString());
                if (option.getQuantity() > 1)
                    countText.append(" (").append(option.getQuantity()).append(")");
                setCountText(countText.toString());

                if ((option.getMaxQuantity() - option.getMinQuantity() > 1)) {
                    applyQuantityLayout(row, VISIBLE, option);

                    if (modifierHeader != null) {
                        TextView addedByText = modifierHeader.findViewById(R.id.addedByText);

                        // Sweetener groups with one checked option describe how the amount is
                        // added, based on that option's template. Other groups hide the note when
                        // quantity controls show.
                        if (group.getType().equals("Sweetener")) {
                            List<Modifier> selectedOptionList = getSelectedOptions();
                            if (selectedOptionList.size() == 1) {
                                Modifier selectedOption = selectedOptionList.get(0);

                                String selectedOptionTemplate = selectedOption.getTemplate();
                                if (selectedOptionTemplate != null) {
                                    addedByText.setVisibility(VISIBLE);
                                    switch (selectedOptionTemplate) {
                                        case "PacketModifierTemplate":
                                            addedByText.setText(String.format(context.getString(R.string.addedByPacket), selectedOption.getDisplayName()));
                                            break;
                                        case "TeaspoonModifierTemplate":
                                            addedByText.setText(String.format(context.getString(R.string.addedByTeaspoon), selectedOption.getDisplayName()));
                                            break;
                                        case "PumpModifierTemplate":
                                            addedByText.setText(String.format(context.getString(R.string.addedByPump), selectedOption.getDisplayName()));
                                            break;
                                    }
                                }
                            }
                        } else {
                            addedByText.setVisibility(GONE);
                        }
                    }

                    updateQuantityRow(row, option);
                } else {
                    if (modifierHeader != null) {
                        TextView addedByText = modifierHeader.findViewById(R.id.addedByText);
                        addedByText.setVisibility(INVISIBLE);
                    }
                    hideAllQuantityLayouts();
                }
            } else {
                // A single-choice group may not end up empty. Unchecking the last checked row
                // checks it again, and that setChecked re-enters this method with checked true.
                if (countSelected() == 0) {
                    checkBox.setChecked(true);
                } else {
                    bindOptionLabel(row, checkBox, option, displayMode);
                    setCountText(option.getDisplayName());
                }
            }
        } else {
            // Multi-select branch. The default row is located by the default option's index.
            if (options != null && options.indexOf(defaultOption) < optionViews.size()) {
                View defaultRow = optionViews.get(options.indexOf(defaultOption));
                CheckBox defaultCheckbox = defaultRow.findViewById(com.pelvinex.R.id.checkbox);

                // Checking a regular row clears the default row. Checking the default row clears
                // every other row.
                if (checked) {
                    if (checkBox != defaultCheckbox) {
                        defaultCheckbox.setChecked(false);
                        setTickVisibility(defaultRow, INVISIBLE);
                        setQuantityLayout(defaultRow, GONE);
                    } else {
                        uncheckOthers(defaultCheckbox);
                    }

                    // When the limit is exceeded, shots and swirls options without the multi
                    // template replace the others. Any other option is unchecked again, the
                    // listener gets onErrorChangeAttempted, and selectionApplied false skips the
                    // flag update and notify below.
                    if (countSelected() > maxSelections) {
                        if ((group.getTemplate() != null) && (isSwirlsTemplate(group) || isShotsTemplate(group)) && (option.getTemplate() == null || !option.getTemplate().equals("MultiModiferTemplate"))) {
                            uncheckOthers(checkBox);
                        } else {
                            checkBox.setChecked(false);
                            setTickVisibility(row, INVISIBLE);
                            if (modifiersListener != null)
                                modifiersListener.onErrorChangeAttempted();

                            selectionApplied = false;
                        }
                    } else {
                        // Within the limit, a non-multi shots or swirls option replaces the
                        // others. A multi-template option clears the others only when a non-multi
                        // option is among them.
                        if ((group.getTemplate() != null) && (isSwirlsTemplate(group) || isShotsTemplate(group)) && (option.getTemplate() == null || !option.getTemplate().equals("MultiModiferTemplate"))) {
                            uncheckOthers(checkBox);
                        } else if ((group.getTemplate() != null) && (isSwirlsTemplate(group) || isShotsTemplate(group)) && (option.getTemplate() != null && option.getTemplate().equals("MultiModiferTemplate"))) {
                            for (Modifier selectedOption : getSelectedOptions()) {
                                if (selectedOption.getTemplate() == null || !selectedOption.getTemplate().equals("MultiModiferTemplate")) {
                                    uncheckOthers(checkBox);
                                    break;
                                }
                            }
                        }

                        Modifier currentOption = getCheckedOption();

                        // When this shots or swirls option is now the first checked row and is not
                        // "none", its controls are drawn here. skipNextSelection stops the next
                        // block from drawing them again.
                        if ((isShotsTemplate(group) || isSwirlsTemplate(group)) && currentOption != null && currentOption.getId().equals(option.getId()) && !option.getDisplayName().equalsIgnoreCase("none")) {
                            applyQuantityLayout(row, VISIBLE, option);
                            updateQuantityRow(row, option);
                            skipNextSelection = true;
                        }

                        if (option.getMaxQuantity() > 1) {
                            List<Modifier> selectedOptionList = getSelectedOptions();
                            // Controls show for a non-default option whose range passes the
                            // threshold, provided the group is not shots or at most one option is
                            // checked. They also show for shots or swirls groups with more than
                            // two checked options.
                            if (!option.isDefault() && (option.getMaxQuantity() - option.getMinQuantity()) > template && (group.getTemplate() == null || !(isShotsTemplate(group)) || selectedOptionList == null || selectedOptionList.size() <= 1) ||
                                    ((isShotsTemplate(group) || isSwirlsTemplate(group)) && selectedOptionList.size() > 2)) {
                                if (!skipNextSelection) {
                                    applyQuantityLayout(row, VISIBLE, option);
                                    updateQuantityRow(row, option);
                                } else
                                    skipNextSelection = false;
                            } else {
                                // With several shots or swirls checked, every checked option that
                                // has a default value for an originally selected id drops to
                                // quantity 1.
                                if (group.getTemplate() != null && (isSwirlsTemplate(group) || isShotsTemplate(group)) && selectedOptionList != null && selectedOptionList.size() > 1) {
                                    List<Integer> selectedIds = new ArrayList<>();
                                    if (selectedOptions != null) {
                                        for (Modifier s : selectedOptions) {
                                            selectedIds.add(Integer.parseInt(s.getId()));
                                        }
                                    }
                                    for (Modifier opt : selectedOptionList) {
                                        for (DefaultQuantity value : opt.getValues()) {
                                            if (selectedIds.contains(value.getId())) {
                                                opt.setQuantity(1);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // Controls stay hidden for other templates, for several checked
                                // options and for "none". Otherwise this single shots or swirls
                                // option shows them.
                                if ((!isSwirlsTemplate(group) && !isShotsTemplate(group)) || getSelectedOptions().size() > 1 || option.getDisplayName().equalsIgnoreCase("none")) {
                                    hideAllQuantityLayouts();
                                } else {
                                    applyQuantityLayout(row, VISIBLE, option);
                                    updateQuantityRow(row, option);
                                }
                            }
                        } else if (option.getMaxQuantity() == 1) {
                            // An option that allows only one unit stays checked and shows no
                            // quantity controls.
                            checkBox.setChecked(true);
                            applyQuantityLayout(row, GONE, option);
                        }
                    }
                } else {
                    // Unchecking the last checked row re-checks the default when there is more
                    // than one option. With a single option, the row itself is re-checked.
                    if (countSelected() == 0) {
                        if (options.size() > 1) {
                            defaultCheckbox.setChecked(true);
                            setTickVisibility(defaultRow, VISIBLE);
                            hideAllQuantityLayouts();
                        } else {
                            checkBox.setChecked(true);
                        }
                    } else {
                        Modifier currentOption = getCheckedOption();
                        // Unchecking moves the quantity controls to the first remaining checked
                        // row when that option has a usable range. Outside swirls, its quantity
                        // first returns to the matching default value. The controls are hidden
                        // instead when that row's variety is unavailable.
                        if (currentOption != null && currentOption.getMaxQuantity() > 1 && currentOption.getMaxQuantity() - currentOption.getMinQuantity() > template && !currentOption.isDefault()) {
                            List<Integer> selectedIds = new ArrayList<>();
                            if (selectedOptions != null) {
                                for (Modifier s : selectedOptions) {
                                    selectedIds.add(Integer.parseInt(s.getId()));
                                }
                            }

                            for (DefaultQuantity value : currentOption.getValues()) {
                                if (selectedIds.contains(value.getId()) && !currentOption.isDefault() && !checkBox.isChecked() && !isSwirlsTemplate(group)) {
                                    currentOption.setQuantity(value.getValue());
                                    break;
                                }
                            }

                            hideAllQuantityLayouts();
                            View checkedRow = getCheckedView();

                            if (checkedRow != null) targetRow = checkedRow;

                            if (targetRow.findViewById(R.id.varietyUnavailable).getVisibility() == VISIBLE) {
                                applyQuantityLayout(targetRow, GONE, currentOption);
                            } else {
                                applyQuantityLayout(targetRow, VISIBLE, option);
                            }

                            updateQuantityRow(targetRow, currentOption);
                        } else {
                            final List<Modifier> selectedOptionList = getSelectedOptions();
                            // When several shots or swirls remain checked, each one's quantity
                            // returns to its matching default value, and all controls are hidden.
                            if (group.getTemplate() != null && (isSwirlsTemplate(group) || isShotsTemplate(group)) && selectedOptionList != null && selectedOptionList.size() > 1) {
                                List<Integer> selectedIds = new ArrayList<>();
                                if (selectedOptions != null) {
                                    for (Modifier s : selectedOptions) {
                                        selectedIds.add(Integer.parseInt(s.getId()));
                                    }
                                }
                                for (Modifier opt : selectedOptionList) {
                                    for (DefaultQuantity value : opt.getValues()) {
                                        if (selectedIds.contains(value.getId())) {
                                            opt.setQuantity(value.getValue());
                                            break;
                                        }
                                    }
                                }
                            }
                            hideAllQuantityLayouts();
                        }
                    }
                }

                List<Modifier> selectedOptionList = getSelectedOptions();
                if (countSelected() != 0 && options.size() > 1) {
                    // The summary is refreshed for fewer than two checked options, for exactly two
                    // when the first is not at the total cap, and always for the extra template.
                    if (selectedOptionList.size() < 2 || selectedOptionList.size() == 2 && selectedOptionList.get(0).getQuantity() != maxTotalQuantity || group.getTemplate().equalsIgnoreCase("ExtraModifierTemplate")) {
                        updateSelectionText();
                    }
                }
            }
        }

        // Outside "Varieties", the option flag is left unchanged when the checked quantities
        // already sum to maxTotalQuantity. Example: a cap of 3 with checked quantities 2 and 1
        // keeps the flag as it was.
        if (!updating && selectionApplied) {
            if (!group.getType().equals("Varieties")) {
                int optionQuantity = 0;
                for (Modifier groupOption : getSelectedOptions()) {
                    optionQuantity += groupOption.getQuantity();
                }

                if (optionQuantity != maxTotalQuantity) {
                    option.setSelected(checked);
                }
            } else {
                option.setSelected(checked);
            }

            if (modifiersListener != null) {
                modifiersListener.onModifiersChanged(group, getSelectedOptions(), hasUpCharge, false);
            }
        }

        // The tick shows only when the row's quantity controls are not visible. With one option or
        // nothing checked, the tick is left alone.
        if ((countSelected() != 0 && options.size() > 1)) {
            if (getQuantityVisibility(targetRow) != VISIBLE) {
                setTickVisibility(targetRow, checkBox.isChecked() ? VISIBLE : INVISIBLE);
            } else
                setTickVisibility(targetRow, INVISIBLE);
        }

        // Zero quantities become 1 whatever the checked state. Negative quantities are left
        // unchanged.
        ensureMinQuantity(option);

        // Clear the pending count change once this selection has been handled
        handler.postDelayed(() -> clearNotifyFlag(allowCountChange), 300);
    }

    /**
     * Runs from the delayed post. Only flows that allow count changes clear the pending flag.
     */
    private void clearNotifyFlag(boolean allowCountChange) {
        if (allowCountChange) countChangePending = false;
    }

    /**
     * Positive: marks the change pending, stores the new name, checks the box, flags only this
     * option across the group's values and applies the selection. Negative: unchecks and unflags
     * the option. lastCountName is saved around setChecked(false) because that call re-enters
     * onCheckChanged, which can overwrite it.
     */
    private void showSizeChangeDialog(final View row, final CompoundButton compoundButton, final View modifierHeader, final Modifier option, final List<Modifier> selectedOptions, final int template, final boolean allowCountChange) {
        if (context != null) {
            DialogHelper.INSTANCE.showDialog(this.context, context.getString(R.string.pdp_munchikin_change_size_title),
                    context.getString(R.string.pdp_munchikin_change_size_message),
                    R.string.pdp_munchikin_change_size_dialog_cta, new DialogButtonListener() {
                        @Override
                        public void onPositiveClick(@NonNull final DialogInterface dialog, final int which) {
                            countChangePending = true;
                            lastCountName = option.getDisplayName();
                            compoundButton.setChecked(true);
                            for (Modifier selOption : group.getModifierValues()) {
                                selOption.setSelected(selOption.getId().equals(option.getId()));
                            }

                            applySelection(row, compoundButton, modifierHeader, compoundButton.isChecked(), option, selectedOptions, template, allowCountChange);
                        }

                        @Override
                        public void onNegativeClick(@NonNull final DialogInterface dialog, final int which) {
                            String keptCountName = lastCountName;
                            compoundButton.setChecked(false);
                            option.setSelected(false);
                            lastCountName = keptCountName;
                            dialog.dismiss();
                        }
                    }

            );
        }
    }

    private void ensureMinQuantity(Modifier option) {
        if (option.getQuantity() == 0) {
            option.setQuantity(1);
        }
    }

    /**
     * Mode 0 pads names shorter than two characters with spaces on both sides, so "S" becomes " S
     * ", and copies the text to the parent's content description. Other modes shrink the first "®"
     * to 60% size and raise it as a superscript.
     */
    private void bindOptionLabel(View row, CheckBox checkBox, Modifier option, int displayMode) {
        if (displayMode == 0) {
            if (option.getDisplayName().length() < 2) {
                checkBox.setText(String.format("%s", " " + option.getDisplayName() + " "));
            } else
                checkBox.setText(option.getDisplayName());
            LinearLayout checkboxLinearLayout = row.findViewById(R.id.checkBoxParentLayout);
            checkboxLinearLayout.setContentDescription(checkBox.getText());
        } else if (option.getDisplayName() != null && option.getDisplayName().contains("®")) {
            SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder(option.getDisplayName());
            SuperscriptSpan superscriptSpan = new SuperscriptSpan();
            int mySymIndex = option.getDisplayName().indexOf('®');

            spanStringBuilder.setSpan(superscriptSpan, mySymIndex, mySymIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);

            spanStringBuilder.setSpan(relativeSizeSpan, mySymIndex, mySymIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            checkBox.setText(spanStringBuilder);
        } else {
            checkBox.setText(option.getDisplayName());
        }
    }

    /**
     * Every setChecked(false) here runs that row's listener, so applySelection can run once per
     * cleared row. The rows are also reset to no tick and no quantity controls.
     */
    private void uncheckOthers(CheckBox checkBox) {
        for (View v : optionViews) {
            final CheckBox cb = v.findViewById(com.pelvinex.R.id.checkbox);

            if (cb != checkBox) {
                cb.setChecked(false);
                setTickVisibility(v, INVISIBLE);
                setQuantityLayout(v, GONE);
            }
        }
    }

    private int countSelected() {
        int count = 0;

        for (View v : optionViews) {
            final CheckBox cb = v.findViewById(com.pelvinex.R.id.checkbox);

            if (cb.isChecked()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Returns the option of the first checked row in row order, or null when none is checked.
     */
    private Modifier getCheckedOption() {
        for (View v : optionViews) {
            final CheckBox cb = v.findViewById(com.pelvinex.R.id.checkbox);
            if (cb.isChecked()) {
                return (Modifier) cb.getTag();
            }
        }
        return null;
    }

    /**
     * Builds one entry per checked row, such as "Sugar (2)", each followed by " \n ". The last two
     * characters are then cut, so "A \n B \n " becomes "A \n B ". Every checkbox is relabeled with
     * the plain name, which drops any superscript span. The "Add Ons" disclaimer shows only on the
     * first row.
     */
    private void updateSelectionText() {
        if (displayMode != 0) {
            StringBuilder listText = new StringBuilder();

            for (int i = 0; i < optionViews.size(); i++) {
                View v = optionViews.get(i);
                CheckBox cb = v.findViewById(com.pelvinex.R.id.checkbox);
                Modifier option = options.get(i);

                if (cb.isChecked()) {
                    listText.append(option.getDisplayName());
                    if (option.getQuantity() > 1) {
                        listText.append(" (").append(option.getQuantity()).append(")");
                    }
                    cb.setText(option.getDisplayName());
                    setTickVisibility(v, VISIBLE);
                    listText.append(" \n ");
                } else {
                    cb.setText(option.getDisplayName());
                    setTickVisibility(v, INVISIBLE);
                }

                TextView addons_disclaimer_text = (TextView) v.findViewById(R.id.addons_disclaimer_text);
                View addons_disclaimer_divider = v.findViewById(R.id.addons_disclaimer_divider);

                if (group.getType().equalsIgnoreCase("Add Ons") && !CollectionUtils.isEmpty(options) && i == 0) {
                    addons_disclaimer_text.setVisibility(VISIBLE);
                    addons_disclaimer_divider.setVisibility(VISIBLE);
                } else {
                    addons_disclaimer_text.setVisibility(GONE);
                    addons_disclaimer_divider.setVisibility(GONE);
                }
            }

            if (listText.length() >= 2) {
                listText.delete(listText.length() - 2, listText.length());
            }
            ViewGroup modifierCard = (ViewGroup) container.getParent().getParent().getParent();

            TextView modCount = modifierCard.findViewById(R.id.rightText);
            modCount.setText(listText.toString());
            modCount.setFocusable(true);
            modCount.setContentDescription(listText + " " + context.getString(R.string.selected));
        }
    }

    /**
     * Size groups are skipped. In shots and swirls groups the red state stays once set, because
     * the current red color counts as a reason to stay red. A selected "None" resets the color to
     * black first, which clears that hold.
     */
    private void updateUnavailableWarning(Modifier option) {
        if (!group.getType().equalsIgnoreCase("Size")) {
            ViewGroup modifierCard = (ViewGroup) container.getParent().getParent().getParent();
            TextView modCount = modifierCard.findViewById(R.id.rightText);
            TextView modifierUnavailable = modifierCard.findViewById(R.id.modifierUnavailable);
            ImageView warning = modifierCard.findViewById(R.id.warning);

            if (option.getDisplayName().equalsIgnoreCase("None") && option.isSelected())
                modCount.setTextColor(getResources().getColor(R.color.header_black, null));

            if (option.isUnavailable()
                    || (modCount.getCurrentTextColor() == getResources().getColor(R.color.error_red, null)
                    && (isShotsTemplate(group) || isSwirlsTemplate(group)))) {
                modCount.setTextColor(getResources().getColor(R.color.error_red, null));
                modifierUnavailable.setVisibility(VISIBLE);
                warning.setVisibility(VISIBLE);
                modifierUnavailable.setContentDescription(option.getDisplayName() + " currently unavailable");
            } else {
                modCount.setTextColor(getResources().getColor(R.color.header_black, null));
                modifierUnavailable.setVisibility(GONE);
                warning.setVisibility(GONE);
            }
        }
    }

    /**
     * Skipped in display mode 0, which has no card summary. Otherwise it writes the text and a
     * spoken description ending in the "selected" string.
     */
    private void setCountText(String text) {
        if (displayMode != 0) {
            ViewGroup modifierCard = (ViewGroup) container.getParent().getParent().getParent();

            TextView modCount = modifierCard.findViewById(R.id.rightText);
            modCount.setText(text);
            modCount.setFocusable(true);
            modCount.setContentDescription(text + " " + context.getString(R.string.selected));
        }
    }

    /**
     * Hides only the divider of the last row that has one, so no divider trails the list.
     */
    private void hideDividers() {
        List<View> dividers = new ArrayList<>();

        for (int i = 0; i < optionViews.size(); i++) {
            View divider = optionViews.get(i).findViewById((R.id.quantity_layout_divider));
            if (divider != null) {
                dividers.add(divider);
            }
        }

        if (!dividers.isEmpty()) {
            dividers.get(dividers.size() - 1).setVisibility(GONE);
        }

        dividers.clear();
    }

    /**
     * The requested visibility applies only when the row's quantity controls are not visible and
     * its variety is available. In every other case the tick is hidden.
     */
    private void setTickVisibility(View row, int visible) {
        if (row != null) {
            ImageView tick = row.findViewById(R.id.checkbox_tick);

            int quantityLayoutVisibility = getQuantityVisibility(row);
            if (tick != null && quantityLayoutVisibility != VISIBLE && isVarietyAvailable(row)) {
                tick.setVisibility(visible);
            } else if (tick != null) {
                tick.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Only checked rows change, because unchecked rows show no controls.
     */
    void setAllPlusVisibility(int visible) {
        for (View v : optionViews) {
            final CheckBox cb = v.findViewById(com.pelvinex.R.id.checkbox);
            if (cb.isChecked()) {
                setPlusVisibility(v, visible);
            }
        }
    }

    private void setPlusVisibility(View row, int visibility) {
        if (row != null) {
            LinearLayout quantityLayout = row.findViewById(R.id.quantity_layout);

            if (quantityLayout != null) {
                final ImageView plus = row.findViewById(R.id.plus);

                if (plus != null)
                    plus.setVisibility(visibility);
            }
        }
    }

    private boolean isVarietyAvailable(View row) {
        return row.findViewById(R.id.varietyUnavailable).getVisibility() == GONE;
    }


    private void setQuantityLayout(View row, int visible) {
        applyQuantityLayout(row, visible, null);
    }

    /**
     * An unavailable option always hides the controls. A null option, passed by setQuantityLayout,
     * applies the requested visibility as given.
     */
    private void applyQuantityLayout(View row, int visible, Modifier option) {
        if (row != null) {
            LinearLayout quantityLayout = row.findViewById(R.id.quantity_layout);

            if (quantityLayout != null) {
                boolean isUnavailable = option != null && option.isUnavailable();
                quantityLayout.setVisibility(isUnavailable ? GONE : visible);
            }
        }
    }

    private int getQuantityVisibility(View row) {
        if (row != null) {
            LinearLayout quantityLayout = row.findViewById(R.id.quantity_layout);

            if (quantityLayout != null) {
                return quantityLayout.getVisibility();
            }
        }
        // Rows without quantity controls report INVISIBLE, so callers treat them as not showing
        // controls.
        return INVISIBLE;
    }

    private void hideAllQuantityLayouts() {
        for (View v : optionViews) {
            LinearLayout quantityLayout = v.findViewById(R.id.quantity_layout);

            if (quantityLayout != null)
                quantityLayout.setVisibility(GONE);
        }
    }

    private View getCheckedView() {
        for (View v : optionViews) {
            final CheckBox cb = v.findViewById(com.pelvinex.R.id.checkbox);

            if (cb.isChecked())
                return v;
        }

        return null;
    }

    /**
     * Text that does not parse as an int is logged and read as 1.
     */
    private int parseQuantity(String qtyString) {
        try {
            return Integer.parseInt(qtyString);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

        return 1;
    }

    private void updateQuantityRow(View row, Modifier option) {
        TextView qtyText = row.findViewById(R.id.quantity);
        ImageView plus = row.findViewById(R.id.plus);
        ImageView minus = row.findViewById(R.id.minus);

        if (qtyText != null) {
            qtyText.setVisibility(VISIBLE);

            // For swirls with several checked options, the option is unchecked and unflagged if
            // either of the first two checked options sits at the cap. Its controls are then
            // hidden and an error is reported.
            if (isSwirlsTemplate(group) && (getSelectedOptions().size() > 1)) {
                if (getSelectedOptions().get(0).getQuantity() == maxTotalQuantity ||
                        getSelectedOptions().get(1).getQuantity() == maxTotalQuantity) {

                    for (int i = 0; i < options.size(); i++) {
                        if (option == options.get(i))
                            ((CheckBox) optionViews.get(i).findViewById(com.pelvinex.R.id.checkbox)).setChecked(false);
                    }

                    option.setSelected(false);
                    qtyText.setVisibility(INVISIBLE);
                    plus.setVisibility(INVISIBLE);
                    minus.setVisibility(INVISIBLE);
                    if (modifiersListener != null)
                        modifiersListener.onErrorChangeAttempted();
                    return;
                } else if (!option.isSelected()) {
                    for (Modifier opt : getSelectedOptions()) {
                        if (opt == option) {
                            opt.setSelected(true);
                            qtyText.setText(String.valueOf(option.getMinQuantity()));
                            opt.setQuantity(option.getMinQuantity());
                        }
                    }
                    if (minus != null)
                        minus.setVisibility(INVISIBLE);
                } else {
                    if (option.getQuantity() == 1 && minus != null)
                        minus.setVisibility(INVISIBLE);

                    qtyText.setText(String.valueOf(option.getQuantity()));
                }

                // When the checked swirl quantities reach the cap, every plus is hidden. The
                // method returns before the per-option plus/minus rule below.
                int selectedCountTotal = 0;
                for (Modifier opt : getSelectedOptions()) {
                    selectedCountTotal += opt.getQuantity();
                }
                if (selectedCountTotal == maxTotalQuantity) {
                    setAllPlusVisibility(INVISIBLE);
                    return;
                }
            } else
                qtyText.setText(String.valueOf(option.getQuantity()));
        }

        // Buttons follow the option's own bounds. Example: quantity 1 with min 1 and max 3 hides
        // minus and shows plus.
        if (plus != null)
            plus.setVisibility((option.getQuantity() == option.getMaxQuantity()) ? INVISIBLE : VISIBLE);
        if (minus != null)
            minus.setVisibility((option.getQuantity() == option.getMinQuantity()) ? INVISIBLE : VISIBLE);

    }

    /**
     * The step starts from the displayed text, not the option's quantity. For swirls, the checked
     * total plus one is checked against the cap. Example: cap 3 and checked quantities 1 and 1
     * give 2 + 1 = 3, so every plus is hidden. syncQuantity then stores the new text.
     */
    private void incrementQuantity(View row, ImageView plus) {
        int selectedCountTotal = 0;

        if (isSwirlsTemplate(group)) {
            for (Modifier opt : getSelectedOptions()) {
                maxTotalQuantity = (maxTotalQuantity < opt.getMaxQuantity()) ? opt.getMaxQuantity() : maxTotalQuantity;
            }
        }

        TextView qtyText = row.findViewById(R.id.quantity);

        if (qtyText != null) {
            Modifier option = (Modifier) row.getTag();
            int modQty = parseQuantity(qtyText.getText().toString());
            modQty++;

            if (modQty == option.getMaxQuantity()) {
                plus.setVisibility(INVISIBLE);
            }

            if (isSwirlsTemplate(group)) {
                for (Modifier opt : getSelectedOptions()) {
                    selectedCountTotal += opt.getQuantity();
                }
                selectedCountTotal++;
                if (selectedCountTotal == maxTotalQuantity) {
                    setAllPlusVisibility(INVISIBLE);
                }
            }
            qtyText.setText(String.valueOf(modQty));
            syncQuantity(row);
        }
    }

    /**
     * Mirrors incrementQuantity. For swirls, a projected total below the cap shows plus on every
     * checked row again.
     */
    private void decrementQuantity(View row, ImageView minus) {
        int selectedCountTotal = 0;
        TextView qtyText = row.findViewById(R.id.quantity);

        if (qtyText != null) {
            Modifier option = (Modifier) row.getTag();
            int modQty = parseQuantity(qtyText.getText().toString());
            modQty--;
            if (modQty == option.getMinQuantity()) {
                minus.setVisibility(INVISIBLE);
            }

            if (isSwirlsTemplate(group)) {
                for (Modifier opt : getSelectedOptions()) {
                    selectedCountTotal += opt.getQuantity();
                }
                selectedCountTotal--;
                if (selectedCountTotal < maxTotalQuantity) {
                    setAllPlusVisibility(VISIBLE);
                }
            }
            qtyText.setText(String.valueOf(modQty));
            syncQuantity(row);
        }
    }

    /**
     * Writes the shown quantity into the tagged option. For shots and swirls, it also writes it
     * into every non-default option with the same id. The listener call passes true as its last
     * argument, whereas the selection paths pass false.
     */
    private void syncQuantity(View row) {
        TextView qtyText = row.findViewById(R.id.quantity);

        if (qtyText != null) {
            Modifier option = (Modifier) row.getTag();
            option.setQuantity(parseQuantity(qtyText.getText().toString()));
            if (options != null && group != null && (isSwirlsTemplate(group) || isShotsTemplate(group))) {
                for (Modifier opt : options) {
                    if (!opt.isDefault() && option.getId().equals(opt.getId())) {
                        opt.setQuantity(Integer.parseInt(qtyText.getText().toString()));
                    }
                }
            }
            updateSelectionText();

            if (!updating && modifiersListener != null) {
                modifiersListener.onModifiersChanged(group, getSelectedOptions(), hasUpCharge, true);
            }

        }
    }

    /**
     * setData calls this right after clearing the rows, so getCheckedOption returns null and
     * getSelectedOptions is empty here. In practice the header shows when some non-default
     * option's range passes the same threshold as the rows.
     */
    private void bindQuantityHeader(View modifierHeader) {
        int template = 1;
        if (isShotsTemplate(group))
            template = 0;

        LinearLayout quantityHeader = modifierHeader.findViewById(R.id.quantity_header);

        for (int i = 0; i < options.size(); i++) {
            final Modifier option = options.get(i);
            if (!option.isDefault() && (option.getMaxQuantity() - option.getMinQuantity()) > template) {
                quantityHeader.setVisibility(VISIBLE);
            } else if (option.getMaxQuantity() <= 1 && !option.isSelected()) {
                Modifier currentOption = getCheckedOption();
                if (currentOption != null && !currentOption.isDefault() && currentOption.getMaxQuantity() > template && (currentOption.getMaxQuantity() - currentOption.getMinQuantity()) > template) {
                    quantityHeader.setVisibility(VISIBLE);
                }
            } else {
                final List<Modifier> selectedOptions = getSelectedOptions();
                if (!option.isDefault() && (option.getMaxQuantity() - option.getMinQuantity()) > template && (group.getTemplate() == null || !(isSwirlsTemplate(group) || isShotsTemplate(group)) || selectedOptions == null || selectedOptions.size() <= 1)) {
                    quantityHeader.setVisibility(VISIBLE);
                }
            }
        }

        bindInfoLink(modifierHeader);
    }

    /**
     * The icon and the spanned text both open the same modal. The span draws without an underline
     * in header_black, and LinkMovementMethod is what lets a tap on the span reach onClick.
     */
    private void bindInfoLink(View modifierHeader) {
        ImageView infoIcon = modifierHeader.findViewById(R.id.infoIcon);
        infoIcon.setOnClickListener(this::onInfoClick);
        TextView howItsMade = modifierHeader.findViewById(R.id.howItsMade);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showHowItsMadeModal();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.header_black));
            }
        };
        ViewUtils.applySpanToText(howItsMade, Spannable.Factory.getInstance().newSpannable(context.getString(R.string.how_is_it)), clickableSpan, context.getString(R.string.how_is_it));
        howItsMade.setMovementMethod(new LinkMovementMethod());
    }

    private void onInfoClick(View v) {
        showHowItsMadeModal();
    }

    /**
     * Sweetener groups with exactly one checked option pass that option's template as menuType.
     */
    private void showHowItsMadeModal() {
        Intent intent = new Intent(context, ModalActivity.class);
        Bundle modalBundle = new Bundle();
        modalBundle.putInt("type", 2);
        modalBundle.putString("title", context.getString(R.string.how_is_it));
        modalBundle.putString("message", context.getString(R.string.standardAmountForSize));

        if (group.getType().equals("Sweetener")) {
            List<Modifier> selectedOptionList = getSelectedOptions();
            if (selectedOptionList.size() == 1) {
                modalBundle.putString("menuType", selectedOptionList.get(0).getTemplate());
            }
        }

        // Each checked row writes the amount keys, so a later checked row overwrites an earlier
        // one. An option with no values gets 2, 3, 4 and 5. Otherwise the values with ids 7000101
        // to 7000104 fill the four amount keys. When rows exist but none is checked, no amount
        // keys are written.
        if (optionViews != null && !optionViews.isEmpty()) {
            for (View v : optionViews) {
                final CheckBox cb = v.findViewById(com.pelvinex.R.id.checkbox);
                if (cb.isChecked()) {
                    Modifier selectedOption = ((Modifier) cb.getTag());
                    List<DefaultQuantity> values = selectedOption.getValues();
                    if (CollectionUtils.isEmpty(values)) {
                        modalBundle.putString("menuSmallAmount", String.format(Locale.getDefault(), "%d", 2));
                        modalBundle.putString("menuMedAmount", String.format(Locale.getDefault(), "%d", 3));
                        modalBundle.putString("menuLargeAmount", String.format(Locale.getDefault(), "%d", 4));
                        modalBundle.putString("menuXLargeAmount", String.format(Locale.getDefault(), "%d", 5));
                    } else {
                        for (DefaultQuantity mv : values) {
                            if (mv.getId() == 7000101) {
                                modalBundle.putString("menuSmallAmount", String.format(Locale.getDefault(), "%d", mv.getValue()));
                            } else if (mv.getId() == 7000102) {
                                modalBundle.putString("menuMedAmount", String.format(Locale.getDefault(), "%d", mv.getValue()));
                            } else if (mv.getId() == 7000103) {
                                modalBundle.putString("menuLargeAmount", String.format(Locale.getDefault(), "%d", mv.getValue()));
                            } else if (mv.getId() == 7000104) {
                                modalBundle.putString("menuXLargeAmount", String.format(Locale.getDefault(), "%d", mv.getValue()));
                            }
                        }
                    }
                }
            }
        } else {
            modalBundle.putString("menuSmallAmount", String.format(Locale.getDefault(), "%d", 2));
            modalBundle.putString("menuMedAmount", String.format(Locale.getDefault(), "%d", 3));
            modalBundle.putString("menuLargeAmount", String.format(Locale.getDefault(), "%d", 4));
            modalBundle.putString("menuXLargeAmount", String.format(Locale.getDefault(), "%d", 5));

        }

        modalBundle.putString("bottomButtonText", context.getString(R.string.ok));
        // The intent's own "type" extra differs from the "type" stored inside the args bundle.
        // Both are passed to ModalActivity.
        intent.putExtra("type", 17);
        intent.putExtra("args", modalBundle);

        context.startActivity(intent);
    }
}
