// Stand-in for the location SDK's use-case type (outside code, not in the tree), written from its
// callers (RemoteConfig and its adapter): the use case the remote config sets, DEFAULT when absent.
package repackaged

/**
 * The kind of use the SDK is configured for; only the default is named by the callers.
 */
enum class UseCaseType {
    DEFAULT
}
