/*
 * Invoking it derives a key from the owner, the saver's result and the name, then hands the
 * owner's application, that key and the value onward.
 */
package o

import android.app.Application

class ApplicationUpdateTask(
    val owner: setMaxValuefoundation_release,
    val saver: ScrollStateCompanionSaver2,
    val name: String,
    val value: String,
) {
    suspend operator fun invoke(scope: AppCoroutineScope) {
        try {
            val application: Application = owner.onTransact
            val key = setMaxValuefoundation_release.asBinder(owner, saver.asInterface(), name)
            setMaxValuefoundation_release.asInterface(owner, application, key, value)
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
