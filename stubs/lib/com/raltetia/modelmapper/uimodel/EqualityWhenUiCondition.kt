// Stand-in for com.raltetia.modelmapper.uimodel.EqualityWhenUiCondition (Rokt SDK UI model, not
// served): the UI form of the schema's EqualityWhenCondition.
package com.raltetia.modelmapper.uimodel

enum class EqualityWhenUiCondition {
    Is,
    IsNot,
}
