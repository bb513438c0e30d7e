// Stand-in for the location SDK's event metadata defaults (outside code, not in the tree), written
// from its caller (event.AppInfo): the metadata sent when the app set none.
package common

object EventMetaData {
    /** No custom metadata. */
    fun defaults(): Map<String, String> = emptyMap()
}
