package o;

public final class getPrefetchScheduler
extends LazyListPrefetchStrategy {
    public getPrefetchScheduler(LazyListItemProviderKtrememberLazyListItemProviderLambda11 factory) {
        super(checked(factory), null);
    }

    private static LazyListItemProviderKtrememberLazyListItemProviderLambda11 checked(LazyListItemProviderKtrememberLazyListItemProviderLambda11 factory) {
        ExcludeInsets.checkParameterNotNull(factory, "");
        return factory;
    }

    @Override
    public String typeName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
