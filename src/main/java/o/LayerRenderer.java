/*
 * Builds a two-field text-input time picker inside a LinearLayout and keeps the fields and a
 * TimeModel in step in both directions. Typing in a field parses the text and pushes the number
 * into the model through a TextWatcher. refresh and invalidate rewrite both fields from the model
 * with the watchers detached. Clicking a field selects it by the number stored in its
 * selectionType tag. An optional toggle group maps its checked option to the model and back.
 */
package o;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.timepicker.TimeModel;

import java.util.Locale;

public class LayerRenderer implements GraphicsLayerBlockForEnterExit.SelectionListener, PickerPresenter {
    private AnimatedVisibilityKt animatedVisibilityView;
    private final LinearLayout container;
    private final TimeInputKeyController controller;
    private final FlingCalculator hourField;
    private final EditText hourEditText;
    /**
     * Empty text pushes 0 through asInterface; "07" pushes 7. Non-numeric or overflowing text
     * throws NumberFormatException, which is swallowed, so the model keeps its last value.
     */
    private final TextWatcher hourWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (TextUtils.isEmpty(editable)) {
                    LayerRenderer.this.timeModel.asInterface(0);
                    return;
                }
                int parseInt = Integer.parseInt(editable.toString());
                LayerRenderer.this.timeModel.asInterface(parseInt);
            } catch (NumberFormatException ignored) {
            }
        }
    };
    private final TimeModel timeModel;
    private final FlingCalculator minuteField;
    private final EditText minuteEditText;
    /**
     * Works like hourWatcher but sends the value to asBinder, with 0 for empty text and no change
     * for unparsable text.
     */
    private final TextWatcher minuteWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (TextUtils.isEmpty(editable)) {
                    LayerRenderer.this.timeModel.asBinder(0);
                    return;
                }
                int parseInt = Integer.parseInt(editable.toString());
                LayerRenderer.this.timeModel.asBinder(parseInt);
            } catch (NumberFormatException ignored) {
            }
        }
    };

    public LayerRenderer(LinearLayout linearLayout, final TimeModel hitModel) {
        this.container = linearLayout;
        this.timeModel = hitModel;
        Resources resources = linearLayout.getResources();
        this.hourField = (FlingCalculator) linearLayout.findViewById(TimeInputResources.id.hourInput);
        this.minuteField = (FlingCalculator) linearLayout.findViewById(TimeInputResources.id.minuteInput);
        TextView hourLabelView = (TextView) this.hourField.findViewById(TimeInputResources.id.label);
        TextView minuteLabelView = (TextView) this.minuteField.findViewById(TimeInputResources.id.label);
        hourLabelView.setText(resources.getString(TimeInputResources.string.hourLabel));
        minuteLabelView.setText(resources.getString(TimeInputResources.string.minuteLabel));
        // The click listener reads these tags back, and setSelectedValue, show and
        // syncCheckedState compare against the same 12 and 10, so all of them must match.
        this.hourField.setTag(TimeInputResources.id.selectionType, 12);
        this.minuteField.setTag(TimeInputResources.id.selectionType, 10);
        // The toggle group is wired only when this model field is 0. Otherwise
        // animatedVisibilityView stays null, and updateSelectionIndicator skips it.
        if (hitModel.INotificationSideChannel == 0) {
            setupVisibilityListener();
        }
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayerRenderer.this.setSelectedValue(((Integer) view.getTag(TimeInputResources.id.selectionType)).intValue());
            }
        };
        this.minuteField.setOnClickListener(clickListener);
        this.hourField.setOnClickListener(clickListener);
        this.minuteField.addFilter(hitModel.asInterface());
        this.hourField.addFilter(hitModel.asBinder());
        // The watchers attach to these EditTexts, so they must be assigned before refresh runs.
        EditText minuteEdit = this.minuteField.getTextInputLayout().getEditText();
        this.minuteEditText = minuteEdit;
        EditText hourEdit = this.hourField.getTextInputLayout().getEditText();
        this.hourEditText = hourEdit;
        // The controller is built only after both fields exist, and refresh binds it.
        this.controller = new TimeInputKeyController(this.minuteField, this.hourField, hitModel);
        this.minuteField.setChipDelegate(new ExperimentalSharedTransitionApi(linearLayout.getContext(), TimeInputResources.string.minuteSelection) {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // The description is built each time accessibility info is requested, so it
                // reflects the model's current values rather than those at construction.
                accessibilityNodeInfoCompat.setContentDescription(view.getResources().getString(hitModel.e1(), String.valueOf(hitModel.onTransact())));
            }
        });
        this.hourField.setChipDelegate(new ExperimentalSharedTransitionApi(linearLayout.getContext(), TimeInputResources.string.hourSelection) {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setContentDescription(view.getResources().getString(TimeInputResources.string.hourDescription, String.valueOf(hitModel.e1)));
            }
        });
        // Refresh is called last because it needs the EditTexts, the watchers and the controller
        // to be set.
        refresh();
    }

    /**
     * Attaches the watchers, rewrites the field text from the model, which detaches and reattaches
     * them, then binds the controller.
     */
    public void refresh() {
        addWatchers();
        updateTime(this.timeModel);
        this.controller.bind();
    }

    private void addWatchers() {
        this.minuteEditText.addTextChangedListener(this.minuteWatcher);
        this.hourEditText.addTextChangedListener(this.hourWatcher);
    }

    private void removeWatchers() {
        this.minuteEditText.removeTextChangedListener(this.minuteWatcher);
        this.hourEditText.removeTextChangedListener(this.hourWatcher);
    }

    // Watchers are detached while the fields are rewritten so the model is not updated from its own values.
    private void updateTime(TimeModel model) {
        // Detaching the watchers first keeps setText from feeding the formatted text back into the
        // model.
        removeWatchers();
        Locale locale = this.container.getResources().getConfiguration().locale;
        // Pads with the configuration locale, so 5 becomes "05"; values of 100 or more print in
        // full.
        String hourText = String.format(locale, "%02d", Integer.valueOf(model.e1));
        String minuteText = String.format(locale, "%02d", Integer.valueOf(model.onTransact()));
        this.hourField.setText(hourText);
        this.minuteField.setText(minuteText);
        addWatchers();
        updateSelectionIndicator();
    }

    private void setupVisibilityListener() {
        this.animatedVisibilityView = (AnimatedVisibilityKt) this.container.findViewById(TimeInputResources.id.toggleGroup);
        // The listener forwards each checked change to onSelectionChanged. The group is then shown
        // with 0 (View.VISIBLE), and its checked option is synced from the model.
        this.animatedVisibilityView.addOnCheckedListener((group, checkedId, isChecked) -> onSelectionChanged(group, checkedId, isChecked));
        this.animatedVisibilityView.setVisibility(0);
        updateSelectionIndicator();
    }

    private void onSelectionChanged(AnimatedVisibilityKt animatedVisibilityKt, int checkedId, boolean isChecked) {
        // Only events for the option becoming checked change the model; uncheck events are
        // ignored.
        if (!isChecked) {
            return;
        }
        // The secondOption id maps to 1, and any other checked id maps to 0.
        if (checkedId == TimeInputResources.id.secondOption) {
            this.timeModel.e1(1);
        } else {
            this.timeModel.e1(0);
        }
    }

    /**
     * A model asBinder value of 0 checks firstOption, and any other value checks secondOption. The
     * null check covers the case where the toggle group was never set up.
     */
    private void updateSelectionIndicator() {
        AnimatedVisibilityKt animatedVisibility = this.animatedVisibilityView;
        if (animatedVisibility != null) {
            animatedVisibility.check(this.timeModel.asBinder == 0 ? TimeInputResources.id.firstOption : TimeInputResources.id.secondOption);
        }
    }

    @Override
    public void setSelectedValue(int selection) {
        // Stores the selection in the model and then checks the field whose tag matches. For
        // example, 12 checks the hour field and unchecks the minute field, while a value other
        // than 12 or 10 unchecks both.
        this.timeModel.onTransact = selection;
        this.hourField.setChecked(selection == 12);
        this.minuteField.setChecked(selection == 10);
        updateSelectionIndicator();
    }

    @Override
    public void show() {
        // Shows the container with 0 (View.VISIBLE), then reapplies the stored selection so the
        // checked states match the model.
        this.container.setVisibility(0);
        setSelectedValue(this.timeModel.onTransact);
    }

    @Override
    public void hide() {
        // A focused child, if any, is passed to FocusUtils.clearFocus before the container is set
        // to 8 (View.GONE).
        View focusedChild = this.container.getFocusedChild();
        if (focusedChild != null) {
            FocusUtils.clearFocus(focusedChild, false);
        }
        this.container.setVisibility(8);
    }

    @Override
    public void invalidate() {
        updateTime(this.timeModel);
    }

    /**
     * Repeats the checked-state step of setSelectedValue without writing the model or touching the
     * toggle group.
     */
    public void syncCheckedState() {
        this.hourField.setChecked(this.timeModel.onTransact == 12);
        this.minuteField.setChecked(this.timeModel.onTransact == 10);
    }

    /**
     * Unchecks both fields but leaves the model's selection as it is, so a later show restores it.
     */
    public void clearChecked() {
        this.hourField.setChecked(false);
        this.minuteField.setChecked(false);
    }
}
