package o

interface ValueSerializer<T> : findOrComposeLazyListHeader<T>, calculateDistanceTo<T> {
    /**
     * Fixes the descriptor type the inherited interfaces require.
     */
    override val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11
}
