/*
 * Immutable value of a start point, an end point, a settled flag and an optional label.
 */
package o

import android.graphics.Point

data class SettledPoints(val startPoint: Point, val endPoint: Point, val settled: Boolean, val label: String?) {

    /**
     * Prints all four fields in declaration order, under labels that differ from the property
     * names.
     */
    override fun toString(): String =
        "accesssetSettledValue(INotificationSideChannel=" + startPoint + ", onTransact=" + endPoint +
            ", asBinder=" + settled + ", e1=" + label + ")"
}
