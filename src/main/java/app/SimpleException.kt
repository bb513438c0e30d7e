/*
 * Concrete exception that passes its message and optional cause to BaseException.
 */
package app

import o.BaseException

class SimpleException(message: String, cause: Throwable? = null) :
    BaseException(message, cause)
