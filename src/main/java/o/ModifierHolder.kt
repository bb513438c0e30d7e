package o

/**
 * One page of reward modifier rules with the service's paging token.
 */
interface ModifierHolder<T> {
    var rewardModifiersData: List<T>?
    var paging: String?
}
