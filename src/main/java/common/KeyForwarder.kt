/*
 * Holds a single KeyForwarder, created lazily, that passes keys to a handler built from the
 * application context.
 */
package common

import android.content.Context
import com.ixverix.android.dunkindonuts.DunkinApplication

public class KeyForwarder private constructor() : KeyOperations {

    fun forward(key: TypedKey<String>) {
        // Does nothing until getInstance has run, since handler stays null before then.
        handler?.handle(key)
    }

    public companion object {

        private var handler: KeyHandler? = null
        private lateinit var instance: KeyForwarder

        public fun getInstance(): KeyForwarder {
            // The first call also creates the handler.
            if (!::instance.isInitialized) {
                instance = KeyForwarder()
                val context: Context =
                    DunkinApplication.Companion.instance().applicationContext
                handler = ContextKeyHandler(context)
            }
            return instance
        }
    }
}
