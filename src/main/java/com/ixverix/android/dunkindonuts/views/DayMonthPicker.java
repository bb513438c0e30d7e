/*
 * A month and day picker built from two NumberPickers placed side by side at equal width. Turning
 * the month wheel triggers updateDayRange, which shrinks or grows the day wheel to that month's
 * length and caps the chosen day so it stays valid. The month wheel holds a zero-based index into
 * monthNames, and getMonth turns it into a 1-based month. No year is involved, so February always
 * allows 29 days.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dunkinbrands.otgo.R;

public class DayMonthPicker extends LinearLayout
{
	private final String TAG = "DayMonthPicker";

	public DayMonthPicker(Context context)
	{
		super(context);
		init();
	}

	public DayMonthPicker(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	/**
	 * monthPicker's value is a zero-based month index, and dayPicker's value is the day number
	 * itself; both are replaced whenever createPickers runs.
	 */
	NumberPickerCustomized monthPicker, dayPicker;

	/**
	 * newVal is the month index the wheel has just reached, and it is passed on so the day range
	 * follows the month.
	 */
	private NumberPicker.OnValueChangeListener valueChangeListener = new NumberPicker.OnValueChangeListener()
	{
		@Override
		public void onValueChange(NumberPicker picker, int oldVal, int newVal)
		{
			updateDayRange(newVal);
		}
	};

	/**
	 * updateDayRange uses the month picker value as an index into daysInMonth, so this array must
	 * never hold more than twelve entries.
	 */
	private String[] monthNames = new String[]{"1","2","3","4","5","6","7","8","9","10","11","12"};

	/**
	 * The old pickers are thrown away and new ones are built from the new labels, so the earlier
	 * month and day choices are lost; call setDayAndMonth after this to restore them.
	 */
	public void setMonthsInName()
	{
		monthNames = getResources().getStringArray(R.array.months);
		removeView(monthPicker);
		removeView(dayPicker);
		createPickers();
	}

	/**
	 * February is 29 so that a leap day can always be picked, since there is no year to check
	 * against.
	 */
	private final int[] daysInMonth = new int[]{31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
	private final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";


	void init()
	{
		setupLayout();
		createPickers();
	}

	void setupLayout()
	{
		setOrientation(LinearLayout.HORIZONTAL);
		setWeightSum(2.0f);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.TRANSPARENT);
	}

	void createPickers()
	{
		monthPicker = new NumberPickerCustomized(this.getContext());
		dayPicker = new NumberPickerCustomized(this.getContext());

		monthPicker.setMinValue(0);
		monthPicker.setMaxValue(monthNames.length - 1);
		monthPicker.setDisplayedValues(monthNames);
		// Blocking descendant focus stops the picker's inner text field from taking focus, so
		// values change by scrolling rather than by typing.
		monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		monthPicker.setOnValueChangedListener(this.valueChangeListener);

		dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		dayPicker.setMinValue(1);
		dayPicker.setMaxValue(31);

		// Each picker has width 0 and weight 1.0 against the layout's weight sum of 2, so each one
		// takes half the width.
		this.addView(monthPicker, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
		this.addView(dayPicker, 1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
	}

	public int getMonth()
	{
		return monthPicker.getValue() + 1;
	}

	public int getDay()
	{
		return dayPicker.getValue();
	}

	void updateDayRange(int monthNumber)
	{
		// For example, month index 3 gives 30 days, so a current day of 31 is capped to 30.
		int maxDaysForMonth = daysInMonth[monthNumber];

		int currentDay = dayPicker.getValue();
		int maxDayCurrentMonth = maxDaysForMonth;
		if (currentDay > maxDayCurrentMonth)
			currentDay = maxDayCurrentMonth;

		// The day is capped before the maximum is lowered, so setValue always gets a value inside
		// both the old range and the new one.
		dayPicker.setValue(currentDay);
		dayPicker.setMinValue(1);
		dayPicker.setMaxValue(maxDaysForMonth);
	}

	public void setDayAndMonth(int day, int month)
	{

		//if bad input is sent use one and january as defaults
		if (month > 12 || month < -1)
			month = 0;

		// month is a zero-based index here, while getMonth returns it 1-based.
		monthPicker.setValue(month);
		// setValue does not call the change listener, so the day range is set for the month here.
		updateDayRange(monthPicker.getValue());

		// A day outside the month's range is reset to 1 rather than capped. For example,
		// setDayAndMonth(31, 1) limits February to 29 days, so the day becomes 1.
		if (day < dayPicker.getMinValue() || day > dayPicker.getMaxValue())
			day = 1;

		dayPicker.setValue(day);
	}
}
