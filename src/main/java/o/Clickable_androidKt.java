/*
 * Builds a new ClickableSemanticsElement from a getDefaultColumnMeasurePolicyannotations value and
 * a preferences DataStore. An instance stores a provider for each; every get or createElement call
 * reads both providers and passes them to the static createElement, which just calls the
 * constructor. create wraps two providers into such an instance.
 */
package o;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class Clickable_androidKt implements CombinedClickableNodeImplclickPointerInput3 {
    private final AndroidWindowInsets<getDefaultColumnMeasurePolicyannotations> annotationsProvider;
    private final AndroidWindowInsets<DataStore<Preferences>> storeProvider;
    
    public Clickable_androidKt(final AndroidWindowInsets<getDefaultColumnMeasurePolicyannotations> annotationsProvider, final AndroidWindowInsets<DataStore<Preferences>> storeProvider) {
        this.annotationsProvider = annotationsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get(){
        return createElement();
    }
    
    public ClickableSemanticsElement createElement() {
        // Each call reads both providers again, annotations first, so no element is reused.
        return createElement(this.annotationsProvider.get(), this.storeProvider.get());
    }
    
    public static Clickable_androidKt create(final AndroidWindowInsets<getDefaultColumnMeasurePolicyannotations> androidWindowInsets, final AndroidWindowInsets<DataStore<Preferences>> androidWindowInsets2) {
        return new Clickable_androidKt(androidWindowInsets, androidWindowInsets2);
    }
    
    public static ClickableSemanticsElement createElement(final getDefaultColumnMeasurePolicyannotations annotations, final DataStore<Preferences> dataStore) {
        return new ClickableSemanticsElement(annotations, dataStore);
    }
}
