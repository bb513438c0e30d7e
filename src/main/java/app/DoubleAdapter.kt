/*
 * Reads and writes a Double through the value reader and writer, unchanged.
 */
package app

import java.io.IOException

object DoubleAdapter : ValueAdapter<Double> {

    @Throws(IOException::class)
    override fun decode(parcel: ValueReader): Double {
        return parcel.readDouble()
    }

    override fun encode(parcel: ValueWriter, value: Double) {
        parcel.writeDouble(value)
    }
}
