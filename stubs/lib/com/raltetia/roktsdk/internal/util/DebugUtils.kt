// Stand-in for com.raltetia.roktsdk.internal.util.DebugUtils of the placement SDK (its own class
// is not in the tree and no registry serves it). The SDK module hands it on where the network
// module's DebugUtils is expected.
package com.raltetia.roktsdk.internal.util

/**
 * Debug helpers of the SDK module; the network interceptors come from the network module's type.
 */
interface DebugUtils : com.raltetia.network.DebugUtils
