package core;

/**
 * Keeps the user's achievements last loaded; none means they must be loaded again.
 */
public final class AchievementDataStore {

    private AchievementDataStore() {
    }

    /** The achievements of the badges that {@link app.AchievementManager} loaded; null before a load. */
    public static Achievements achievements() {
        o.BadgesResponse badges = app.AchievementManager.getBadges();
        return badges == null ? null : new Achievements(badges);
    }

    /** Only clearing is asked for: null forgets the loaded badges, so that they load again. */
    public static void updateAchievements(Achievements updated) {
        if (updated == null) {
            app.AchievementManager.reset();
        }
    }

    public static boolean isRefreshRequired() {
        return app.AchievementManager.getBadges() == null;
    }
}
