// Stand-in for common.EventPayload, the Rokt SDK's name for the attribute map an event handler
// passes on (Map<String, String>).
package common

typealias EventPayload = Map<String, String>
