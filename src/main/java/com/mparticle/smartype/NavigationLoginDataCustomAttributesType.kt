/*
 * Lists login methods, serialized as Apple or Email.
 */
package com.mparticle.smartype

@Suppress("SpellCheckingInspection")
public enum class NavigationLoginDataCustomAttributesType {
    APPLE,
    EMAIL,
}
