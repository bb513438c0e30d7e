package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;

import com.ixverix.android.sdk.cart.order.Schedule;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.List;

import o.OrderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The scheduled order's status worker, as the status drawer schedules it: a member with an order
 * scheduled for later signs in; home shows the scheduled-order drawer, which enqueues the status
 * worker to run at the order's locking time. When that time comes (on the backend and for
 * WorkManager), the worker succeeds and the drawer fetches the schedule's status from the
 * backend: the order is locked now.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleStatusJobTest {
    private static final String CARD = "6006490000000001";
    private AppScreens ui;
    private AppScreens.WorkDriver work;

    @Before
    public void startBackend() {
        ui = new AppScreens();
        work = AppScreens.WorkDriver.start(ui.app);
    }

    @After
    public void stopBackend() {
        ui.stop();
    }

    @Test
    public void drawerWorkerWaitsForTheLockingTimeThenTheStatusIsFetched() throws Exception {
        String email = AppScreens.registerUser(null);
        ui.addGiftCard(email, CARD, "11112222");
        ui.scheduleOrder(email, CARD, "[{\"menuItemId\":3001,\"quantity\":2}]", Instant.now().plus(Duration.ofMinutes(45)));
        Activity home = ui.signIn(email);

        // Home shows the drawer; the drawer has the worker wait for the locking time.
        AppScreens.idleUntil(() -> states().contains(WorkInfo.State.ENQUEUED));
        assertNotNull("home shows no scheduled-order drawer",
                ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("ScheduleOrderStatusDrawer"));
        Schedule schedule = OrderManager.getInstance().getScheduleList().get(0);
        assertEquals("Open", schedule.getMScheduleStatus());

        // The locking time comes, for the backend and for WorkManager.
        Duration until = Duration.between(Instant.now(), OffsetDateTime.parse(schedule.getLockingTime()).toInstant()).plusSeconds(5);
        ui.backend.setClock(Clock.offset(Clock.systemUTC(), until));
        work.advance(until);
        AppScreens.idleUntil(() -> states().contains(WorkInfo.State.SUCCEEDED));

        // The drawer fetched the schedule's status from the backend.
        AppScreens.idleUntil(() -> "Locked".equals(OrderManager.getInstance().getScheduleList().get(0).getMScheduleStatus()));
    }

    private List<WorkInfo.State> states() {
        try {
            return AppScreens.WorkDriver.states(ui.app, "ScheduleOrderWork");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
