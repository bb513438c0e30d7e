package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * kotlinx.coroutines' Dispatchers under the name the bot-defence SDK code imports: asBinder() is the
 * dispatcher for blocking work (Dispatchers.IO).
 */
object getLeftD9Ej5fMannotations {
    @JvmStatic
    fun asBinder(): CoroutineDispatcher = Dispatchers.IO

    /** The main-thread dispatcher (Dispatchers.Main). */
    @JvmStatic
    fun onTransact(): MainCoroutineDispatcher = Dispatchers.Main
}
