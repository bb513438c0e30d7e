/*
 * Declares one contract: implementers supply writeParcel, which takes and returns nothing.
 */
package o

interface ParcelWriter {
    fun writeParcel()
}
