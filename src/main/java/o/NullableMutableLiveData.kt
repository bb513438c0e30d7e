package o

import androidx.lifecycle.MutableLiveData as ActivityViewModelLazyKtviewModelsfactoryPromise2

/**
 * getValue is widened to nullable T. setValue only delegates.
 */
open class NullableMutableLiveData<T>(value: T): ActivityViewModelLazyKtviewModelsfactoryPromise2<T>(value) {

    override fun getValue(): T? = super.getValue()

    override fun setValue(value: T) {
        super.setValue(value)
    }

}
