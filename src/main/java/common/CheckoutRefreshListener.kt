package common

/** Told when the user pulls the checkout screen to refresh it. */
interface CheckoutRefreshListener {
    fun onPullRefresh()
}
