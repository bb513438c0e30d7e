package common;

/**
 * Keeps the challenges last loaded for the user.
 */
public final class ChallengesStore {

    private static ChallengesResponse response;

    private ChallengesStore() {
    }

    public static ChallengesResponse getResponse() {
        return current();
    }

    public static ChallengesResponse getChallengesData() {
        return current();
    }

    /** The set response, else the sections of the badges that {@link app.AchievementManager} loaded. */
    private static ChallengesResponse current() {
        o.BadgesResponse badges = app.AchievementManager.getBadges();
        if (response != null || badges == null || badges.getSections() == null) {
            return response;
        }
        ChallengesResponse loaded = new ChallengesResponse();
        loaded.setChallenges(badges.getSections());
        return loaded;
    }

    public static void setResponse(ChallengesResponse challenges) {
        response = challenges;
    }
}
