/*
 * Lists the environments an event can come from; getNumber returns each constant's fixed proto
 * code, from 0 for unknown to 3 for prod.
 */
package o

import com.google.firebase.encoders.proto.ProtoEnum

/**
 * The environment that an event originated from.
 */
enum class LogEnvironment private constructor(private val code: Int) :
    ProtoEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    override fun getNumber(): Int {
        return code
    }
}
