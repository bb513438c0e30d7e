// Stand-in for com.raltetia.core.model.placement.Action (Rokt SDK, not served): a response
// option's action as DomainMapperImpl maps it from NetworkAction.
package com.raltetia.core.model.placement

enum class Action {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger,
}
