/*
 * Starts an order refresh each time the LiveData gains an active observer. It first emits loading,
 * then either success with the callback's code and result, or error with the throwable.
 */
package o

import androidx.lifecycle.MutableLiveData
import common.ApiCallback

public class OrderRefreshLiveData internal constructor() :
    MutableLiveData<Resource<Any>>() {
    public override fun onActive() {
        super.onActive()
        setValue(Resource.loading(null))
        OrderManager.getInstance().refreshOrder(object : ApiCallback<Any> {
            public override fun complete(code: Int, result: Any?) {
                setValue(Resource.success(code, result))
            }

            public override fun error(throwable: Throwable?) {
                setValue(Resource.error(throwable))
            }
        })
    }
}
