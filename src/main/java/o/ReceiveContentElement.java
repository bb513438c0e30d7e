/*
 * Holder of a required name, an optional string value and a list of items; only name is checked to
 * be non-null.
 */
package o;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveContentElement {
    public final String value;
    public final ArrayList items;
    public final String name;

    public ReceiveContentElement(String name, String value, ArrayList items) {
        Intrinsics.checkNotNullParameter(name, "");
        this.name = name;
        this.value = value;
        this.items = items;
    }
}
