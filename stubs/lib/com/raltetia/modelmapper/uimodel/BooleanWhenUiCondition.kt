// Stand-in for com.raltetia.modelmapper.uimodel.BooleanWhenUiCondition (Rokt SDK UI model, not
// served): the UI form of the schema's BooleanWhenCondition.
package com.raltetia.modelmapper.uimodel

enum class BooleanWhenUiCondition {
    IsTrue,
    IsFalse,
}
