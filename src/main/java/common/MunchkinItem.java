package common;

/**
 * A Munchkin flavour that can be picked.
 */
public class MunchkinItem {

    private String id;
    private String name;
    private String labelKey;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabelKey() {
        return labelKey;
    }
}
