/*
 * Pairs a raw short close code with a message and maps the code back to a CloseStatus when one
 * matches, so toString shows a name for known codes and the bare number otherwise.
 */
package o

data class ScrollableStateKt(    /* The connection will close with the reason code */
    val code: Short, /* Connection close info string */
    val message: String,
) {
    enum class CloseStatus(val code: Short) {
        NORMAL(1000),
        GOING_AWAY(1001),
        PROTOCOL_ERROR(1002),
        CANNOT_ACCEPT(1003),
        CLOSED_ABNORMALLY(1006),
        NOT_CONSISTENT(1007),
        VIOLATED_POLICY(1008),
        TOO_BIG(1009),
        NO_EXTENSION(1010),
        INTERNAL_ERROR(1011),
        SERVICE_RESTART(1012),
        TRY_AGAIN_LATER(1013);
        companion object {
            private val byCode = values().associateBy { it.code }

            /**
             * Codes with no entry, such as 1004 or 4000, give null.
             */
            fun fromCode(code: Short): CloseStatus? = byCode[code]
            @JvmField
            val defaultValue = INTERNAL_ERROR
        }
    }



    constructor(status: CloseStatus, message: String) : this(status.code, message)

        val knownStatus get() = CloseStatus.fromCode(code)

            /**
             * For example, code 1000 prints reason=NORMAL and code 4000 prints reason=4000.
             */
            override fun toString(): String = "CloseReason(reason=${knownStatus ?: code}, message=$message)"
}
