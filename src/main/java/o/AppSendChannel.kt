package o

/**
 * The sending side of a channel of E (see [AppProducerScope]).
 */
interface AppSendChannel<in E>
