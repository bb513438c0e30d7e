package shared

/**
 * Receiver of [SdkLogger]'s messages in place of the Android log: gets each message with its
 * level as an upper-case name ("ERROR", "WARN", "INFO", "DEBUG", "VERBOSE").
 */
fun interface LogCallback {
    fun log(message: String, level: String)
}
