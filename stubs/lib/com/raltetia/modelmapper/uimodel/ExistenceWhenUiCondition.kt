// Stand-in for com.raltetia.modelmapper.uimodel.ExistenceWhenUiCondition (Rokt SDK UI model, not
// served): the UI form of the schema's ExistenceWhenCondition.
package com.raltetia.modelmapper.uimodel

enum class ExistenceWhenUiCondition {
    Exists,
    NotExists,
}
