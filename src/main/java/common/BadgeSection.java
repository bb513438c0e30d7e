package common;

import java.io.Serializable;

/**
 * A section of badges or challenges, with its title.
 */
public class BadgeSection implements Serializable {

    private String id;
    private String section;

    public String getId() {
        return id;
    }

    public String getSection() {
        return section;
    }
}
