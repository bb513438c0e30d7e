package common;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's badges last loaded: their sections and the challenges tied to them.
 */
public final class BadgeRepository {

    /** The badge data of the user. */
    public static class BadgeData {

        private ArrayList<BadgeSection> sections = new ArrayList<>();
        private List<Challenge> challenges = new ArrayList<>();

        public ArrayList<BadgeSection> getSections() {
            return sections;
        }

        public List<Challenge> getChallenges() {
            return challenges;
        }
    }

    private static BadgeData badgeData;

    private BadgeRepository() {
    }

    public static BadgeData getBadgeData() {
        return badgeData;
    }

    public static void setBadgeData(BadgeData data) {
        badgeData = data;
    }
}
