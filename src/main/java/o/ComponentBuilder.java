/*
 * Builder that takes a coordinates module and creates the app component from it.
 */
package o;

public final class ComponentBuilder {
    private CoordinatesModule coordinates;

    private ComponentBuilder() {
    }

    ComponentBuilder(BuilderToken token) {
    }

    public final ComponentBuilder setCoordinates(CoordinatesModule module) {
        this.coordinates = module;
        return this;
    }

    public final AppComponent build() {
        CoordinatesModule module = this.coordinates;
        if (module != null) {
            return new AppComponentImpl(module, null);
        }
        // Throws IllegalStateException naming the module class if setCoordinates was never called
        // or was given null.
        throw new IllegalStateException(String.valueOf(CoordinatesModule.class.getCanonicalName()).concat(" must be set"));
    }
}
