/*
 * Fills a ContactInfo from the first row of a contacts cursor. It reads that row's id and display
 * name, then uses the activity's content resolver to query the phone table and the email table by
 * that id, adding each row's number or address to the info's lists. The phone query runs only when
 * the row's HAS_PHONE_NUMBER is positive. Each cursor that the method opens itself is closed after
 * its loop.
 */
package app

import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity
import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity.ContactInfo

class ContactLoaderViewModel : ViewModel() {

    fun loadContactDetails(fields: ContactInfo?, cursor: Cursor?, activity: RecipientDetailsActivity){
        var cid: String? = null
        // The lists are new on each call, so loading again replaces the old numbers and emails
        // instead of adding to them.
        fields?.number = ArrayList<String>()
        fields?.email = ArrayList<String>()

        // Only the first row is used, so a cursor holding several contacts yields only the first
        // one.
        cursor?.moveToFirst()

        if (cursor != null) {
            cid = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
        }
        fields?.name = if (cursor != null) cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))else {null}

        if (cursor != null) {
            val hasPhoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))

            // The flag is read as a string and parsed, so "1" runs the phone query and "0" or null
            // skips it; a non-numeric value makes parseInt throw NumberFormatException.
            if (null != hasPhoneNumber && Integer.parseInt(hasPhoneNumber) > 0) {
                val phones = activity.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    arrayOf(cid),
                    null
                )
                while (phones != null && phones.moveToNext()) {
                    val phone = phones.getString(
                        phones.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )
                    )
                    fields?.number?.add(phone)
                }
                if (phones != null) {
                    phones.close()
                }
            }
        }
        // The email query does not depend on the phone flag and uses the same contact id as its
        // only selection argument.
        val emails =
            activity.contentResolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                arrayOf(cid),
                null
            )
        while (emails != null && emails.moveToNext()) {
            val email =
                emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
            fields?.email?.add(email)
        }
        if (emails != null) {
            emails.close()
        }
    }
}
