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

    /** Set data, else the badges that {@link app.AchievementManager} loaded; null before a load. */
    public static BadgeData getBadgeData() {
        o.BadgesResponse badges = app.AchievementManager.getBadges();
        if (badgeData != null || badges == null) {
            return badgeData;
        }
        BadgeData loaded = new BadgeData();
        if (badges.getSections() != null) {
            loaded.sections = badges.getSections();
        }
        if (badges.getChallenges() != null) {
            loaded.challenges = badges.getChallenges();
        }
        return loaded;
    }

    public static void setBadgeData(BadgeData data) {
        badgeData = data;
    }
}
