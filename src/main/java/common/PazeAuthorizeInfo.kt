package common

/** What Paze reports about the signed-in consumer with an authorisation. */
data class PazeAuthorizeInfo(val consumer: Consumer?) {
    /** The consumer's contact details; either may be absent. */
    data class Consumer(val emailAddress: String?, val mobileNumber: String?)
}
