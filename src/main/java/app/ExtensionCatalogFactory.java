package app;

/** Makes the shared {@link ExtensionCatalog}: a new catalog over an empty registry. */
final class ExtensionCatalogFactory {
    private ExtensionCatalogFactory() {
    }

    static ExtensionCatalog create() {
        return new ExtensionCatalog();
    }
}
