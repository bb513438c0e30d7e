// Stand-in for the immutable list of the Engage SDK (engage-core internals, not served by any
// registry): builder() collects items, build() gives an unmodifiable copy.
package internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ReadOnlyList {
    private ReadOnlyList() {
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static final class Builder<T> {
        private final List<T> items = new ArrayList<>();

        public Builder<T> add(T item) {
            items.add(item);
            return this;
        }

        public Builder<T> addAll(Collection<? extends T> more) {
            items.addAll(more);
            return this;
        }

        public List<T> build() {
            return Collections.unmodifiableList(new ArrayList<>(items));
        }
    }
}
