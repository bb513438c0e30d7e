/*
 * Backs a terms screen: it asks DunkinSettingsManager for documents, records acceptance through
 * UserManager and signs out through LoginManager. Each async callback posts into one of four
 * lazily created MutableLiveData stores: a Boolean and a Throwable for documents, and a Boolean
 * and a Throwable for acceptance. The view reads them back as read-only LiveData. Each result
 * field resolves to the same object as its store field, so observers see exactly what the
 * callbacks post.
 */
package app

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import common.ApiCallback
import common.LoginManager
import o.UserManager

class TermsViewModel : ViewModel() {
    private val booleanStore: MutableLiveData<Boolean> by lazy { newBooleanStore() }
    /**
     * Resolves through booleanResultOf to booleanStore itself, so this is an alias rather than a
     * second LiveData, and touching it also creates booleanStore.
     */
    private val booleanResult: MutableLiveData<Boolean> by lazy { booleanResultOf(this) }
    private val throwableStore: MutableLiveData<Throwable> by lazy { newThrowableStore() }
    private val throwableResult: MutableLiveData<Throwable> by lazy { throwableResultOf(this) }
    private val booleanStubStore: MutableLiveData<Boolean> by lazy { newBooleanStubStore() }
    /**
     * Aliased the same way as booleanResult: this is booleanStubStore, which acceptTerms fills.
     */
    private val booleanStubResult: MutableLiveData<Boolean> by lazy { booleanStubResultOf(this) }
    private val throwableStubStore: MutableLiveData<Throwable> by lazy { newThrowableStubStore() }
    private val throwableStubResult: MutableLiveData<Throwable> by lazy { throwableStubResultOf(this) }

    companion object {
        private fun newBooleanStore(): MutableLiveData<Boolean> {
            return MutableLiveData()
        }

        private fun newThrowableStore(): MutableLiveData<Throwable> {
            return MutableLiveData()
        }

        private fun newBooleanStubStore(): MutableLiveData<Boolean> {
            return MutableLiveData()
        }

        private fun newThrowableStubStore(): MutableLiveData<Throwable> {
            return MutableLiveData()
        }

        private fun booleanResultOf(enabled: TermsViewModel): MutableLiveData<Boolean> =
            enabled.booleanStoreValue()

        private fun throwableResultOf(enabled: TermsViewModel): MutableLiveData<Throwable> =
            enabled.throwableStoreValue()

        private fun booleanStubResultOf(enabled: TermsViewModel): MutableLiveData<Boolean> =
            enabled.booleanStubStoreValue()

        private fun throwableStubResultOf(enabled: TermsViewModel): MutableLiveData<Throwable> =
            enabled.throwableStubStoreValue()

        /**
         * These public accessors return the mutable stores, so any caller holding the view model
         * can post into what its observers see.
         */
        fun booleanStubStoreOf(enabled: TermsViewModel): MutableLiveData<Boolean> =
            enabled.booleanStubStoreValue()

        fun throwableStubStoreOf(enabled: TermsViewModel): MutableLiveData<Throwable> =
            enabled.throwableStubStoreValue()

        fun booleanStoreOf(enabled: TermsViewModel): MutableLiveData<Boolean> =
            enabled.booleanStoreValue()

        fun throwableStoreOf(enabled: TermsViewModel): MutableLiveData<Throwable> =
            enabled.throwableStoreValue()
    }

    private fun booleanStoreValue(): MutableLiveData<Boolean> {
        return this.booleanStore
    }

    private fun throwableStoreValue(): MutableLiveData<Throwable> {
        return this.throwableStore
    }

    private fun booleanStubStoreValue(): MutableLiveData<Boolean> {
        return this.booleanStubStore
    }

    private fun throwableStubStoreValue(): MutableLiveData<Throwable> {
        return this.throwableStubStore
    }

    /**
     * Typed as LiveData so observers cannot set values through this getter, though the object
     * returned is still the mutable store.
     */
    fun booleanLiveData(): LiveData<Boolean> {
        return this.booleanResult
    }

    fun throwableLiveData(): LiveData<Throwable> {
        return this.throwableResult
    }

    fun booleanStubLiveData(): LiveData<Boolean> {
        return this.booleanStubResult
    }

    fun throwableStubLiveData(): LiveData<Throwable> {
        return this.throwableStubResult
    }

    /**
     * Success posts true whatever code and result the callback carries, and failure posts the
     * Throwable to the separate error store. postValue hands the value to the main thread, so if
     * two posts land before it runs, observers see only the last.
     */
    fun retrieveDocuments() {
        DunkinSettingsManager.Companion.getInstance()
            .retrieveDocuments(object : ApiCallback<Any?> {
                override fun complete(code: Int, result: Any?) {
                    booleanStoreOf(this@TermsViewModel).postValue(true)
                }

                override fun error(t: Throwable) {
                    throwableStoreOf(this@TermsViewModel).postValue(t)
                }
            })
    }

    /**
     * Signs the member out, then finishes the activity on success and on error alike, so a failed
     * sign-out never keeps the screen open.
     */
    fun finishOnComplete(activity: Activity) {
        LoginManager.getInstance().logout(object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                activity.finish()
            }

            override fun error(t: Throwable) {
                activity.finish()
            }
        })
    }

    /**
     * Mirrors retrieveDocuments but writes to the stub pair, so observers of booleanLiveData never
     * see acceptance results, and the reverse.
     */
    fun acceptTerms() {
        UserManager.getInstance().putTermsAccepted(true, object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                booleanStubStoreOf(this@TermsViewModel).postValue(true)
            }

            override fun error(t: Throwable) {
                throwableStubStoreOf(this@TermsViewModel).postValue(t)
            }
        })
    }
}
