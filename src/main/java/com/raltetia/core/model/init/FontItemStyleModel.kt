/*
 * Lists three font styles, each paired with its lowercase string value.
 */
package com.raltetia.core.model.init

enum class FontItemStyleModel(val value: String) {
    Normal("normal"),
    Italic("italic"),
    Bold("bold"),
}
