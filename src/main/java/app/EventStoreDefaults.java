/*
 * Static providers of event store configuration, each tagged with @NamedValue: default settings,
 * the schema version from StoreSchema, the database file name and the app package name.
 */
package app;

import android.content.Context;

public abstract class EventStoreDefaults {

    static EventStoreSettings getInstance(){
        return EventStoreSettings.DEFAULT;
    }

    @NamedValue(name="SCHEMA_VERSION")
    static int getSchemaVersion() {
        return StoreSchema.VERSION;
    }

    @NamedValue(name="SQLITE_DB_NAME")
    static String getDatabaseName() {
        return "com.google.android.datatransport.events";
    }

    @NamedValue(name="PACKAGE_NAME")
    @SingletonScope
    static String getPackageName(Context appContext) {
        return appContext.getPackageName();
    }
}
