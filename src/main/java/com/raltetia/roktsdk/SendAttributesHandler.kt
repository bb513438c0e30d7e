/*
 * Forwards each attribute map straight to the view model's sendAttributes.
 */
package com.raltetia.roktsdk

internal class SendAttributesHandler(viewModel: RoktViewModel) : (
    Map<String, String>
) -> Unit by viewModel::sendAttributes
