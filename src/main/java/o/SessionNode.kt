/*
 * Serializable recursive tree node with a required type and id, optional descriptive fields, and
 * optional child nodes of the same type.
 */
package o

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mixpanel.android.sessionreplay.models.SessionNode")
internal data class SessionNode(
    val type: Int,
    val name: String? = null,
    val publicId: String? = null,
    val systemId: String? = null,
    val tagName: String? = null,
    val attributes: Map<String, String>? = null,
    val textContent: String? = null,
    val isStyle: Boolean? = null,
    val childNodes: List<SessionNode>? = null,
    val id: Int,
)
