package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.internal.model.CardEntity
import com.moengage.cards.core.internal.model.CardMeta
import com.moengage.cards.core.internal.model.CardPayload
import com.moengage.cards.core.internal.model.GlobalCampaignState
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.DisplayControl
import com.moengage.cards.core.model.MetaData
import com.moengage.cards.core.model.Showtime
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.utils.CoreUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns card campaign JSON (as the sync API sends it and as it is stored) into card models:
 * "card_id", "category", "template_data", "display_controls", "meta_data" and, in the sync
 * response, "user_activity". A card that fails to parse is logged and skipped.
 */
internal class CardParser(private val logger: Logger) {

    private val tag = "CardsCore_3.1.2_CardParser"

    /** One card from its stored payload; throws when a required key is missing. */
    fun cardFromJson(payload: JSONObject): Card {
        val template = TemplateParser(payload.getJSONObject(TEMPLATE_DATA), logger).parse()
            ?: throw IllegalArgumentException("Card template could not be parsed")
        return Card(
            id = payload.optLong(ID, -1),
            cardId = payload.getString(CARD_ID),
            category = payload.getString(CATEGORY),
            template = template,
            metaData = MetaData(
                isPinned = payload.optBoolean(IS_PINNED, false),
                campaignState = campaignStateFromJson(payload.optJSONObject(CAMPAIGN_STATE)),
                deletionTime = payload.optLong(DELETION_TIME, -1),
                displayControl = displayControlFromJson(payload.optJSONObject(DISPLAY_CONTROLS)),
                metaData = CoreUtils.jsonToMap(payload.optJSONObject(META_DATA)),
                isNewCard = payload.optBoolean(IS_NEW_CARD, true),
                updatedTime = payload.optLong(UPDATED_TIME, 0),
                campaignPayload = payload
            )
        )
    }

    /** The cards of a sync response, with the user's campaign state the server keeps for each. */
    fun cardDataFromResponse(cards: JSONArray): MutableList<CardPayload> {
        val payloads = mutableListOf<CardPayload>()
        for (index in 0 until cards.length()) {
            try {
                val cardJson = cards.getJSONObject(index)
                payloads.add(
                    CardPayload(
                        cardId = cardJson.getString(CARD_ID),
                        globalCampaignState = globalCampaignStateFromJson(cardJson.optJSONObject(USER_ACTIVITY)),
                        displayControl = displayControlFromJson(cardJson.optJSONObject(DISPLAY_CONTROLS)),
                        campaignPayload = cardJson
                    )
                )
            } catch (t: Throwable) {
                logger.log(1, t) { "$tag cardDataFromResponse() : skipping card at $index" }
            }
        }
        return payloads
    }

    /** The stored rows as card metas; rows whose payload does not parse are skipped. */
    fun cardMetaFromEntity(entities: List<CardEntity>): List<CardMeta> {
        val metas = mutableListOf<CardMeta>()
        for (entity in entities) {
            try {
                val payload = entity.campaignPayload
                metas.add(
                    CardMeta(
                        id = entity.id,
                        cardId = entity.cardId,
                        category = entity.category,
                        isPinned = entity.isPinned,
                        campaignState = entity.campaignState,
                        deletionTime = entity.deletionTime,
                        displayControl = displayControlFromJson(payload.optJSONObject(DISPLAY_CONTROLS)),
                        metaData = CoreUtils.jsonToMap(payload.optJSONObject(META_DATA)),
                        isNewCard = entity.isNewCard,
                        updatedTime = entity.lastUpdatedTime,
                        campaignPayload = payload
                    )
                )
            } catch (t: Throwable) {
                logger.log(1, t) { "$tag cardMetaFromEntity() : skipping ${entity.cardId}" }
            }
        }
        return metas
    }

    /** Cards for the metas whose template parses; the others are skipped. */
    fun cardTemplateFromMeta(cardMetas: List<CardMeta>): List<Card> {
        val cards = mutableListOf<Card>()
        for (meta in cardMetas) {
            val templateJson = meta.campaignPayload.optJSONObject(TEMPLATE_DATA)
            val template = templateJson?.let { TemplateParser(it, logger).parse() }
            if (template == null) {
                logger.log(1) { "$tag cardTemplateFromMeta() : no template for ${meta.cardId}" }
                continue
            }
            cards.add(
                Card(
                    id = meta.id,
                    cardId = meta.cardId,
                    category = meta.category,
                    template = template,
                    metaData = MetaData(
                        isPinned = meta.isPinned,
                        campaignState = meta.campaignState,
                        deletionTime = meta.deletionTime,
                        displayControl = meta.displayControl,
                        metaData = meta.metaData,
                        isNewCard = meta.isNewCard,
                        updatedTime = meta.updatedTime,
                        campaignPayload = meta.campaignPayload
                    )
                )
            )
        }
        return cards
    }

    /** Missing limits are -1 (none); a missing show time means all day ("00:00" to "00:00"). */
    private fun displayControlFromJson(json: JSONObject?): DisplayControl {
        val showTime = json?.optJSONObject(SHOW_TIME)
        return DisplayControl(
            expireAt = json?.optLong(EXPIRE_AT, -1) ?: -1,
            expireAfterSeen = json?.optLong(EXPIRE_AFTER_SEEN, -1) ?: -1,
            expireAfterDelivered = json?.optLong(EXPIRE_AFTER_DELIVERED, -1) ?: -1,
            maxCount = json?.optLong(MAX_COUNT, -1) ?: -1,
            isPinned = json?.optBoolean(IS_PIN, false) ?: false,
            showtime = Showtime(
                startTime = showTime?.optString(START_TIME, DEFAULT_TIME) ?: DEFAULT_TIME,
                endTime = showTime?.optString(END_TIME, DEFAULT_TIME) ?: DEFAULT_TIME
            )
        )
    }

    private fun globalCampaignStateFromJson(json: JSONObject?): GlobalCampaignState {
        val showCounts = mutableMapOf<String, Long>()
        json?.optJSONObject(SHOW_COUNT)?.let { counts ->
            counts.keys().forEach { key -> showCounts[key] = counts.optLong(key, 0) }
        }
        return GlobalCampaignState(
            showCounts = showCounts,
            isClicked = json?.optBoolean(IS_CLICKED, false) ?: false,
            firstShown = json?.optLong(FIRST_SHOWN, -1) ?: -1,
            firstReceived = json?.optLong(FIRST_RECEIVED, -1) ?: -1
        )
    }

    private companion object {
        const val ID = "id"
        const val CARD_ID = "card_id"
        const val CATEGORY = "category"
        const val TEMPLATE_DATA = "template_data"
        const val DISPLAY_CONTROLS = "display_controls"
        const val META_DATA = "meta_data"
        const val USER_ACTIVITY = "user_activity"
        const val CAMPAIGN_STATE = "campaign_state"
        const val IS_PINNED = "is_pinned"
        const val DELETION_TIME = "deletion_time"
        const val IS_NEW_CARD = "is_new_card"
        const val UPDATED_TIME = "updated_time"
        const val EXPIRE_AT = "expire_at"
        const val EXPIRE_AFTER_SEEN = "expire_after_seen"
        const val EXPIRE_AFTER_DELIVERED = "expire_after_delivered"
        const val MAX_COUNT = "max_times_to_show"
        const val IS_PIN = "is_pin"
        const val SHOW_TIME = "show_time"
        const val START_TIME = "start_time"
        const val END_TIME = "end_time"
        const val DEFAULT_TIME = "00:00"
        const val SHOW_COUNT = "show_count"
        const val IS_CLICKED = "is_clicked"
        const val FIRST_SHOWN = "first_shown"
        const val FIRST_RECEIVED = "first_received"
    }
}
