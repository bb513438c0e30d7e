package shared

/**
 * The state of the in-app takeover message: whether one is waiting, shown or dismissed in this
 * session. applyStatus records the state the home screen has acted on.
 */
class IatStatusManager private constructor() {

    enum class Status { NONE, PENDING, SHOWN, DISMISSED }

    @Volatile
    private var status: Status = Status.NONE

    @Volatile
    var appliedStatus: Status = Status.NONE
        private set

    fun currentStatus(): Status = status

    fun setStatus(status: Status) {
        this.status = status
    }

    fun applyStatus(status: Status) {
        appliedStatus = status
    }

    companion object {
        private val instance = IatStatusManager()

        @JvmStatic
        fun getInstance(): IatStatusManager = instance
    }
}
