/*
 * A checkable FrameLayout that pairs a checkable text view with the EditText of a TextInputLayout
 * and shows one of them at a time: checked shows the edit text and hides the checkable view,
 * unchecked does the reverse. Text typed into the edit text is run through TimeModel.formatText
 * and mirrored into the checkable view by an inner watcher; setText pushes text the other way with
 * the watcher detached. The IME hint locales follow the configuration, both at construction and on
 * configuration changes.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.TimeModel;

import java.util.Arrays;

class FlingCalculator extends FrameLayout implements Checkable {
    /**
     * Owns the checked state. isChecked, toggle, click listeners and tags are all routed to this
     * view, not to the frame.
     */
    private final AnimatedVisibilityKtAnimatedEnterExitImplshouldDisposeAfterExit21 checkedView;
    private final EditText editText;
    private TextView helperTextView;
    private final TextInputLayout inputLayout;
    private TextWatcher textWatcher;

    public FlingCalculator(@androidx.annotation.NonNull Context context) {
        this(context, null);
    }

    public FlingCalculator(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FlingCalculator(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        // Inflating with attachToRoot false returns the inflated view itself, which allows the
        // cast; it is attached later by addView.
        this.checkedView = (AnimatedVisibilityKtAnimatedEnterExitImplshouldDisposeAfterExit21) layoutInflaterFrom.inflate(createSizeAnimationModifieranimation_release.cancelAll.read, this, false);
        this.checkedView.setAccessibilityClassName("android.view.View");
        this.inputLayout = (TextInputLayout) layoutInflaterFrom.inflate(createSizeAnimationModifieranimation_release.cancelAll.readTypedObject, this, false);
        this.editText = this.inputLayout.getEditText();
        // 4 is View.INVISIBLE, so the edit text starts hidden but still takes up layout space
        // until the view is checked.
        this.editText.setVisibility(4);
        this.textWatcher = new LocaleTextWatcher();
        this.editText.addTextChangedListener(this.textWatcher);
        updateLocale();
        addView(this.checkedView);
        addView(this.inputLayout);
        // This lookup runs only after both children are added, because findViewById searches this
        // frame's children and would find nothing earlier.
        this.helperTextView = (TextView) findViewById(createSizeAnimationModifieranimation_release.cancel.read);
        // The edit text needs a real id before setLabelFor can link the helper text view to it as
        // its accessibility label.
        this.editText.setId(ViewCompat.generateViewId());
        ViewCompat.setLabelFor(this.helperTextView, this.editText.getId());
        // Turning off state saving keeps the framework from restoring stale edit-text content. The
        // text is instead driven by setText.
        this.editText.setSaveEnabled(false);
        this.editText.setLongClickable(false);
    }

    private void updateLocale() {
        LocaleList locales = getContext().getResources().getConfiguration().getLocales();
        // LocaleList and setImeHintLocales require API level 24 or higher.
        this.editText.setImeHintLocales(locales);
    }

    @Override
    public boolean isChecked() {
        return this.checkedView.isChecked();
    }

    @Override
    public void setChecked(boolean z) {
        this.checkedView.setChecked(z);
        // Visibility codes used here: 0 is VISIBLE, 4 INVISIBLE and 8 GONE. When checked, the edit
        // text shows and the checkable view is removed from layout; when unchecked, the edit text
        // is hidden but keeps its space.
        this.editText.setVisibility(z ? 0 : 4);
        this.checkedView.setVisibility(z ? 8 : 0);
        if (isChecked()) {
            setTargetContentZIndex.INotificationSideChannel(this.editText, false);
        }
    }

    @Override
    public void toggle() {
        // Only the checkable view's state flips here. The visibility swap that setChecked applies
        // is not repeated.
        this.checkedView.toggle();
    }

    public void setText(CharSequence charSequence) {
        String strFormatText = formatText(charSequence);
        this.checkedView.setText(strFormatText);
        // The checkable view always receives the formatted text, but an empty result leaves the
        // edit text unchanged.
        if (TextUtils.isEmpty(strFormatText)) {
            return;
        }
        // The watcher is detached while the edit text is written, so this programmatic change does
        // not run afterTextChanged and format the text again.
        this.editText.removeTextChangedListener(this.textWatcher);
        this.editText.setText(strFormatText);
        this.editText.addTextChangedListener(this.textWatcher);
    }

    private String formatText(CharSequence charSequence) {
        return TimeModel.formatText(getResources(), charSequence);
    }

    @Override // android.view.View
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.checkedView.setOnClickListener(onClickListener);
    }

    @Override // android.view.View
    public void setTag(int i, Object obj) {
        this.checkedView.setTag(i, obj);
    }

    public void setHelperText(CharSequence charSequence) {
        this.helperTextView.setText(charSequence);
    }

    public void setCursorVisible(boolean z) {
        this.editText.setCursorVisible(z);
    }

    public void addFilter(InputFilter inputFilter) {
        InputFilter[] filters = this.editText.getFilters();
        // Arrays.copyOf grows the array by one slot and keeps the existing filters in order; the
        // new filter goes last.
        InputFilter[] inputFilterArrCopyOf = Arrays.copyOf(filters, filters.length + 1);
        inputFilterArrCopyOf[filters.length] = inputFilter;
        this.editText.setFilters(inputFilterArrCopyOf);
    }

    public TextInputLayout getInputLayout() {
        return this.inputLayout;
    }

    public void setChipDelegate(AccessibilityDelegateCompat accessibilityDelegateCompat) {
        ViewCompat.setAccessibilityDelegate(this.checkedView, accessibilityDelegateCompat);
    }

    @Override // android.view.View
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-reads the locales so IME hints follow a language change without recreating the view.
        updateLocale();
    }

    class LocaleTextWatcher extends getKeyanimation_release {
        private LocaleTextWatcher() {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Clearing the edit text makes the checkable view show the formatted "00" rather than
            // an empty label.
            if (TextUtils.isEmpty(editable)) {
                FlingCalculator.this.checkedView.setText(FlingCalculator.this.formatText("00"));
                return;
            }
            String strFormatText = FlingCalculator.this.formatText(editable);
            AnimatedVisibilityKtAnimatedEnterExitImplshouldDisposeAfterExit21 animatedVisibilityKtAnimatedEnterExitImplshouldDisposeAfterExit21 = FlingCalculator.this.checkedView;
            // If formatting non-empty input yields an empty string, the same "00" fallback
            // applies, so the label is never left blank.
            if (TextUtils.isEmpty(strFormatText)) {
                strFormatText = FlingCalculator.this.formatText("00");
            }
            animatedVisibilityKtAnimatedEnterExitImplshouldDisposeAfterExit21.setText(strFormatText);
        }
    }
}
