package o

import com.google.firebase.encoders.proto.ProtoEnum

/**
 * Possible types of an event that occurs
 */
enum class EventType private constructor(private val code: Int) :
    ProtoEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    /**
     * Returns the number given to the constant, not its ordinal.
     */
    override fun getNumber(): Int {
        return code
    }
}
