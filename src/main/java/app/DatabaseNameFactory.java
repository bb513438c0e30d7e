/*
 * Serves the event store's database name as a shared value source: getValue and toStringValue both
 * end at getDatabaseValue, which passes the EventStoreDefaults name through
 * ProvisionChecks.checkNotNull.
 */
package app;

import common.ValueSource;

public final class DatabaseNameFactory implements ValueSource {
    /**
     * The holder class creates INSTANCE only when getInstance first touches it.
     */
    static final class Holder {
        private static final DatabaseNameFactory INSTANCE = new DatabaseNameFactory();
    }

    @Override
    public Object getValue() {
        return toStringValue();
    }

    public String toStringValue() {
        return getDatabaseValue();
    }

    public static String getDatabaseValue() {
        return ProvisionChecks.checkNotNull(EventStoreDefaults.getDatabaseName());
    }

    public static DatabaseNameFactory getInstance() {
        return DatabaseNameFactory.Holder.INSTANCE;
    }
}
