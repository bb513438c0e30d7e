// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from ruleEngine.model.rule.Destination: hands out the SDK's JSON serializer (common.JsonProvider).
package o

import common.JsonProvider

object JsonSerializerProvider {
    object Shared {
        /** The shared serializer; asInterface(type) on it gives the type's adapter. */
        fun serializer(): JsonProvider.Serializer = JsonProvider.gson()
    }
}
