/*
 * Forwards each gift-card action call unchanged to CompoundDispatcher or ActionDispatcher, so
 * callers reach both dispatchers through one object; it keeps no state and adds no checks of its
 * own.
 */
package o

object GiftCardActions {
    fun dispatchCompound(target: ActionTarget, tag: String) {
        CompoundDispatcher.dispatch(target, tag)
    }

    fun cancelForward(target: ActionTarget, tag: String?) {
        ActionDispatcher.cancel(target, tag)
    }

    fun cancelDefault(target: ActionTarget, tag: String?) {
        ActionDispatcher.cancelDefault(target, tag)
    }

    fun cancelAllWith(target: ActionTarget, tag: String?) {
        ActionDispatcher.cancelAll(target, tag)
    }

    fun cancelParcel(target: ActionTarget) {
        ActionDispatcher.cancelWithoutTag(target)
    }

    fun describe(target: ActionTarget) {
        ActionDispatcher.describe(target)
    }
}
