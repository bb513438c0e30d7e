package app;

/**
 * One option of a filter list (see {@link FilterAdapter}): its id, its name, and whether it is
 * selected.
 */
public class FilterOption implements OptionItem {
    private final String id;
    private final String name;
    private boolean selected;

    public FilterOption(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
