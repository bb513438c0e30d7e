/*
 * Holds an id, a label, a list of items and an attribute map, and keeps the passed list and map
 * objects themselves rather than copies.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageKtImagesemantics11 {
    public final HashMap attributes;
    public final String id;
    public final ArrayList items;
    public final String label;

    public ImageKtImagesemantics11(String id, String label, ArrayList items, HashMap attributes) {
        this.id = id;
        this.label = label;
        this.items = items;
        this.attributes = attributes;
    }
}
