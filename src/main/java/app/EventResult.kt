/*
 * Sealed base with no members; subclasses must share its package and module.
 */
package app

sealed class EventResult
