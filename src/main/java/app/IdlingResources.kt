/*
 * Holds four named CountingIdlingResource instances that tests can register so they wait while
 * global, checkout or wait work is counted busy.
 */
package app

import androidx.test.espresso.idling.CountingIdlingResource

object IdlingResources {
    @JvmField
    val globalIdling = CountingIdlingResource("GLOBAL")
    @JvmField
    val checkoutIdling = CountingIdlingResource("CHECKOUT")
    @JvmField
    val waitIdling = CountingIdlingResource("WAIT")
    @JvmField
    val waitOneIdling = CountingIdlingResource("WAIT_ONE")

    fun markIdle() {

    }

    fun markBusy() {

    }

    fun markWaitIdle() {

    }

    fun markWaitBusy() {

    }

    fun markCheckoutIdle() {

    }

    fun markCheckoutBusy() {

    }

}
