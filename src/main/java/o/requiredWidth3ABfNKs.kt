package o

/**
 * The result of a receive from a [wrapContentWidthdefault] channel: an element, or the reason
 * none came.
 */
interface requiredWidth3ABfNKs<out T>
