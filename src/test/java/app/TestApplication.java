package app;

import android.app.Application;

import androidx.work.Configuration;

import com.ixverix.android.dunkindonuts.DunkinApplication;

/**
 * The manifest's application as the tests run it (robolectric.properties names it). On a device
 * the manifest's start-up provider initializes WorkManager before the app runs; Robolectric creates
 * that provider only when something acquires it, so here WorkManager starts with its default
 * settings when the app first uses it. A test that drives WorkManager's clock
 * ({@link AppScreens.WorkDriver}) initializes it before that.
 */
public class TestApplication extends DunkinApplication implements Configuration.Provider {

    @Override
    public Configuration getWorkManagerConfiguration() {
        // The process that Robolectric names is the app's main one.
        return new Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build();
    }
}
