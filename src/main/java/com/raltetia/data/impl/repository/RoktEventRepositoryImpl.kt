package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.network.model.event.NetworkEventRequest
import java.security.MessageDigest
import o.component11

fun EventRequestModel.getHashString(): String {
    val str = sessionId +
            eventType +
            parentGuid +
            token +
            pageInstanceGuid +
            objectDataModel +
            attributes

    // Output is 64 lowercase hex characters: 32 SHA-256 bytes, two digits each.
    return MessageDigest
        .getInstance("SHA-256")
        .digest(str.toByteArray(component11.INotificationSideChannelDefault))
        .joinToString("") { "%02x".format(it) }
}

fun NetworkEventRequest.getHashString(): String {
    // Same field order as above; reordering changes every resulting hash.
    val str = sessionId +
            eventType +
            parentGuid +
            token +
            pageInstanceGuid +
            objectData +
            attributes

    return MessageDigest
        .getInstance("SHA-256")
        .digest(str.toByteArray(component11.INotificationSideChannelDefault))
        .joinToString("") { "%02x".format(it) }
}
