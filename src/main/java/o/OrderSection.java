/*
 * Holds a section's title, subtitle and item list. The constructor rejects null for each and keeps
 * the list reference exactly as given.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OrderSection {
    public final String title;
    public final String subtitle;
    public final ArrayList items;

    public OrderSection(String title, String subtitle, ArrayList items) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        Intrinsics.checkNotNullParameter(items, "");
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }
}
