// Stand-in for com.raltetia.roktsdk.FulfillmentAttributes (Rokt SDK public API, not served): lets
// a listener of a first positive engagement send the attributes to fulfil it.
package com.raltetia.roktsdk

fun interface FulfillmentAttributes {
    fun sendAttributes(attributes: Map<String, String>)
}
