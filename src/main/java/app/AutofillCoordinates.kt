package app

/**
 * Screen position of an item that was filled in by autofill, as recorded in an [InputSession].
 */
data class AutofillCoordinates(
    var x: Float? = null,
    var y: Float? = null
)
