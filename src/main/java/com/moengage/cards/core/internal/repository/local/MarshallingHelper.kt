/*
 * Converts card rows between the SQLite layer and CardEntity objects: entities become
 * ContentValues for writes, and cursor rows become entities, lists, id lists or a map keyed by
 * card id for reads. The write and read paths mirror each other. Booleans are stored as 1 or 0,
 * the campaign state as JSON text, the visibility status by enum name, and the payload goes
 * through the SDK's optional encryption. None of the methods close the cursor they are given.
 */
package com.moengage.cards.core.internal.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.provider.BaseColumns
import com.moengage.cards.core.internal.model.CardEntity
import com.moengage.cards.core.internal.repository.campaignStateFromJson
import com.moengage.cards.core.internal.repository.campaignStateToJson
import com.moengage.cards.core.model.CampaignState
import com.moengage.cards.core.model.VisibilityStatus
import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.decryptValueIfRequired
import com.moengage.core.internal.storage.encryptValueIfRequired
import org.json.JSONException
import org.json.JSONObject

/**
 * Helper class for marshalling and unmarshalling database columns.
 */
internal class MarshallingHelper(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) {

    private val tag = "CardsCore_3.1.2_MarshallingHelper"

    /**
     * Walks every row from the first, converting each with cardModelFromCursor; a row that fails
     * to convert is dropped rather than aborting the list, and a null or empty cursor yields an
     * empty list.
     */
    fun cardListFromCursor(cursor: Cursor?): List<CardEntity> {

        val list = mutableListOf<CardEntity>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val cardEntity = cardModelFromCursor(cursor)
                if (cardEntity != null) {
                    list.add(cardEntity)
                }
            } while (cursor.moveToNext())
        }

        return list
    }

    /**
     * Reads only column 0 of each row, so the query must project card_id as its first column.
     */
    fun cardIdListFromCursor(cursor: Cursor?): List<String> {

        val list = mutableListOf<String>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val cardId = cursor.getString(
                    0
                )
                list.add(cardId)
            } while (cursor.moveToNext())
        }

        return list
    }

    @Throws(
        CryptographyFailedException::class,
        SecurityModuleMissingException::class,
        JSONException::class
    )
    /**
     * Builds the full row for an insert or update; encryption and JSON errors are not caught here
     * and reach the caller.
     */
    fun cardModelToContentValues(cardData: CardEntity): ContentValues {
        val contentValues = ContentValues()
        // An id of -1 marks an entity not yet stored, so _ID is left out and the database assigns
        // one: id -1 writes no _ID, while id 42 writes _ID = 42.
        if (cardData.id != -1L) {
            contentValues.put(BaseColumns._ID, cardData.id)
        }
        contentValues.put("card_id", cardData.cardId)
        contentValues.put(
            "category",
            cardData.category
        )

        contentValues.put(
            "campaign_state",
            campaignStateToJson(cardData.campaignState).toString()
        )
        contentValues.put(
            "visibility_status",
            cardData.visibilityStatus.name
        )
        contentValues.put(
            "last_updated_time",
            cardData.lastUpdatedTime
        )
        contentValues.put(
            "campaign_payload",
            context.encryptValueIfRequired(
                sdkInstance,
                cardData.campaignPayload.toString()
            )
        )
        contentValues.put(
            "is_pinned",
            if (cardData.isPinned) 1 else 0
        )
        contentValues.put(
            "deletion_time",
            cardData.deletionTime
        )
        contentValues.put(
            "is_new_card",
            if (cardData.isNewCard) 1 else 0
        )
        contentValues.put(
            "is_deleted", if (cardData.isDeleted) {
                1
            } else {
                0
            }
        )
        contentValues.put(
            "priority",
            cardData.priority
        )

        return contentValues
    }

    /**
     * Reads columns by position, not by name: 0 _ID, 1 card_id, 2 category, 3 campaign_state, 4
     * visibility_status, 5 last_updated_time, 6 campaign_payload, 7 is_pinned, 8 deletion_time, 9
     * is_new_card, 10 is_deleted, 11 priority, so the query must keep this order; the payload is
     * decrypted before it is parsed.
     */
    fun cardModelFromCursor(cursor: Cursor): CardEntity? {
        return try {
            CardEntity(
                id = cursor.getLong(0),
                cardId = cursor.getString(1),
                visibilityStatus = VisibilityStatus.valueOf(
                    cursor.getString(4)
                ),
                category = cursor.getString(2),
                lastUpdatedTime = cursor.getLong(5),
                campaignPayload = JSONObject(
                    context.decryptValueIfRequired(
                        sdkInstance,
                        cursor.getString(
                            6
                        )
                    )
                ),
                isPinned = cursor.getInt(7) == 1,
                campaignState = campaignStateFromJson(
                    JSONObject(
                        cursor.getString(
                            3
                        )
                    )
                ),
                deletionTime = cursor.getLong(8),
                isNewCard = cursor.getInt(
                    9
                ) == 1,
                isDeleted = cursor.getInt(
                    10
                ) == 1,
                priority = cursor.getInt(
                    11
                )
            )
        } catch (ex: Exception) {
            // Any failure, such as an unknown visibility name, a decryption error or malformed
            // JSON, is logged and returns null so the callers above skip the row.
            sdkInstance.logger.log(1, ex) {
                "$tag cardModelFromCursor() : "
            }
            null
        }
    }

    /**
     * Works like cardListFromCursor but keys entries by cardId; if two rows share a cardId, the
     * later row replaces the earlier one.
     */
    fun cardMapFromCursor(cursor: Cursor?): Map<String, CardEntity> {

        val map = mutableMapOf<String, CardEntity>()

        if (cursor != null && cursor.moveToFirst()) {
            do {
                val cardEntity = cardModelFromCursor(cursor)
                if (cardEntity != null) {
                    map[cardEntity.cardId] = cardEntity
                }
            } while (cursor.moveToNext())
        }

        return map
    }

    /**
     * Holds only the campaign_state column, for updates that change a card's state without
     * touching its other columns.
     */
    @Throws(JSONException::class)
    fun campaignStateToContentValues(campaignState: CampaignState): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(
            "campaign_state",
            campaignStateToJson(campaignState).toString()
        )
        return contentValues
    }
}
