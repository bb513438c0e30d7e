/*
 * Shows the day names from a string-array resource as radio buttons in a RecyclerView list and
 * keeps one selected day. The selected position is held by the adapter. Binding checks and bolds
 * only that row. A click un-bolds the previously remembered button, records the new position and
 * reports it to the listener. Accessibility labels come from a second day-name array read at the
 * same position, with a hint that differs for the selected day.
 */
package o;

import common.AccessibilityUtils;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;

import java.util.Arrays;
import java.util.List;

public class DayPickerAdapter extends RecyclerView.Adapter {

  private final Context context;
  private final List<String> dayNames;
  private final LinearLayoutManager layoutManager;
  private final DaySelectionListener selectionState;
  /**
   * The button currently styled as selected, or null once its view has been rebound to another
   * row; onDayClicked resets it before moving the selection.
   */
  private RadioButton selectedRadioButton = null;
  /**
   * Shared by bind and onDayClicked, so rows rebound after scrolling come back checked or
   * unchecked to match the last click.
   */
  private int selectedPosition = CalendarUtils.getCurrentDayOfWeek() - 1;

  public DayPickerAdapter(Context context, DaySelectionListener selectionState, LinearLayoutManager layoutManager) {
    this.context = context;
    this.selectionState = selectionState;
    this.layoutManager = layoutManager;
    // The item count comes from this array, while getDayName reads weekDays at the same index, so
    // weekDays needs at least as many entries or labelling a row throws.
    dayNames = Arrays.asList(context.getResources().getStringArray(R.array.days));
  }

  /**
   * Inflates one row without attaching it to the parent, because RecyclerView attaches item views
   * itself.
   */
  public DayViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
    StoreInfoDayPickerItemBinding dayBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.store_info_day_picker_item,
                    parent,
                    false);
    return new DayViewHolder(dayBinding);
  }

  public void bind(@NonNull DayViewHolder holder, final int position) {
    holder.getBinding().radioButton.setText(dayNames.get(position));
    // Only the selected position is checked. It starts at today's: positions are zero-based, so
    // the current day value is shifted down by one; for example, a value of 3 checks position 2.
    holder.getBinding().radioButton.setChecked(position == selectedPosition);
    if (position == selectedPosition) {
      holder.getBinding().radioButton.setTypeface(Typeface.createFromAsset(
              context.getResources().getAssets(),
              "fonts/DunkinSansExtraBold.otf"));
      // Remembering this button lets the next click reset it; scrolling here keeps the selected
      // day in view whenever its row is bound.
      selectedRadioButton = holder.getBinding().radioButton;
      layoutManager.scrollToPosition(position);
    } else {
      holder.getBinding().radioButton.setTypeface(Typeface.createFromAsset(
              context.getResources().getAssets(),
              "fonts/DunkinSansBook.ttf"));
      // A recycled view that showed the selected day now shows a different day, so the reference
      // is dropped and a later click cannot restyle the wrong row.
      if (selectedRadioButton == holder.getBinding().radioButton) {
        selectedRadioButton = null;
      }
    }
    updateAccessibility(holder, position);
    // The listener captures this bind's position, so it is replaced on every rebind rather than
    // kept from an earlier row.
    holder.getBinding().radioButton.setOnClickListener(view -> onDayClicked(holder, position, view));
  }

  /**
   * Clicking the already selected button skips the reset block and reports the same position
   * again; for any other button the old one is unchecked first.
   */
  private void onDayClicked(DayViewHolder holder, int pos, View view) {
    if (selectedRadioButton != null && selectedRadioButton != holder.getBinding().radioButton) {
      selectedRadioButton.setChecked(false);
      selectedRadioButton.setTypeface(Typeface.createFromAsset(context.getResources().getAssets(), "fonts/DunkinSansBook.ttf"));
      // selectedPosition still holds the old index here, which is why it is only overwritten
      // below, after the old button's label is restored.
      AccessibilityUtils.INSTANCE.setAccessibilityInfo(selectedRadioButton, getDayName(selectedPosition), context.getString(R.string.otherDaysAccessibilityHint));
    }
    selectedRadioButton = holder.getBinding().radioButton;
    selectedPosition = pos;
    selectionState.onDaySelected(pos);
    holder.getBinding().radioButton.setTypeface(Typeface.createFromAsset(context.getResources().getAssets(), "fonts/DunkinSansExtraBold.otf"));
    AccessibilityUtils.INSTANCE.setAccessibilityInfo(selectedRadioButton, getDayName(pos), context.getString(R.string.selectedDayAccessibilityHint));
  }

  private void updateAccessibility(DayViewHolder holder, int pos) {
    // Without a context no labels can be built, so the row is left unlabelled.
    if (context == null) {
      return;
    }
    String dayName = getDayName(pos);
    if (pos != selectedPosition) {
      AccessibilityUtils.INSTANCE.setAccessibilityInfo(holder.getBinding().radioButton, dayName, context.getString(R.string.otherDaysAccessibilityHint));
    } else {
      AccessibilityUtils.INSTANCE.setAccessibilityInfo(holder.getBinding().radioButton, dayName, context.getString(R.string.selectedDayAccessibilityHint));
    }
  }

  private String getDayName(int pos) {
    // Reads the resource array afresh on each call; pos must be a valid index into weekDays.
    return context.getResources().getStringArray(R.array.weekDays)[pos];
  }

  @Override
  public int getItemCount() {
    return dayNames.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates DayViewHolder instances.
    bind((DayViewHolder) holder, position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  /**
   * ViewHolder for a day option.
   */
  public static class DayViewHolder extends RecyclerView.ViewHolder {

    /**
     * Row binding; its radioButton is the only view the adapter reads or changes.
     */
    private final StoreInfoDayPickerItemBinding binding;

    public DayViewHolder(@NonNull StoreInfoDayPickerItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    StoreInfoDayPickerItemBinding getBinding() {
      return binding;
    }
  }
}
