/*
 * Holds process-wide mutable settings in one singleton that callers read and write directly; only
 * the sessions Hashtable brings its own synchronized methods, and the other fields have no
 * locking.
 */
package app

import java.util.Hashtable

object GlobalState {
    var counter: Int? = 0
    var sideChannel: SideChannel? = null
    var canceled = true
        private set
    @JvmField
    var transacting = false
    var stub: StubHandle? = null
    var label: String? = null
    @JvmField
    var enabled = true
    var typedObject: String? = null
    val sessions = Hashtable<String, Session>()
    var proxyName: String? = null
        private set
    var parcelCode: Int? = 0
    var descriptor: String? = null
        private set
    @JvmField
    var timeout: Long? = 0
    var notifying = true
    var cancelState = SessionStatus.State.NOT_STARTED
}
