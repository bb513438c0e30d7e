package o;

import android.os.Bundle;

/**
 * The extras helper of Firebase App Indexing's indexable builder, under the name the code calls:
 * putStrings stores the values as a string array under the key (an empty or null list stores
 * nothing).
 */
public final class IndexableExtras {
    private IndexableExtras() {
    }

    public static void putStrings(Bundle extras, String key, String... values) {
        if (values == null || values.length == 0) {
            return;
        }
        extras.putStringArray(key, values);
    }
}
