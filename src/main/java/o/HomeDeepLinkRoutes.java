package o;

import shared.HomeNavigator;

/**
 * Deep-link route table for the home screen, looked up by URL string.
 */
public final class HomeDeepLinkRoutes implements keyAt {

    private final commonIndexOfValue routes = new commonIndexOfValue();

    public HomeDeepLinkRoutes() {
        // Routes are registered during construction, so lookups work immediately afterwards.
        asInterface();
    }

    @Override
    public commonClear asBinder(String str) {
        ExcludeInsets.checkNotNull(str, "");
        return this.routes.asBinder(str);
    }

    // Registers the home deep link under both URL schemes.
    private final void asInterface() {
        // Both schemes end in the same call: the link's asBinder() value is passed to
        // HomeNavigator, so the scheme does not change behavior.
        this.routes.add(new commonClear("exampleapp://home", new commonIsEmpty(kt -> asInterface(kt))));
        this.routes.add(new commonClear("exampleshop://home", new commonIsEmpty(kt -> openHomeAlt(kt))));
    }

    private static final UnitResult asInterface(LongSparseArrayKt link) {
        ExcludeInsets.checkNotNull(link, "");
        HomeNavigator.INSTANCE.onTransact(link.asBinder());
        return UnitResult.INSTANCE;
    }

    private static final UnitResult openHomeAlt(LongSparseArrayKt link) {
        ExcludeInsets.checkNotNull(link, "");
        HomeNavigator.INSTANCE.onTransact(link.asBinder());
        return UnitResult.INSTANCE;
    }
}
