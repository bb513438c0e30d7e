// Stand-in for com.raltetia.modelmapper.uimodel.PlacementContextModel (Rokt SDK UI model, not
// served): the page an experience belongs to, like the network NetworkPageContext.
package com.raltetia.modelmapper.uimodel

data class PlacementContextModel(
    val pageInstanceGuid: String,
    val token: String,
)
