/*
 * Maps a message's default instance and a field number to a registered protobuf extension.
 * getInstance lazily builds one shared catalog through ExtensionCatalogFactory. When
 * useSharedInstance is false, it returns a catalog that is always empty instead.
 */
package app;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionCatalog {
    private static boolean useSharedInstance = true;

    private static volatile ExtensionCatalog instance;

    public static ExtensionCatalog getInstance() {
        if (useSharedInstance == false) {
            return emptyInstance;
        }
        // Double-checked locking: the volatile field is read once outside the lock and again
        // inside it, so concurrent first callers do not each call create.
        ExtensionCatalog localRef = instance;
        if (localRef == null) {
            synchronized (ExtensionCatalog.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = ExtensionCatalogFactory.create();
                }
            }
        }
        return localRef;
    }

    public <ContainingType extends MessageLite> GeneratedMessageLite.GeneratedExtension<ContainingType, ?> getExtension(
            final ContainingType containingTypeDefaultInstance, final int fieldNumber) {
        // Returns null when no extension is registered for the pair, which is always the case for
        // the empty catalog.
        return (GeneratedMessageLite.GeneratedExtension<ContainingType, ?>) registry.get(
                new ExtensionKey(containingTypeDefaultInstance, fieldNumber));
    }

    ExtensionCatalog() {
        registry = new HashMap<>();
    }

    static final ExtensionCatalog emptyInstance = new ExtensionCatalog(true);
    private final Map<ExtensionKey, GeneratedMessageLite.GeneratedExtension<?, ?>> registry;

    /**
     * The flag is ignored; the map is immutable and empty.
     */
    ExtensionCatalog(boolean empty) {
        registry = Collections.emptyMap();
    }

    static final class ExtensionKey {
        ExtensionKey(Object object, int number) {
            this.target = object;
            this.number = number;
        }
        private final Object target;
        private final int number;

        @Override
        public int hashCode() {
            // Uses the identity hash to match the reference check in equals, so two equal but
            // distinct default instances give different keys.
            return System.identityHashCode(target) * ((1 << 16) - 1) + number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey other = (ExtensionKey) obj;
            return target == other.target
                    && number == other.number;
        }
    }
}
