package o;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedHashSetStrategy
extends LazyListPrefetchStrategy {
    public LinkedHashSetStrategy(LazyListItemProviderKtrememberLazyListItemProviderLambda11 factory) {
        super(checked(factory), null);
    }

    private static LazyListItemProviderKtrememberLazyListItemProviderLambda11 checked(LazyListItemProviderKtrememberLazyListItemProviderLambda11 factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        return factory;
    }

    @Override
    public String typeName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
