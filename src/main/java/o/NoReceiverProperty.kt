package o

interface NoReceiverProperty<V> : FlowLayoutOverflowOverflowType<V>, ContextualFlowLayoutKtContextualFlowColumnmeasurePolicy1<V> {

    fun get(): V

    val delegate: Any?

    override val getter: Getter<V>

    /**
     * This is the narrower type of getter, which overrides the inherited property above.
     */
    interface Getter<V> : FlowLayoutOverflowOverflowType.onTransact<V>, ContextualFlowLayoutKtContextualFlowColumnmeasurePolicy1<V>
}
