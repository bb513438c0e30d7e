package com.raltetia.core.model.event

/**
 * Represents an event request
 *
 * @param sessionId session ID associated with this event
 * @param eventType the event type of this event
 * @param token the token associated with this event
 * @param parentGuid the parent identifier associated with this event
 * @param pageInstanceGuid a page instance identifier associated with this event
 * @param instanceGuid an instance identifier associated with this event
 * @param objectDataModel object data associated with this event
 * @param attributes list of attributes for this event
 * @param metadata list of metadata for this event
 */
data class EventRequestModel(
    val sessionId: String,
    val eventType: EventTypeModel,
    val token: String,
    val parentGuid: String,
    val pageInstanceGuid: String,
    val instanceGuid: String,
    val objectDataModel: ObjectDataModel? = null,
    val attributes: List<EventNameValueModel> = listOf(),
    val metadata: List<EventNameValueModel> = listOf()
) {
    // instanceGuid and metadata are ignored; attributes are compared as sets, ignoring order and duplicates
    override fun equals(other: Any?): Boolean =
        other is EventRequestModel &&
            other.sessionId == sessionId &&
            other.eventType == eventType &&
            other.pageInstanceGuid == pageInstanceGuid &&
            other.parentGuid == parentGuid &&
            other.objectDataModel == objectDataModel &&
            other.token == token &&
            other.attributes.toSet() == attributes.toSet()

    // instanceGuid and metadata are ignored, as in equals
    override fun hashCode(): Int {
        // The hash starts from sessionId, and each later field is folded in as 31 * result + hash,
        // so reordering these lines changes every hash value. Int overflow wraps silently here and
        // does not throw.
        var result = sessionId.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + parentGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + pageInstanceGuid.hashCode()
        // A null objectDataModel contributes 0, so two events that both lack object data hash
        // alike, matching equals where null == null holds.
        result = 31 * result + (objectDataModel?.hashCode() ?: 0)
        result = 31 * result + attributes.toSet().hashCode()
        return result
    }
}
