package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dunkinbrands.otgo.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app updater at the foot of the side menu: when the backend's app settings name a current
 * app version above the app's version code, it shows its update button, whose tap opens the
 * store's page of the app. ({@link InAppUpdaterUpToDateTest}: with the app's own version, none.)
 */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdaterJobTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppScreens ui;

    @After
    public void stopBackend() {
        System.clearProperty("stubs.backend.data");
        ui.stop();
    }

    @Test
    public void aNewerVersionInTheSettingsOffersTheUpdateOnTheStorePage() throws Exception {
        // The backend runs on its data with the current app version raised: a release after this one.
        Path data = folder.getRoot().toPath();
        try (Stream<Path> files = Files.list(Paths.get("stubs/backend/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        Path settings = data.resolve("app-settings.json");
        Files.writeString(settings, Files.readString(settings).replace("\"currentAppVersion\": 1", "\"currentAppVersion\": 2"));
        System.setProperty("stubs.backend.data", data.toString());
        ui = new AppScreens();

        Activity home = ui.launchToHome();
        TextView update = updateButton(home);
        assertNotNull("the side menu offers no update", update);
        assertTrue(update.performClick());
        Intent store = ui.awaitNextStarted();
        assertNotNull("the update button opened nothing", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), String.valueOf(store.getData()));
    }

    /**
     * Opens the side menu and waits until its updater has bound its view model's answer; returns
     * the update button if it shows, else null.
     */
    static TextView updateButton(Activity home) throws InterruptedException {
        android.view.View menu = AppScreens.openSideMenu(home);
        AppScreens.await(() -> {
            Fragment updater = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.versionUpdateLayout);
            ViewDataBinding binding = updater != null && updater.isResumed() ? DataBindingUtil.getBinding(updater.requireView()) : null;
            return binding != null && !binding.hasPendingBindings() ? binding : null;
        }, "the side menu's updater is not bound");
        return AppScreens.find(menu, TextView.class, home.getString(R.string.newVersionAvailableTitle));
    }
}
