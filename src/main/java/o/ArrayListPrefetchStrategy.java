/*
 * Extends LazyListPrefetchStrategy with one item provider and a null second argument, and reports
 * "kotlin.collections.ArrayList" from asInterface.
 */
package o;

public final class ArrayListPrefetchStrategy extends LazyListPrefetchStrategy {
    @Override // o.LazyListPrefetchStrategy
    public String asInterface() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListPrefetchStrategy(LazyListItemProviderKtrememberLazyListItemProviderLambda11 itemProvider) {
        super(itemProvider, null);
    }
}
