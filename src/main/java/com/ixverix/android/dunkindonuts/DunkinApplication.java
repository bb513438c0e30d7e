package com.ixverix.android.dunkindonuts;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.worker.AppEngagePublishStatusWorker;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.UUID;

import com.google.android.engage.food.service.AppEngageFoodClient;
import com.google.android.engage.service.AppEngagePublishClient;

import common.DeepLink;
import common.MessageBus;
import common.SessionIdProvider;
import injection.DaggerDunkinComponent;
import injection.DunkinComponent;
import com.ixverix.android.dunkindonuts.util.DunkinModule;
import o.Cryptographer;
import o.PermanentPreferences;
import o.MfaVerification;

/**
 * The application: holds the injection component, the bus and the state that lives as long as the
 * app runs (session id, pending deep link, load flags, locations).
 */
public class DunkinApplication extends Application implements SessionIdProvider {
    /** The running application; set in {@link #onCreate()}. */
    public static DunkinApplication instance;
    /** The application context; set in {@link #onCreate()}. */
    public static Context appContext;

    /** Set by the injection component. */
    public MessageBus bus;

    private DunkinComponent dunkinInjector;
    private String sessionId;
    private DeepLink deepLink = new DeepLink(DeepLink.LinkType.LINK_NONE);
    private app.DeepLinkDispatcher dispatcher;
    private boolean loaded;
    private boolean backBtnClickedFromHomeScreen;
    private boolean tippingToastMessageNewSession;
    private boolean tokenRevoking;
    private boolean maintenanceModeDialogShowing;
    private boolean loggedIn;
    private boolean locationPromptShown;
    private boolean locationOfferFound;
    /** Set on each pause of the app's process (AppLifecycleObserver); nothing resets it. */
    private boolean forceStatusAPI;
    private String userPhoneNumber;
    /** The sign-in in progress (email, tokens, phone) while its MFA step runs; null otherwise. */
    private common.LoginData loginData;
    private String primaryPhone;
    private Location offerLocation;
    private Location lastLocation;
    private Location lastKnownLocation;
    private Calendar customDate;
    private Cryptographer cryptographer;
    private MfaVerification mfaVerification;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private WeakReference<Activity> previousActivity = new WeakReference<>(null);
    /** Number of activities created and not yet destroyed. */
    private int activityStackSize;
    private AppEngagePublishClient appEngagePublishClient;
    private AppEngageFoodClient appEngageFoodClient;

    public static DunkinApplication getInstance() {
        return instance;
    }

    /** The same as {@link #getInstance()}. */
    public static DunkinApplication get() {
        return instance;
    }

    /** The same as {@link #getInstance()}. */
    public static DunkinApplication getSettingsManager() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** Static access under the name Kotlin callers use. */
    public static final class Companion {
        private Companion() {
        }

        public static DunkinApplication getInstance() {
            return instance;
        }

        public static DunkinApplication instance() {
            return instance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // The app's bus and the SDK's bus are the one instance.
        bus = MessageBus.getInstance();
        dunkinInjector = DaggerDunkinComponent.builder().dunkinModule(new DunkinModule(this)).build();
        dunkinInjector.inject(this);
        refreshKountSession(true);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
        DunkinSettingsManager.getInstance();
        // Analytics: the Smartype client starts mParticle.
        o.SmartypeManager.INSTANCE.initialize(this, java.util.EnumSet.of(o.IdentityType.ID_MPARTICLE));
    }

    // --- injection

    public DunkinComponent getDunkinInjector() {
        return dunkinInjector;
    }

    public DunkinComponent getComponent() {
        return dunkinInjector;
    }

    public DunkinComponent getAppComponent() {
        return dunkinInjector;
    }

    // --- session

    /** The id of this app session, sent with the calls that the backend ties to a session. */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Starts a new session id when asked to, or when there is none yet. */
    public void refreshKountSession(boolean force) {
        if (force || sessionId == null) {
            sessionId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    // --- App Engage (the featured and reorder clusters the device's launcher surfaces show)

    /** The client that publishes the featured cluster; made on first use. */
    public AppEngagePublishClient getAppEngagePublishClient() {
        if (appEngagePublishClient == null) {
            appEngagePublishClient = new AppEngagePublishClient(this);
        }
        return appEngagePublishClient;
    }

    /** The client that publishes the reorder cluster; made on first use. */
    public AppEngageFoodClient getAppEngageFoodClient() {
        if (appEngageFoodClient == null) {
            appEngageFoodClient = new AppEngageFoodClient(this);
        }
        return appEngageFoodClient;
    }

    /**
     * Keeps the last publish status of a client's cluster ("AppEngagePublishClient": featured,
     * "AppEngageFoodClient": reorder) in the permanent preferences, and has the status worker
     * report it to that client.
     */
    public void publishClientStatus(String clientType, int status) {
        if ("AppEngagePublishClient".equals(clientType)) {
            new PermanentPreferences(this).setInt("featuredClusterPublishStatus", status);
        } else if ("AppEngageFoodClient".equals(clientType)) {
            new PermanentPreferences(this).setInt("reorderClusterPublishStatus", status);
        }
        // Home saves a status several times while it loads: a new request replaces one still waiting
        // for the same client, which gets one report of the status kept last (read when it runs).
        WorkManager.getInstance(this).enqueueUniqueWork(clientType, ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(AppEngagePublishStatusWorker.class)
                .setInputData(new Data.Builder().putString(AppEngagePublishStatusWorker.PUBLISH_CLIENT_TYPE_KEY, clientType).build())
                .build());
    }

    /** Deletes the published reorder cluster; once deleted its status is 1 (nothing published). */
    public void deleteGoogleCubeReorderCluster() {
        getAppEngageFoodClient().deleteReorderCluster().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                publishClientStatus("AppEngageFoodClient", 1);
            }
        });
    }

    /** The cryptographer the user manager hands on with the user data; null until one is set. */
    public Cryptographer getCryptographer() {
        return cryptographer;
    }

    public void setCryptographer(Cryptographer cryptographer) {
        this.cryptographer = cryptographer;
    }

    /** The multi-factor verification of the sign-in in progress, or null when there is none. */
    public MfaVerification getMfaVerification() {
        return mfaVerification;
    }

    public void setMfaVerification(MfaVerification mfaVerification) {
        this.mfaVerification = mfaVerification;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isTokenRevoking() {
        return tokenRevoking;
    }

    public void setIsTokenRevoking(boolean tokenRevoking) {
        this.tokenRevoking = tokenRevoking;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public common.LoginData getLoginData() {
        return loginData;
    }

    public void setLoginData(common.LoginData loginData) {
        this.loginData = loginData;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    // --- launch state

    /** True once the launcher has loaded what the home screen needs. */
    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** True when the launcher is shown again because the user went back from the home screen. */
    public boolean isBackBtnClickedFromHomeScreen() {
        return backBtnClickedFromHomeScreen;
    }

    public void setBackBtnClickedFromHomeScreen(boolean backBtnClickedFromHomeScreen) {
        this.backBtnClickedFromHomeScreen = backBtnClickedFromHomeScreen;
    }

    public boolean isForceStatusAPI() {
        return forceStatusAPI;
    }

    public void setForceStatusAPI(boolean forceStatusAPI) {
        this.forceStatusAPI = forceStatusAPI;
    }

    public boolean isTippingToastMessageNewSession() {
        return tippingToastMessageNewSession;
    }

    public void setTippingToastMessageNewSession(boolean tippingToastMessageNewSession) {
        this.tippingToastMessageNewSession = tippingToastMessageNewSession;
    }

    public boolean isMaintenanceModeDialogShowing() {
        return maintenanceModeDialogShowing;
    }

    public void setMaintenanceModeDialogShowing(boolean showing) {
        this.maintenanceModeDialogShowing = showing;
    }

    public boolean isFirstTimeUser() {
        return DunkinSettingsManager.getInstance().isFirstTime();
    }

    // --- features

    public boolean isOrderingEnabled() {
        return DunkinSettingsManager.getInstance().isOrderingEnabled();
    }

    /** Favourite orders are reordered, so they follow ordering. */
    public boolean isFavoritesEnabled() {
        return isOrderingEnabled();
    }

    // --- deep link

    /** The deep link waiting to be shown; its type is LINK_NONE when there is none. */
    public DeepLink getDeepLink() {
        return deepLink;
    }

    /** The same as {@link #getDeepLink()}. */
    public DeepLink getDeeplink() {
        return deepLink;
    }

    public void setDeepLink(DeepLink deepLink) {
        this.deepLink = deepLink != null ? deepLink : new DeepLink(DeepLink.LinkType.LINK_NONE);
    }

    /** Opens the screens of incoming links; null until one is set. */
    public app.DeepLinkDispatcher getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(app.DeepLinkDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    // --- location

    public Location getOfferLocation() {
        return offerLocation;
    }

    public void setOfferLocation(Location offerLocation) {
        this.offerLocation = offerLocation;
    }

    public boolean isLocationOfferFound() {
        return locationOfferFound;
    }

    public void setLocationOfferFound() {
        this.locationOfferFound = true;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void setLastKnownLocation(Location lastKnownLocation) {
        this.lastKnownLocation = lastKnownLocation;
    }

    /** Forgets the locations kept from earlier, so the next fix is taken afresh. */
    public void resetOldLoc() {
        lastLocation = null;
        lastKnownLocation = null;
    }

    /** False once the user has been asked for location access. */
    public boolean shouldRequestLocation() {
        return !locationPromptShown;
    }

    public void setLocationPromptShown(boolean shown) {
        this.locationPromptShown = shown;
    }

    // --- time

    /** The date the app runs at instead of now, when one is set for testing. */
    public Calendar getCustomDate() {
        return customDate;
    }

    public void setCustomDate(Calendar customDate) {
        this.customDate = customDate;
    }

    // --- activities

    /** The activity that was in front before the current one. */
    public Activity getPreviousActivity() {
        return previousActivity.get();
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** Number of the app's activities that are alive (created and not yet destroyed). */
    public int getActivityStackSize() {
        return activityStackSize;
    }

    private final class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Activity current = currentActivity.get();
            if (current != activity) {
                previousActivity = new WeakReference<>(current);
                currentActivity = new WeakReference<>(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStackSize++;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activityStackSize > 0) {
                activityStackSize--;
            }
        }
    }
}
