// Stand-in for the location SDK's base model (outside code, not in the tree), written from its
// caller (RuleSet): a model object with an id and a creation time; equal when the ids match.
package common

import java.util.Date

/**
 * Base of the SDK's identified models. Subclasses keep their own id and creation-time properties.
 */
abstract class BaseModel(private val modelId: String, private val modelCreationTime: Date) {

    /** Equal when the other object is of the same class and has the same id. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return modelId == (other as BaseModel).modelId
    }

    override fun hashCode(): Int = modelId.hashCode()
}
