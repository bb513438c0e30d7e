package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Provides a factory and cache of {@link Schema} instances.
 *
 * <p>
 * Thread-safe.
 *
 */
final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    
    /**
     * One schema per message class, shared by all threads once stored.
     */
    private final ConcurrentMap<Class<?>, Schema<?>> schemas =
            new ConcurrentHashMap<>();
    private final SchemaFactory factory = new DefaultSchemaFactory();


    private SchemaRegistry() {
        // Singleton.
    }

    /**
     * Returns the cached singleton instance of SchemaRegistry.
     *
     * @return the singleton instance.
     */
    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a {@link Schema} instance for the specified {@link Class}
     * message type.
     *
     * <p>If the {@link Schema} instance has not been previously created, a
     * new instance is created from factory.
     *
     * @param type target message {@link Class} for which to obtain a schema instance.
     * @return {@link Schema} instance for the specified type.
     */
    @SuppressWarnings("unchecked")
    public <T> Schema<T> getSchema(Class<T> type) {
        // A null type is rejected before touching the map, which does not accept null keys.
        Intrinsics.checkNotNull(type, "messageType");

        // Optimistically get schema. Should be the common case.
        Schema<T> schema = (Schema<T>) schemas.get(type);
        // Two threads can both miss here and each build a schema. putIfAbsent keeps the first one
        // registered, and the loser discards its own, so every caller shares one instance per
        // class.
        if (schema == null) {
            // Not found, get from factory.
            schema = factory.createSchema(type);
            // Race condition check. Should be rare.
            final Schema<?> previous = registerSchema(type, schema);
            if (previous != null) {
                // Another schema was registered first; use that one.
                schema = (Schema<T>) previous;
            }
        }
        return schema;
    }

    /**
     * Returns a {@link Schema} instance for the specified message object.
     *
     * <p>If the {@link Schema} instance has not been previously created, a
     * new instance is created from a factory.
     *
     * @param message the message instance for which to obtain a schema instance.
     * @return {@link Schema} instance for the specified message object.
     */
    public <T> Schema<T> getSchema(T message) {
        // Java generics don't let us express that message will be of type T
        // so just cast it. Suppression is safe because a message object of a
        // specific Class<T> will necessarily be cached under the same class key.
        @SuppressWarnings("unchecked")
        final Class<T> type = (Class<T>) message.getClass();
        // Keyed by the runtime class, so a subclass instance gets the subclass's schema; a null
        // message throws from getClass.
        return getSchema(type);
    }

    /**
     * Registers a {@link Schema} instance for a specific message type unless one is
     * already registered.
     *
     * @param messageType message type for which a new {@link Schema} instance
     * can be built.
     * @param schema {@link Schema} instance to register.
     * @return previous entry, or {@code null} if the given schema was registered.
     */
    public Schema<?> registerSchema(Class<?> messageType,
                                    Schema<?> schema) {
        Intrinsics.checkNotNull(messageType, "messageType");
        Intrinsics.checkNotNull(schema, "schema");
        // Never replaces an existing entry: returns the schema already registered, or null when
        // this one was stored.
        return schemas.putIfAbsent(messageType, schema);
    }
    
}
