package app;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;

import com.google.android.engage.service.AppEngagePublishClient;
import com.google.android.engage.service.PublishStatusRequest;
import com.google.android.gms.tasks.Task;
import com.ixverix.android.dunkindonuts.DunkinApplication;

import java.util.List;

import o.PermanentPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The App Engage status report: home's mast head publishes (or deletes) the featured cluster
 * through the App Engage client and hands the outcome to the application, which keeps it and
 * enqueues the status worker; WorkManager runs the worker, which reports the kept status to the
 * client (the stand-in, whose service is not on the device).
 */
@RunWith(RobolectricTestRunner.class)
public class AppEngageStatusJobTest {
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
        AppScreens.WorkDriver.start(ui.app);
    }

    @After
    public void stopBackend() {
        ui.stop();
    }

    @Test
    public void homeReportsTheFeaturedClusterStatusThroughTheWorker() throws Exception {
        StatusRecorder client = new StatusRecorder(ui.app);
        java.lang.reflect.Field field = DunkinApplication.class.getDeclaredField("appEngagePublishClient");
        field.setAccessible(true);
        field.set(ui.app, client);

        ui.launchToHome();

        AppScreens.idleUntil(() -> states().contains(WorkInfo.State.SUCCEEDED) && client.reported != null);
        assertEquals(new PermanentPreferences(ui.app).getInt("featuredClusterPublishStatus"), (int) client.reported);
    }

    private List<WorkInfo.State> states() {
        try {
            return AppScreens.WorkDriver.states(ui.app, "AppEngagePublishClient");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in client, noting the status the worker reports to it. */
    static final class StatusRecorder extends AppEngagePublishClient {
        volatile Integer reported;

        StatusRecorder(android.content.Context context) {
            super(context);
        }

        @Override
        public Task<Void> updatePublishStatus(PublishStatusRequest request) {
            reported = request.getStatusCode();
            return super.updatePublishStatus(request);
        }
    }
}
