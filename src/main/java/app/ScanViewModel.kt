/*
 * Holds scan-screen UI state as LiveData that is created lazily on first access, plus helpers that
 * flatten, search, filter and sort item groups and files. The label is chosen from the session's
 * gift card balances. A special LiveData starts a background task whenever it gains an active
 * observer and publishes loading, success and failure as one-shot events.
 */
package app

import o.SessionManager

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dunkinbrands.otgo.R
import common.SingleEvent
import common.TaskCallback

class ScanViewModel : ViewModel() {
    private val loadingState     = LazyFactory.create { MutableLiveData<Boolean>() }
    private val labelState       = LazyFactory.create { MutableLiveData<String>() }
    /**
     * Starts as false, and resetBalance sets it to true.
     */
    private val balanceState     = LazyFactory.create { MutableLiveData<Boolean>().apply { value = false } }
    private val requestInProgressState = LazyFactory.create { MutableLiveData<Boolean>().apply { value = false } }
    private val refreshState     = LazyFactory.create { MutableLiveData<Boolean>() }

    val loading: MutableLiveData<Boolean> get() = loadingState.getValue()
    val label:   MutableLiveData<String>  get() = labelState.getValue()
    val balance: MutableLiveData<Boolean> get() = balanceState.getValue()
    val requestInProgress: MutableLiveData<Boolean> get() = requestInProgressState.getValue()
    val refreshing: MutableLiveData<Boolean> get() = refreshState.getValue()

    fun flattenItems(collections: ArrayList<ItemGroup>?): MutableList<GroupItem> {
        val items = mutableListOf<GroupItem>()
        // Groups whose items() is null are skipped; items keep the order of their groups.
        collections?.forEach { it.items()?.let { items.addAll(it.toMutableList()) } }
        return items
    }

    fun findByKey(items: List<GroupItem>, identifier: String?): GroupItem? =
        items.firstOrNull { it.key() == identifier }

    fun findFile(identifier: String?, collections: ArrayList<FileEntry>?): FileEntry? =
        collections?.firstOrNull { it.key() == identifier }

    fun filterWithValue(items: List<GroupItem>?): MutableList<GroupItem>? =
        items?.filter { it.details() != null }?.toMutableList()

    /**
     * The sort is stable, so items with equal priority keep their original order.
     */
    fun filterAndSort(items: List<GroupItem>?): List<GroupItem>? =
        items
            ?.filter { it.details() != null }
            ?.sortedByDescending { it.priority() }

    fun updateEarnLabel(context: Context?) {
        val cards = SessionManager.getInstance().getGiftCards()
        if (cards != null) {
            // Example: balances 5.0 and -5.0 sum to 0.0 and give the earn-only label, and an empty
            // list does the same. A null list gives the pay-and-earn label, and a null context
            // leaves the label null.
            label.value = when {
                cards.isNotEmpty() && cards.sumOf { it.balance() } != 0.0 ->
                    context?.getString(R.string.scanPayEarn_lowercase)
                else -> context?.getString(R.string.scanEarn_lowercase)
            }
        } else {
            label.value = context?.getString(R.string.scanPayEarn_lowercase)
        }
    }

    /**
     * Creates a LiveData that runs the background task once it becomes active and
     * publishes the loading, success and failure states of that task.
     */
    fun createBrowserActionsLiveData(): MutableLiveData<SingleEvent<TaskState<Any?>>> {
        return object : MutableLiveData<SingleEvent<out TaskState<out Any?>>>() {
            /**
             * Called on each change from no active observers to some, so the task restarts and
             * Loading is published again each time observers return.
             */
            override fun onActive() {
                super.onActive()
                value = SingleEvent(TaskState.Loading)

                BackgroundTasks.run(object : TaskCallback {
                    override fun complete(taskId: Int, result: Any?) {
                        // Callbacks may arrive on any thread. Setting value this way assumes they
                        // run on the main thread.
                        value = SingleEvent(TaskState.Success(taskId, result))
                    }
                    override fun error(t: Throwable) {
                        value = SingleEvent(TaskState.Failure(t))
                    }
                })
            }
        } as MutableLiveData<SingleEvent<TaskState<Any?>>>
    }

    fun markRequestInProgress() {
        requestInProgress.value = true
    }

    fun resetBalance() {
        balance.value = true
    }
}
