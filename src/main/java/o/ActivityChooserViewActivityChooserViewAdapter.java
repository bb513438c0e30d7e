/*
 * Maps two location URL strings to handlers and looks up an entry by string. The constructor fills
 * the routes collection once, so asBinder only queries it. Both handlers pass the request's
 * asBinder() value to getShowDefaultActivity.INSTANCE.onTransact.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityChooserViewActivityChooserViewAdapter implements keyAt {

    private final commonIndexOfValue routes = new commonIndexOfValue();

    public ActivityChooserViewActivityChooserViewAdapter() {
        asInterface();
    }

    @Override
    public commonClear asBinder(String str) {
        // A null string fails here, before the routes collection is queried.
        Intrinsics.checkNotNull(str, "");
        return this.routes.asBinder(str);
    }

    // Registers the locations deep link under both URL schemes.
    private final void asInterface() {
        this.routes.add(new commonClear("exampleapp://locations", new commonIsEmpty(kt -> onTransact(kt))));
        this.routes.add(new commonClear("exampleshop://locations", new commonIsEmpty(kt -> asInterface(kt))));
    }

    private static final UnitResult onTransact(LongSparseArrayKt link) {
        Intrinsics.checkNotNull(link, "");
        getShowDefaultActivity.INSTANCE.onTransact(link.asBinder());
        return UnitResult.INSTANCE;
    }

    private static final UnitResult asInterface(LongSparseArrayKt link) {
        Intrinsics.checkNotNull(link, "");
        // This is identical to onTransact above, so either scheme ends in the same call.
        getShowDefaultActivity.INSTANCE.onTransact(link.asBinder());
        return UnitResult.INSTANCE;
    }
}
