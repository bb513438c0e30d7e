/*
 * Holds one shared DefaultValueSpec, built at class load and returned by getInstance.
 */
package app;

public final class DefaultSpecs {
    private static final ValueSpec<SpecTarget> instance = new DefaultValueSpec(0, 0, null, 7, null);

    public static final ValueSpec<SpecTarget> getInstance() {
        return instance;
    }
}
