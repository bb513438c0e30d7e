/*
 * Moves card rows from an unencrypted database into an encrypted one. migrate queries the
 * unencrypted CARDS table and reads each row into a card with one MarshallingHelper. It converts
 * that card to content values with a second helper and inserts them. Logging goes through the
 * encrypted instance's logger, and the cursor is closed on every exit path.
 */
package com.moengage.cards.core.internal.repository.local

import android.content.Context
import android.database.Cursor
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.contract.PROJECTION_CARD

internal class DatabaseMigrationHandler(
    private val context: Context,
    private val unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DbAdapter,
    private val encryptedDbAdapter: DbAdapter
) {

    private val tag = "CardsCore_3.1.2_DatabaseMigrationHelper"

    /**
     * Copies the cards from the unencrypted database into the encrypted one. Stops at the first
     * card that cannot be read.
     */
    internal fun migrate() {
        // Reading uses the unencrypted instance's helper and writing uses the encrypted one's, so
        // each side is marshalled with its own instance.
        val unEncryptedMarshallingHelper = MarshallingHelper(context, unencryptedSdkInstance)
        val encryptedMarshallingHelper = MarshallingHelper(context, encryptedSdkInstance)
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log {
                "$tag migrateCardTable() : will migrate data"
            }
            cursor = unencryptedDbAdapter.query(
                "CARDS",
                QueryParams(PROJECTION_CARD, null)
            )
            // A null cursor or an empty table skips the loop and still logs completion.
            if (cursor?.moveToFirst() == true) {
                do {
                    val cardEntity = unEncryptedMarshallingHelper.cardModelFromCursor(cursor)
                        ?: return
                    val contentValues = encryptedMarshallingHelper.cardModelToContentValues(cardEntity)
                    encryptedDbAdapter.insert(
                        "CARDS",
                        contentValues
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log {
                "$tag migrateCardTable() : migration completed"
            }
        } catch (e: Throwable) {
            // Any failure, even mid-loop, is logged rather than rethrown, so rows inserted before
            // it remain.
            encryptedSdkInstance.logger.log(LogLevel.ERROR, e) { "$tag migrateCardTable() : " }
        } finally {
            cursor?.close()
        }
    }
}
