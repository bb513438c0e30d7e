/*
 * Runs menu work in background coroutines and exposes the results as read-only LiveData. Each
 * public method launches a job on the scope and delegates to the presenter. Loaders pass it the
 * backing MutableLiveData, and loadItems passes each product from a MenuResponse tree. Under the
 * SupervisorJob, one failed job is logged without cancelling the others.
 */
package o

import common.MenuEntry

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import common.ExceptionLogger
import common.AppLogger

class SubMenuBuilder(private val context: Context) {

    /**
     * Built once from the builder's Context, and shared by every launched job.
     */
    private val presenter: OnViewAttachedListener = OnViewAttachedListener(context)

    private val menus: MutableLiveData<List<MenuEntry>> = MutableLiveData()

    private val names: MutableLiveData<List<String>> = MutableLiveData()

    // Failures inside launched jobs are only logged
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob()
            .plus(Dispatchers.IO)
            .plus(CoroutineExceptionHandler { _, throwable ->
                AppLogger.log("MenuItemUtil : ", "Caught $throwable")
            })
    )

    fun getMenuList(): LiveData<List<MenuEntry>> {
        return menus
    }

    fun getNameList(): LiveData<List<String>> {
        return names
    }

    fun refreshMenu() {
        try {
            // The catch only covers failures to launch, because exceptions thrown inside the job
            // go to the scope's CoroutineExceptionHandler.
            scope.launch(Dispatchers.IO) {
                presenter.clearMenu()
            }
        } catch (e: Exception) {
            ExceptionLogger.logException(e)
        }
    }

    fun submitMenu(name: String) {
        try {
            scope.launch(Dispatchers.IO) {
                presenter.submitMenu(name)
            }
        } catch (e: Exception) {
            ExceptionLogger.logException(e)
        }
    }

    /**
     * Returns before the lookup runs, and unlike refreshMenu it has no try/catch, so errors reach
     * only the scope's handler.
     */
    fun fetchSuggestions(id: Int) {
        scope.launch(Dispatchers.IO) {
            presenter.loadSuggestions(names, id)
        }
    }

    fun loadMenu(menuLevel: String) {
        scope.launch(Dispatchers.IO) {
            presenter.loadMenuItems(menus, menuLevel)
        }
    }

    /**
     * updateCount finishes before any product is added, since both run in one job. With one
     * relation holding two products, addMenuItem runs twice with the same section and relation
     * names. A null parents or groups skips every call, and null categories, relations or items
     * count as empty.
     */
    fun loadItems(parents: MenuResponse?, siteId: Int) {
        scope.launch(Dispatchers.IO) {
            presenter.updateCount(siteId)
            parents?.groups
                ?.flatMap { it.categories ?: emptyList() }
                ?.flatMap { it.itemOptions }
                ?.map { section ->
                    section.relations?.forEach { relation ->
                        relation.items?.forEach { product ->
                            presenter.addMenuItem(context, section.name ?: "", relation.name ?: "", product)
                        }
                    }
                }
        }
    }
}
