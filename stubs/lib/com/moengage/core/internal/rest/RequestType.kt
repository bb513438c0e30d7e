// Stand-in for com.moengage.core.internal.rest.RequestType of the MoEngage SDK (no MoEngage
// artifact is served), written from its callers (Request, the cards ApiManager): the HTTP method.
package com.moengage.core.internal.rest

enum class RequestType {
    GET,
    POST,
    PUT,
    DELETE
}
