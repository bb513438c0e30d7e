package o

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity

/**
 * View model of the e-gift recipient screen: reads the contact the user picked from the device's
 * contacts (its name, phone numbers and email addresses).
 */
class RecipientViewModel : ViewModel() {

    /**
     * Fills [contact] from the first row of [cursor], a row of the contacts table the picker
     * returned. Numbers and addresses come from the contact's data rows; the caller closes the
     * cursor.
     */
    fun loadContactDetails(contact: RecipientDetailsActivity.ContactInfo?, cursor: Cursor, context: Context) {
        if (contact == null || !cursor.moveToFirst()) return
        val idColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID)
        val nameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
        if (nameColumn >= 0) contact.name = cursor.getString(nameColumn)
        val contactId = if (idColumn >= 0) cursor.getString(idColumn) else null
        if (contactId == null) return
        contact.number = readValues(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, contactId)
        contact.email = readValues(context, ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.CONTACT_ID, contactId)
    }

    /** The non-empty values of [column] in the data rows of one contact, without repeats. */
    private fun readValues(context: Context, uri: android.net.Uri, column: String, idColumn: String, contactId: String): ArrayList<String> {
        val values = ArrayList<String>()
        context.contentResolver.query(uri, arrayOf(column), "$idColumn = ?", arrayOf(contactId), null)?.use { rows ->
            val index = rows.getColumnIndex(column)
            while (index >= 0 && rows.moveToNext()) {
                val value = rows.getString(index)
                if (!value.isNullOrBlank() && !values.contains(value)) values.add(value)
            }
        }
        return values
    }
}
