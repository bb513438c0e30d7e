// Stand-in for common.EventSender, the Rokt SDK's name for a one-argument callback (Kotlin's
// (T) -> Unit); RoktLegacy.RoktLegacyEventHandler holds one.
package common

typealias EventSender<T> = (T) -> Unit
