/*
 * Declares a result callback with success and error branches that each return a Boolean.
 */
package app

interface ResultHandler : Handle {

    fun handle(): Boolean

    fun handleError(throwable: Throwable): Boolean
}
