/*
 * Turns the cards network request models into kotlinx JSON bodies for ApiManager. Every body
 * carries request_id and a query_params object built from the request's defaultParams. The
 * remaining fields depend on the request type, and optional fields are written only when they have
 * a value.
 */
package com.moengage.cards.core.internal.repository.remote

import com.moengage.cards.core.internal.model.network.DeleteRequest
import com.moengage.cards.core.internal.model.network.StatsRequest
import com.moengage.cards.core.internal.model.network.SyncRequest
import com.moengage.core.internal.serializers.toJsonArray
import com.moengage.core.internal.serializers.toJsonObject
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.json.JSONException

internal class PayloadBuilder {

    /**
     * Sends the card ids from the previous sync together with last_updated_time; moe_os_type is
     * added only when osType is non-null, and identifiers only when the map is non-null and
     * non-empty.
     */
    internal fun buildSyncCardsPayload(syncRequest: SyncRequest): JsonObject {

        return buildJsonObject {
            put("last_updated_time", syncRequest.lastSyncTime)
            putJsonArray("prev_sync_card_ids") {
                syncRequest.cardIdList.forEach { id -> add(id) }
            }
            put("request_id", syncRequest.requestId)

            putJsonArray("platforms") {
                // platforms always holds exactly one entry; for example, platformType "ANDROID"
                // becomes ["android"] while "TV" stays ["TV"].
                add(syncRequest.platformInfo.platformType.getCardsPlatformValue())
            }

            put("unique_id", syncRequest.uniqueId)
            put("query_params", syncRequest.defaultParams.build().toJsonObject())

            syncRequest.platformInfo.osType?.run {
                put("moe_os_type", this)
            }

            if (syncRequest.identifiers?.isNotEmpty() == true) {
                put("identifiers", syncRequest.identifiers)
            }
        }
    }

    // "TV" is sent as is, every other platform type in lower case.
    private fun String.getCardsPlatformValue(): String {
        return if (this == "TV") this else this.lowercase()
    }

    /**
     * Puts the single unique id and all card ids into one object inside the data array, e.g.
     * {"data":[{"unique_ids":["u1"],"card_ids":["c1","c2"]}]}; an empty cardIds list still sends
     * an empty card_ids array.
     */
    internal fun buildDeleteCardsPayload(deleteRequest: DeleteRequest): JsonObject {
        return buildJsonObject {
            put("request_id", deleteRequest.requestId)
            putJsonArray("data") {
                addJsonObject {
                    putJsonArray("unique_ids") {
                        add(deleteRequest.uniqueId)
                    }
                    putJsonArray("card_ids") {
                        deleteRequest.cardIds.forEach { cardId ->
                            add(cardId)
                        }
                    }
                }
            }
            put("query_params", deleteRequest.defaultParams.build().toJsonObject())
        }
    }

    /**
     * payloadJson is converted as a whole into the data array by toJsonArray.
     */
    @Throws(JSONException::class)
    internal fun buildStatsPayload(syncRequest: StatsRequest): JsonObject {
        return buildJsonObject {
            put("request_id", syncRequest.requestId)
            put("unique_id", syncRequest.uniqueId)
            put("query_params", syncRequest.defaultParams.build().toJsonObject())
            put("data", syncRequest.payloadJson.toJsonArray())
        }
    }
}
