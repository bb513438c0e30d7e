/*
 * Hands out one AppViewModelImpl per provider instance, built on the first get or getViewModel
 * call and returned unchanged afterwards.
 */
package core

class AppViewModelProvider : InstanceProvider {

    private val lazyViewModel: Lazy<AppViewModel> = lazy {
        AppViewModelImpl()
    }

    override fun get(): Any {
        return getViewModel()
    }

    private fun resolveViewModel(): AppViewModel {
        return lazyViewModel.value
    }

    fun getViewModel(): AppViewModel {
        return resolveViewModel()
    }
}
