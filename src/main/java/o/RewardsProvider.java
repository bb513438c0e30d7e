package o;

import android.content.Context;

/**
 * The tracker of the user's rewards session.
 */
public final class RewardsProvider {

    /** Tracks the rewards session of the signed-in user. */
    public static class Tracker {

        private final Session session = new Session();

        public Session getSession() {
            return session;
        }
    }

    /** The user's rewards session: the points it knows of. */
    public static class Session {

        private Object points;

        public void refresh(Context context, boolean force) {
        }

        public void setPoints(Object points) {
            this.points = points;
        }

        public void setPoints(Context context, Object points) {
            this.points = points;
        }
    }

    public static final Tracker tracker = new Tracker();

    private RewardsProvider() {
    }
}
