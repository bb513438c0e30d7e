package o;

import app.RuntimeChecks;

import java.util.ArrayList;

/**
 * Holds a titled group of items; the list is stored as given, not copied, so it can still change.
 */
public final class OrderSection {
    public final String title;
    public final String subtitle;
    public final ArrayList items;

    public OrderSection(String title, String subtitle, ArrayList items) {
        RuntimeChecks.checkParameterNotNull(title, "");
        RuntimeChecks.checkParameterNotNull(subtitle, "");
        RuntimeChecks.checkParameterNotNull(items, "");
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }
}
