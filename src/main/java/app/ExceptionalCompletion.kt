/*
 * Pairs a failure cause with a handled flag that moves from 0 to 1 atomically through a field
 * updater.
 */
package app

import o.DebugStrings

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class ExceptionalCompletion(@JvmField val cause: Throwable, handled: Boolean = false) {

	// 1 once handled; only changed through handledUpdater.
	@Volatile
	private var `_handled$volatile`: Int = if (handled) 1 else 0

	fun isHandled(): Boolean {
        return handledUpdater.get(this) == 1
    }

	/**
	 * True only for the one caller that flips 0 to 1; false afterwards or if created handled.
	 */
	fun markHandled(): Boolean {
        return handledUpdater.compareAndSet(this, 0, 1)
    }

	override fun toString(): String {
        return "${DebugStrings.identityHashHex(this)}[$cause]"
    }

	private companion object {
		// The updater finds the field by its compiled name.
		private val handledUpdater: AtomicIntegerFieldUpdater<ExceptionalCompletion> =
			AtomicIntegerFieldUpdater.newUpdater(ExceptionalCompletion::class.java, "_handled\$volatile")
	}
}
