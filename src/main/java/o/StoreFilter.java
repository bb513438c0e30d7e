package o;

import java.io.Serializable;

/**
 * A filter of the store search, such as drive-through or mobile ordering, and whether it is on.
 */
public class StoreFilter implements Serializable {

    private String key;
    private String name;
    private boolean checked;
    /** Scratch flag of the store lists' filtering: set while a store is checked against it. */
    private transient boolean matched;

    public StoreFilter() {
    }

    public StoreFilter(String key, String name, boolean checked) {
        this.key = key;
        this.name = name;
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }
}
