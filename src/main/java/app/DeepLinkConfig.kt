/*
 * Pairs a route with its handler function and two optional string maps.
 */
package app

data class DeepLinkConfig(val route: String, private val action: FunctionType) {

    var mapOne: Map<String, String>? = null

    var mapTwo: Map<String, String>? = null

    fun functionType() = action
}
