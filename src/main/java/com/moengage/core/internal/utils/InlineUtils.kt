package com.moengage.core.internal.utils

/**
 *  A helper function for performing on lambda type functions, this utility returns the passed
 *  [defaultValue] if the [condition] is false or the execution of given lambda [policy].
 *
 *  @param condition Boolean value that determines whether to return the result of the execution of
 *      given [policy] or the [defaultValue]
 *  @param defaultValue returned if the value of condition is set to false.
 *  @param policy A lambda function that is executed and returned based upon the value of [condition]
 *
 *  @return Returns the result of [policy] function execution or the [defaultValue]
 */
internal inline fun <T> getIfOrDefault(condition: Boolean, defaultValue: T? = null, policy: () -> T?): T? {
    // Being inline, policy runs only when condition is true; defaultValue is always evaluated by
    // the caller.
    return if (condition) {
        policy()
    } else {
        defaultValue
    }
}
