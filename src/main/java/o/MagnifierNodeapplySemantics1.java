/*
 * Bundles the display settings for one item into public final fields: text values, layout
 * integers, state flags, a listener, a timeout and two lists. The constructor rejects null for
 * most object parameters through Intrinsics checks, then assigns each stored value unchanged. An
 * instance therefore carries exactly what the caller passed and exposes it directly, without
 * getters.
 */
package o;

import java.util.ArrayList;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class MagnifierNodeapplySemantics1 {
    public final String name;
    /**
     * rows, columns, flags and index are stored without range checks, so zero or negative values
     * are kept as they are given.
     */
    public final int rows;
    public final int columns;
    public final int flags;
    public final String title;
    public final boolean enabled;
    /**
     * Code that reads title, entry, count or listener must handle null, because the constructor
     * lets null through for these.
     */
    public final getClipEntry entry;
    public final Integer count;
    public final String label;
    public final int index;
    public final String caption;
    public final String hintText;
    public final String prefix;
    public final String innerPrefix;
    public final boolean infocus;
    public final boolean live;
    public final boolean ok;
    public final boolean selected;
    public final boolean hovered;
    public final boolean focused;
    public final boolean pressed;
    public final setPlatformMagnifierFactory listener;
    public final String iconText;
    public final long timeoutMillis;
    public final boolean dismissible;
    public final boolean todayVisibility;
    /**
     * Both lists are kept by reference and not copied, so changes made by the caller after
     * construction show through every holder; final only stops the field from being reassigned.
     */
    public final ArrayList items;
    public final ArrayList interceptors;

    /**
     * title, entry, count and listener are not null-checked, unlike the other
     * object parameters. count is a boxed Integer, while index is a plain int. timeoutMillis is
     * stored without a range check, so zero or negative values pass through.
     */
    public MagnifierNodeapplySemantics1(String name, int rows, int columns, int flags, String title, boolean enabled, getClipEntry entry, Integer count, String label, int index, String caption, String hintText, String prefix, String innerPrefix, String subtitle, String sublabel, String summaryText, String description, String footer, String badgeText, String contentDescription, boolean infocus, boolean live, boolean ok, boolean selected, boolean hovered, boolean focused, boolean pressed, setPlatformMagnifierFactory listener, String iconText, long timeoutMillis, boolean dismissible, boolean todayVisibility, ArrayList items, ArrayList interceptors) {
        // Every check runs before the first assignment, so a null argument throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(label, "");
        Intrinsics.checkNotNullParameter(caption, "");
        Intrinsics.checkNotNullParameter(hintText, "");
        Intrinsics.checkNotNullParameter(prefix, "");
        Intrinsics.checkNotNullParameter(innerPrefix, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        Intrinsics.checkNotNullParameter(sublabel, "");
        Intrinsics.checkNotNullParameter(summaryText, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(footer, "");
        Intrinsics.checkNotNullParameter(badgeText, "");
        Intrinsics.checkNotNullParameter(contentDescription, "");
        Intrinsics.checkNotNullParameter(iconText, "");
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(interceptors, "");
        Intrinsics.checkNotNullExpressionValue((Object) UUID.randomUUID().toString(), "");
        this.name = name;
        this.rows = rows;
        this.columns = columns;
        this.flags = flags;
        this.title = title;
        this.enabled = enabled;
        this.entry = entry;
        this.count = count;
        this.label = label;
        this.index = index;
        this.caption = caption;
        this.hintText = hintText;
        this.prefix = prefix;
        this.innerPrefix = innerPrefix;
        this.infocus = infocus;
        this.live = live;
        this.ok = ok;
        this.selected = selected;
        this.hovered = hovered;
        this.focused = focused;
        this.pressed = pressed;
        this.listener = listener;
        this.iconText = iconText;
        this.timeoutMillis = timeoutMillis;
        this.dismissible = dismissible;
        this.todayVisibility = todayVisibility;
        this.items = items;
        this.interceptors = interceptors;
    }
}
