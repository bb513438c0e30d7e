/*
 * Passes the label "kotlin.collections.HashMap" and key and value providers to accessitemsjd,
 * adding no behavior.
 */
package o;

public final class HashMapSizeStrategy extends accessitemsjd {
    public HashMapSizeStrategy(LazyListItemProviderKtrememberLazyListItemProviderLambda11 keyProvider, LazyListItemProviderKtrememberLazyListItemProviderLambda11 valueProvider) {
        super("kotlin.collections.HashMap", keyProvider, valueProvider, null);
    }
}
