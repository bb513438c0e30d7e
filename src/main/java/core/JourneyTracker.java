package core;

import android.content.Context;

import common.AnalyticsTracker;
import o.FlowStateManager;

/**
 * Tracks a user journey (a flow with a start and an end, such as the e-mail enrollment) as
 * analytics events: started, completed or abandoned. After sign-in it lets the next step wait
 * until the user's state has been loaded.
 */
public final class JourneyTracker {

    /** The journeys the screens track, with the ids their events carry. */
    public enum Journey {
        EMAIL_ENROLLMENT("email_enrollment");

        public final String id;

        Journey(String id) {
            this.id = id;
        }
    }

    private final Context context;

    private JourneyTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static JourneyTracker with(Context context) {
        return new JourneyTracker(context);
    }

    public void startJourney(String journeyId) {
        AnalyticsTracker.send("journey_start", journeyId);
    }

    public void completeJourney(String journeyId) {
        AnalyticsTracker.send("journey_complete", journeyId);
    }

    public void abandonJourney(Journey journey) {
        AnalyticsTracker.send("journey_abandon", journey.id);
    }

    /** Runs {@code next} once the signed-in user's state is ready. */
    public void syncUser(Context context, Runnable next) {
        FlowStateManager.getInstance(context).runWhenReady(context, next);
    }
}
