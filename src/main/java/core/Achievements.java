package core;

import java.util.ArrayList;
import java.util.List;

import common.BadgeSection;
import common.Challenge;

/**
 * The user's achievements: the badge categories and the challenges.
 */
public class Achievements {

    private List<BadgeSection> badgeCategories = new ArrayList<>();
    private List<Challenge> challenges = new ArrayList<>();

    public Achievements() {
    }

    /** The badges' sections and challenges as the badges call returned them. */
    Achievements(o.BadgesResponse badges) {
        if (badges.getSections() != null) {
            badgeCategories = badges.getSections();
        }
        if (badges.getChallenges() != null) {
            challenges = badges.getChallenges();
        }
    }

    public List<BadgeSection> badgeCategories() {
        return badgeCategories;
    }

    public List<Challenge> challenges() {
        return challenges;
    }
}
