/*
 * Converts raw NetworkResponse values from the cards endpoints into NetworkResult values. A
 * failure response always becomes ResultFailure. A successful delete or stats response becomes
 * ResultSuccess(true) without its body being read. A successful sync response is parsed into
 * SyncData, including accessibility texts for three static images.
 */
package com.moengage.cards.core.internal.repository.remote

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.cards.core.internal.model.SyncData
import com.moengage.cards.core.internal.repository.CardParser
import com.moengage.cards.core.internal.repository.syncIntervalFromJson
import com.moengage.cards.core.model.enums.CardStaticImageType
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.ResultFailure
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.core.internal.utils.jsonArrayToStringSet
import org.json.JSONObject

internal class ResponseParser(private val logger: Logger) {

    private val tag = "CardsCore_3.1.2_ResponseParser"

    /**
     * The body must contain a data object with card_categories, sync_intervals, deleted_card_ids
     * and cards; a missing key or malformed JSON throws, is logged and yields ResultFailure,
     * whereas show_all_tab defaults to false and accessibility may be absent.
     */
    fun parseSyncResponse(response: NetworkResponse): NetworkResult {
        return try {
            when (response) {
                is ResponseSuccess -> {
                    val responseJson = JSONObject(response.data).getJSONObject("data")
                    // A new CardParser is created for each response, sharing this parser's logger.
                    val cardParser = CardParser(logger = logger)
                    ResultSuccess(
                        SyncData(
                            categoriesList = responseJson.getJSONArray("card_categories"),
                            syncInterval = syncIntervalFromJson(
                                responseJson.getJSONObject(
                                    "sync_intervals"
                                )
                            ),
                            deletedCampaigns = responseJson.getJSONArray(
                                "deleted_card_ids"
                            ).jsonArrayToStringSet(),
                            cardList = cardParser.cardDataFromResponse(
                                responseJson.getJSONArray("cards")
                            ),
                            shouldShowAllTab = responseJson.optBoolean("show_all_tab", false),
                            accessibilityData = parseAccessibilityDataFromResponse(responseJson)
                        )
                    )
                }

                is ResponseFailure -> {
                    ResultFailure()
                }
            }
        } catch (ex: Throwable) {
            logger.log(1, ex) {
                "$tag parseSyncResponse() : "
            }
            ResultFailure()
        }
    }

    fun parseDeleteResponse(response: NetworkResponse): NetworkResult {
        return when (response) {
            is ResponseSuccess -> {
                ResultSuccess(true)
            }

            is ResponseFailure -> ResultFailure()
        }
    }

    fun parseStatsSyncResponse(response: NetworkResponse): NetworkResult {
        return when (response) {
            is ResponseSuccess -> {
                ResultSuccess(true)
            }

            is ResponseFailure -> ResultFailure()
        }
    }

    /**
     * Returns an empty map when the accessibility object is absent. When it is present, all three
     * image types are put, each with a null contentDescription if its own key has no object; for
     * example, {"pinned_card":{"text":"Pinned"}} maps PIN_CARD to "Pinned", and EMPTY_STATE and
     * LOADING_PLACE_HOLDER to null.
     */
    private fun parseAccessibilityDataFromResponse(
        response: JSONObject
    ): Map<CardStaticImageType, AccessibilityData> {
        return response.optJSONObject(
            "accessibility"
        )?.let { accessibilityData ->
            return buildMap<CardStaticImageType, AccessibilityData> {
                put(
                    CardStaticImageType.PIN_CARD, getStaticAccessibilityData(
                        accessibilityData,
                        "pinned_card"
                    )
                )
                put(
                    CardStaticImageType.EMPTY_STATE, getStaticAccessibilityData(
                        accessibilityData,
                        "no_cards"
                    )
                )
                put(
                    CardStaticImageType.LOADING_PLACE_HOLDER, getStaticAccessibilityData(
                        accessibilityData,
                        "place_holder"
                    )
                )
            }
        } ?: mutableMapOf()
    }

    private fun getStaticAccessibilityData(response: JSONObject, key: String): AccessibilityData {
        return AccessibilityData(contentDescription = response.optJSONObject(key)?.optString("text"))
    }
}
