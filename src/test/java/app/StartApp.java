package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import stubs.backend.BackendServer;

/**
 * The start command (README): the app launched as Android launches it, from the manifest's launcher
 * intent, with the local backend. Each activity that a screen starts is started in turn, and a PNG of
 * each screen is saved under target/screens/. Not part of the default test run (its name matches no
 * test pattern); run it with {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final String HOME = "com.ixverix.android.dunkindonuts.activities.HomeActivity";
    private static final long WAIT_MS = 20_000;

    private BackendServer backend;

    @Before
    public void startBackend() {
        System.setProperty("stubs.backend.log", "true");
        ShadowLog.stream = System.out;
        backend = BackendServer.start(0);
        System.setProperty(DunkinSettingsManager.API_BASE_URL, backend.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty(DunkinSettingsManager.API_BASE_URL);
        backend.stop();
    }

    @Test
    public void launchReachesHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);

        List<String> reached = new ArrayList<>();
        Activity screen = null;
        while (intent != null && reached.size() < 12) {
            String name = activityName(app, intent);
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(name + " is not in the build yet (see build-excluded.txt)", e);
            }
            screen = Robolectric.buildActivity(type, intent).setup().get();
            reached.add(name);
            intent = awaitNextStarted(app);
            save(screen, reached.size() + "-" + type.getSimpleName());
        }
        System.out.println("Screens reached: " + reached);
        assertEquals(HOME, screen.getClass().getName());
    }

    /** The class that an intent starts: its component, else the manifest's match for it. */
    private static String activityName(Application app, Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info.activityInfo.name;
    }

    /** Runs the main looper while the app's background calls finish; returns the next activity started. */
    private static Intent awaitNextStarted(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Saves a PNG of the screen as drawn now under target/screens/ (the walk tests use it too). */
    static void save(Activity screen, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = screen.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
