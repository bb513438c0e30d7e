package core;

/**
 * Keeps the user's achievements last loaded; none means they must be loaded again.
 */
public final class AchievementDataStore {

    private static Achievements achievements;

    private AchievementDataStore() {
    }

    public static Achievements achievements() {
        return achievements;
    }

    public static void updateAchievements(Achievements updated) {
        achievements = updated;
    }

    public static boolean isRefreshRequired() {
        return achievements == null;
    }
}
