/*
 * Defines a mutable holder of four nullable fields, whose equality, hash and text form are all
 * built from those same fields.
 */
package o

import model.DataRecord as roundToPxR2X_6o

class setInterceptOutOfBoundsChildEvents(
    var type: roundToPxR2X_6o? = null,
    var path: roundToPx0680j_4? = null,
    var fragment: Int? = null,
    var description: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is setInterceptOutOfBoundsChildEvents) return false
        return type == other.type && path == other.path && fragment == other.fragment &&
            description == other.description
    }

    /**
     * Folds each field's hash with multiplier 31, a null counting as 0, so all-null gives 0;
     * changing a var field after storing this in a hash collection can strand it.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = result * 31 + (path?.hashCode() ?: 0)
        result = result * 31 + (fragment?.hashCode() ?: 0)
        return result * 31 + (description?.hashCode() ?: 0)
    }

    /**
     * The labels printed here differ from the property names.
     */
    override fun toString(): String =
        "setInterceptOutOfBoundsChildEvents(INotificationSideChannel=" + type + ", asBinder=" + path +
            ", e1=" + fragment + ", onTransact=" + description + ")"
}
