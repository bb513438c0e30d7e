// Stand-in for com.raltetia.modelmapper.uimodel.OrderableWhenUiCondition (Rokt SDK UI model, not
// served): the UI form of the schema's OrderableWhenCondition.
package com.raltetia.modelmapper.uimodel

enum class OrderableWhenUiCondition {
    Is,
    IsNot,
    IsBelow,
    IsAbove,
}
