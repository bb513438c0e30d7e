/*
 * Holds a creative icon identified only by its name string.
 */
package com.raltetia.core.model.placement

data class CreativeIcon(val name: String)
