package o

/**
 * The sending side of a channel of E (see [AppProducerScope]).
 */
interface SizeKtheightInVpY3zN4inlineddebugInspectorInfo1<in E>
