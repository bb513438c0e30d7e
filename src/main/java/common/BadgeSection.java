package common;

import app.Badge;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A section of badges or challenges, with its title.
 */
public class BadgeSection implements Serializable {

    private String id;
    private String section;
    /** The section's badges, in the order the server gave them. */
    private ArrayList<Badge> badges = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getSection() {
        return section;
    }

    public ArrayList<Badge> getBadges() {
        return badges;
    }

    public void setBadges(ArrayList<Badge> badges) {
        this.badges = badges != null ? badges : new ArrayList<>();
    }
}
