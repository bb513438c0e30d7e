package common

/** Asked to refresh the store section when the store's DMA state changes. */
interface DmaStoreListener {
    fun updateDmaStoreUi()
}
