/*
 * An Error subclass whose constructors forward a message, a cause, or both to Error.
 */
package com.moengage.core.exceptions

class ModuleMissingError : Error {
    constructor(detailMessage: String) : super(detailMessage)
    constructor(throwable: Throwable?) : super(throwable)
    constructor(detailMessage: String?, throwable: Throwable?) : super(detailMessage, throwable)
}
