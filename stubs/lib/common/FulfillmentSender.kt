// Stand-in for common.FulfillmentSender, the Rokt SDK's callback that receives fulfillment
// attributes (Kotlin's (Map<String, String>) -> Unit).
package common

typealias FulfillmentSender = (Map<String, String>) -> Unit
