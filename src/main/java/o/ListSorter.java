package o;

import java.util.List;

/**
 * Orders the values of a variety group in place: available values first, then the unavailable
 * ones, each part keeping its order (as common.DonutModifierExt's sortRemoteFirst does for menu
 * modifiers).
 */
public final class ListSorter {

    private ListSorter() {
    }

    public static void sortRemoteFirst(List<? extends OrderItem> values) {
        if (values != null) {
            values.sort((a, b) -> Boolean.compare(a != null && a.isUnavailable(), b != null && b.isUnavailable()));
        }
    }
}
