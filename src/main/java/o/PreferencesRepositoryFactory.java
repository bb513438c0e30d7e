/*
 * Builds a PreferencesRepository around a DataStore taken from an injected provider. Each call to
 * getValue or resolve asks the provider again and returns a new repository.
 */
package o;

import app.ValueFactory;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import javax.inject.Provider;

public final class PreferencesRepositoryFactory implements ValueFactory {
    private final Provider<DataStore<Preferences>> storeProvider;

    @Override
    public Object getValue() {
        return resolve();
    }

    public PreferencesRepositoryFactory(Provider<DataStore<Preferences>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public PreferencesRepository resolve() {
        return create(this.storeProvider.get());
    }

    public static PreferencesRepositoryFactory of(Provider<DataStore<Preferences>> storeProvider) {
        return new PreferencesRepositoryFactory(storeProvider);
    }

    /**
     * The static path for callers that already hold a DataStore; resolve goes through it too.
     */
    public static PreferencesRepository create(DataStore<Preferences> dataStore) {
        return new PreferencesRepository(dataStore);
    }
}
