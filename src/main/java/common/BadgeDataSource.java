package common;

/**
 * Source of the challenges shown on the badge lists.
 */
public final class BadgeDataSource {

    private BadgeDataSource() {
    }

    /** The challenges last loaded, or null when none were. */
    public static ChallengesResponse fetchChallenges() {
        return ChallengesStore.getResponse();
    }
}
