package o

/**
 * Receives the contact the user picked from the device's contacts; null when none was picked.
 */
interface ContactPickListener {
    fun onContactPicked(contact: String?)
}
