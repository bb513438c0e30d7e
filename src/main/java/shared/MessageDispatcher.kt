package shared

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Announces a message to accessibility services.
 */
class MessageDispatcher private constructor(private val context: Context) {

    fun dispatch(message: String) {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (!manager.isEnabled) {
            return
        }
        @Suppress("DEPRECATION")
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(message)
        manager.sendAccessibilityEvent(event)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): MessageDispatcher = MessageDispatcher(context.applicationContext)
    }
}
