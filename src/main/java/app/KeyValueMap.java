/*
 * Collects string pairs through a nested builder; build hands the builder's own map to the new
 * instance instead of a copy.
 */
package app;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class KeyValueMap {
    final Map<String, String> map;

    KeyValueMap(@NonNull Builder builder) {
        // Later puts on the same builder therefore also show up in maps it has already built.
        this.map = builder.map;
    }

    public static class Builder {
        private Map<String, String> map = new HashMap();

        public Builder put(@NonNull String str, @NonNull String str2) {
            // A repeated key replaces the earlier value, as HashMap does.
            this.map.put(str, str2);
            return this;
        }

        public KeyValueMap build() {
            return new KeyValueMap(this);
        }
    }
}
