package o;

public final class getPrefetchScheduler
extends LazyListPrefetchStrategy {
    public getPrefetchScheduler(LazyListItemProviderKtrememberLazyListItemProviderLambda11 factory) {
        ExcludeInsets.checkParameterNotNull(factory, "");
        super(factory, null);
    }

    @Override
    public String typeName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
