package o

/**
 * The result of a receive from a [ReceivingChannel] channel: an element, or the reason
 * none came.
 */
interface ChannelResult<out T>
