/*
 * A LazyListPrefetchStrategy subclass whose asInterface reports kotlin.collections.HashSet. It
 * passes its null-checked argument to the parent constructor, with null as the second argument.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class HashSetPrefetchStrategy extends LazyListPrefetchStrategy {
    public HashSetPrefetchStrategy(LazyListItemProviderKtrememberLazyListItemProviderLambda11 nestedPrefetchInterface) {
        super(checked(nestedPrefetchInterface), null);
    }

    /**
     * The null check sits in a helper because Java allows no statement before super(...). A null
     * argument throws before the parent constructor runs.
     */
    private static LazyListItemProviderKtrememberLazyListItemProviderLambda11 checked(LazyListItemProviderKtrememberLazyListItemProviderLambda11 nestedPrefetchInterface) {
        Intrinsics.checkNotNullParameter(nestedPrefetchInterface, "");
        return nestedPrefetchInterface;
    }

    @Override
    public String asInterface() {
        return "kotlin.collections.HashSet";
    }
}
