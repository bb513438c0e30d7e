package com.ixverix.android.dunkindonuts.views;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DayMonthPickerTest {
    @Test
    public void aDayBeyondTheSetMonthFallsBackToTheFirst() {
        DayMonthPicker picker = new DayMonthPicker(RuntimeEnvironment.getApplication());
        // Index 3 is April, which has 30 days.
        picker.setDayAndMonth(31, 3);
        assertEquals(4, picker.getMonth());
        assertEquals(1, picker.getDay());
    }
}
