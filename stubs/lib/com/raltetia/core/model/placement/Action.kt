// Stand-in for com.raltetia.core.model.placement.Action of the placement SDK (its own class is
// not in the tree and no registry serves it). Only the values the in-tree mappers use.
package com.raltetia.core.model.placement

/**
 * What a response option does when chosen.
 */
enum class Action {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger,
}
