package com.moengage.core.internal.thread

internal const val threadIdentifier = "MoEngage"
internal const val instanceIdentifier = "Instance"

/**
 * Builds the tag for a thread pool from the library's thread identifier, the optional
 * [instanceName] and the optional [suffix].
 */
internal fun getThreadPoolTag(suffix: String?, instanceName: String? = null): String {
    return when {
        // Without an instance the tag is "MoEngage-<suffix>", or just "MoEngage" when suffix is
        // null too.
        instanceName == null -> suffix?.let { "$threadIdentifier-$it" } ?: threadIdentifier
        suffix != null -> "$threadIdentifier-$instanceIdentifier-$instanceName-$suffix"
        else -> "$threadIdentifier-$instanceIdentifier-$instanceName"
    }
}

/**
 * The method helps with creating threads with identifiable names.
 */
internal fun getThreadName(tag: String, threadNumber: Int): String {
    return "$tag-$threadNumber"
}

/**
 * Checks whether the thread name starts with the library's thread identifier.
 */
internal fun isMoEngageThread(name: String): Boolean {
    return name.startsWith(threadIdentifier)
}

internal fun isInstanceLevelThread(name: String): Boolean {
    return name.contains(instanceIdentifier)
}

internal fun getThreadInstanceKey(name: String): String? {
    if (!isInstanceLevelThread(name)) {
        return null
    }
    // Index 2 is the instance name in the "MoEngage-Instance-<name>-<suffix>" layout, e.g.
    // "MoEngage-Instance-app1-db-3" gives "app1".
    return name.split("-")[2]
}
