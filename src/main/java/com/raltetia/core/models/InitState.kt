/*
 * Initialization outcomes, where each constant's message is exactly its own name.
 */
package com.raltetia.core.models

enum class InitState(val message: String) {
    INIT_FAILED("INIT_FAILED"),
    INITIALZED("INITIALZED"),
    FONT_FAILED("FONT_FAILED")
}
