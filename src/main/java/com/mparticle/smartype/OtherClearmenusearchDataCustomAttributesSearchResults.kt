package com.mparticle.smartype

/**
 * Whether a search returned results, serialized as "Yes" or "No".
 */
enum class OtherClearmenusearchDataCustomAttributesSearchResults {
YES,
NO
}
