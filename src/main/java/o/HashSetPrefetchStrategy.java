package o;

public final class HashSetPrefetchStrategy extends LazyListPrefetchStrategy {
    public HashSetPrefetchStrategy(LazyListItemProviderKtrememberLazyListItemProviderLambda11 nestedPrefetchInterface) {
        ExcludeInsets.e1(nestedPrefetchInterface, "");
        super(nestedPrefetchInterface, null);
    }

    @Override
    public String asInterface() {
        // Fixed Kotlin HashSet type name. The constructor always passes null as the second
        // superclass argument.
        return "kotlin.collections.HashSet";
    }
}
