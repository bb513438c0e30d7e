package common;

import java.util.ArrayList;

/**
 * The user's challenges, grouped in sections.
 */
public class ChallengesResponse {

    private ArrayList<BadgeSection> challenges = new ArrayList<>();

    public ArrayList<BadgeSection> getChallenges() {
        return challenges;
    }

    public void setChallenges(ArrayList<BadgeSection> challenges) {
        this.challenges = challenges;
    }
}
