package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import common.BadgeSection;
import common.Challenge;

/**
 * The user's badges as GET /account-management/v1/badges returns them: titled sections (most
 * recent first, then milestones) and the challenges the badges belong to. Absent keys stay null.
 */
public class BadgesResponse implements Serializable {

    @SerializedName("sections")
    private ArrayList<BadgeSection> sections;

    @SerializedName("challenges")
    private ArrayList<Challenge> challenges;

    public ArrayList<BadgeSection> getSections() {
        return sections;
    }

    public ArrayList<Challenge> getChallenges() {
        return challenges;
    }
}
