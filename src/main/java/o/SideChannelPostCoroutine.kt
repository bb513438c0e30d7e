package o

internal class SideChannelPostCoroutine(
    private val viewModel: MenuViewModel,
    private val items: List<MenuItem>
) {
    public fun invokeSuspend(result: Any?): Any {
        // postValue can be called from any thread; if it runs again before delivery, observers get
        // only the latest list.
        viewModel.getPreparedItems().postValue(items)
        return Unit
    }
}
