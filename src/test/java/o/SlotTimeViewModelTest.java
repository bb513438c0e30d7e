package o;

import static org.junit.Assert.assertEquals;

import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.sdk.cart.order.SlotData;
import com.ixverix.android.sdk.cart.order.SlotTimings;

import java.util.Collections;

import org.junit.Test;

public class SlotTimeViewModelTest {
    @Test
    public void aBusyStoreKeepsALaterPickedSlot() {
        DunkinStore busy = new DunkinStore();
        busy.setStoreBusyIndicatorEnabled(true);
        StoreManager.getInstance().setSelectedStore(busy);
        SlotData data = new SlotData("WalkUp", Collections.singletonList(new SlotTimings("Today",
                "2030-01-01T09:00-05:00", "2030-01-01T09:00-05:00", "2030-01-01T10:00-05:00", null)), 1);
        SlotTimeViewModel slots = new SlotTimeViewModel(data, null, 15, 0);
        // Today's row: ASAP, 9:00 AM (busy), 9:15 AM, 9:30 AM, 9:45 AM, 10:00 AM.
        slots.setTimes(slots.getSlotLabels(0));

        assertEquals("2030-01-01T09:45-05:00", slots.getTimeLabel(0, 4, false));
        assertEquals("2030-01-01T09:15-05:00", slots.getTimeLabel(0, 1, false));
    }
}
