package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A featured cluster of the home mastheads: its title, link and the items that supply its
 * poster.
 */
public class MastHeadCluster {

    private String title;
    private String link;
    private List<MastHeadItem> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public List<MastHeadItem> getItems() {
        return items;
    }
}
