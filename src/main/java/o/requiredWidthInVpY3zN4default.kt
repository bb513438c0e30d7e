package o

/**
 * Iterator over the elements of a [wrapContentWidthdefault] channel.
 */
interface requiredWidthInVpY3zN4default<E>
