package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A product hidden behind a password, with the options it unlocks.
 */
public class MysteryProduct {

    private String id;
    private List<Object> options = new ArrayList<>();

    public String getId() {
        return id;
    }

    public List<Object> getOptions() {
        return options;
    }
}
