// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from ruleEngine.model.rule.Destination: hands out the SDK's JSON serializer (common.JsonProvider).
package o

import common.JsonProvider

object onLaunchlambda0 {
    object INotificationSideChannel {
        /** The shared serializer; asInterface(type) on it gives the type's adapter. */
        fun INotificationSideChannel(): JsonProvider.Serializer = JsonProvider.gson()
    }
}
