/*
 * JSON primitive whose content is the body's toString, carrying an isExpanded flag and an optional
 * descriptor. When expanded, toString builds its text through a helper instead of returning
 * content as it is.
 */
package o

import kotlinx.serialization.json.JsonPrimitive

public class WidthState(body: Any, public val isExpanded: Boolean, public val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11? = null) : JsonPrimitive() {
    override val content: String = body.toString()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so subclasses never compare equal, and descriptor is left
        // out of the comparison.
        if (other?.javaClass != WidthState::class.java) return false

        other as WidthState

        if (isExpanded != other.isExpanded) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isExpanded.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String = when {
        isExpanded -> buildString { getSpanLayoutProviderfoundation_release.INotificationSideChannel(this, content) }
        else -> content
    }

    init {
        // A non-null descriptor must pass INotificationSideChannel, or construction throws
        // IllegalArgumentException.
        require(descriptor == null || descriptor.INotificationSideChannel())
    }
}
