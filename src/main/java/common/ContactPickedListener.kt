package common

/**
 * Receives the contact the user picked from the device's contacts; null when none was picked.
 */
interface ContactPickedListener {
    fun onContactPicked(contact: String?)
}
