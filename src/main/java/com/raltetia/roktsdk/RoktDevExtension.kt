package com.raltetia.roktsdk

/**
 * Environment used by the SDK implementation, falling back to Stage when none is set.
 */
var RoktLegacy.environment: RoktLegacy.Environment
    set(value) {
        this.roktImplementation.environment = value
    }
    get() {
        // Stage is only returned here; the implementation's stored value stays null.
        return this.roktImplementation.environment ?: RoktLegacy.Environment.Stage
    }
