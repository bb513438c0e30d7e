// Stand-in for the cards table's columns of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.storage.database.contract

/** The CARDS table's columns, in the order the cards module reads them by index. */
val PROJECTION_CARD: Array<String> = arrayOf(
    "_id",
    "card_id",
    "category",
    "campaign_state",
    "visibility_status",
    "last_updated_time",
    "campaign_payload",
    "is_pinned",
    "deletion_time",
    "is_new_card",
    "is_deleted",
    "priority"
)
