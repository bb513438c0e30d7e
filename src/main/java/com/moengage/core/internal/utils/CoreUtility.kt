package com.moengage.core.internal.utils

import com.moengage.core.internal.logger.Logger

/**
 * Utility methods used by the core libraries.
 */
class CoreUtility {

    private val tag = "Core_CoreUtility"

    /**
     * Method to check if the classes exist at run time.
     *
     * @param names Fully qualified names of the classes to look up.
     * @return [Boolean] True if all the classes exist, else false
     */
    fun verifyClassOnPath(names: Array<String>): Boolean {
        return try {
            for (name in names) {
                // Passing false loads the class without running its static initializers, so the
                // check has no side effects.
                Class.forName(name, false, CoreUtility::class.java.classLoader)
            }

            true
        } catch (throwable: Throwable) {
            Logger.print(1) {
                "$tag verifyClassOnPath() : One of the ${names.contentToString()} not found."
            }
            false
        }
    }
}
