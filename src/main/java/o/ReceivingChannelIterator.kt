package o

/**
 * Iterator over the elements of a [ReceivingChannel] channel.
 */
interface ReceivingChannelIterator<E>
