/*
 * Sends screen-reader announcements and focus events, and shapes what accessibility services see
 * for a view. Announcements and delayed focus events are posted to the main looper and sent later,
 * and each checks that an AccessibilityManager exists and is enabled before sending. Most setters
 * install an AccessibilityDelegateCompat whose onInitializeAccessibilityNodeInfo edits the node
 * after the default fill. A view holds one such delegate, so the setter called last decides what
 * is reported. Other helpers set heading, importance, focusability and clickability flags
 * directly.
 */
package util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Helpers for accessibility announcements, focus and node info **/
object AccessibilityHelper {

    /**
     * The announcement is always posted with a fixed 1000 ms delay on the main thread. The enabled
     * check happens only when it fires, so it may be called from any thread.
     */
    @JvmStatic
    fun announce(context: Context?, text: String?) {
        Handler(Looper.getMainLooper()).postDelayed({ announceNow(context = context, text = text) }, 1000)
    }

    private fun announceNow(context: Context?, text: String?) {
        sendEvent(context, text)
    }

    /**
     * Nothing is sent unless the manager exists and is enabled. A null context or text still
     * produces an event, with an empty string in place of that value.
     */
    private fun sendEvent(context: Context?, text: String?) {
        val accessibilityManager = getAccessibilityManager(context)
        if (accessibilityManager?.isEnabled == true) {
            val e = AccessibilityEvent.obtain()
            e.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            e.className = context?.let{ it.javaClass.name} ?: ""
            e.packageName = context?.let{ it.packageName} ?: ""
            e.text.add(text ?: "")
            accessibilityManager?.sendAccessibilityEvent(e)
        }
    }

    /**
     * Returns null when the context is null.
     */
    private fun getAccessibilityManager(context: Context?) =
        context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    @JvmStatic
    fun sendFocusEventDelayed(view: View?, delay: Long) {
        // Enabled is checked when the event is scheduled, not when it fires. With delay 500, the
        // focus event goes out about 500 ms after this call.
        if (isAccessibilityEnabled(view?.context)) {
            Handler(Looper.getMainLooper()).postDelayed({ sendFocusEvent(view)}, delay)
        }
    }

    /**
     * A null view is skipped. Otherwise the view itself raises TYPE_VIEW_FOCUSED.
     */
    private fun sendFocusEvent(view: View?) {
        if (view != null) {
            (view as? View)?.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
        }
    }

    /**
     * False when the context is null, when there is no manager, or when it is disabled.
     */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context?): Boolean =
        if (context != null && (getAccessibilityManager(context)?.isEnabled == true)) true else false

    /**
     * The receiver Context is not read. Only the TextView's own heading flag is set, and a null
     * view does nothing.
     */
    @JvmStatic
    fun Context.setHeading(view: TextView?) {
            view?.isAccessibilityHeading = true
    }

    /** Whether screen readers read the view; false leaves it out (its text is read from elsewhere). */
    @JvmStatic
    fun setImportantForAccessibility(view: View?, important: Boolean) {
        // Always uses YES or NO, never AUTO. A null view does nothing.
        view?.importantForAccessibility =
            if (important) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Only the reported node changes. The click action is removed and the clickable flag is set to
     * the captured value, while the view's own isClickable and listeners are untouched.
     */
    fun setClickableState(view: View?, clickable: Boolean) {
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // This runs after super, so it overrides the click action the default fill may
                    // have added.
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    info.isClickable = clickable
                }
            })
        }
    }

    /**
     * The click action is always added, even if the view is not clickable. The node's description
     * replaces the view's own contentDescription.
     */
    @JvmStatic
    fun setContentDescriptionDelegate(view: View?,
                                      description: String) {
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    info.contentDescription = description
                }
            })
        }
    }

    /**
     * All three values are written on every node fill. A null state or content description clears
     * that field in the node.
     */
    fun setRoleStateDelegate(view: View?, roleDescription: String, stateDescription: String?, contentDescription: String?) {
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    info.contentDescription = contentDescription
                    info.roleDescription = roleDescription
                    info.stateDescription = stateDescription
                }
            })
        }
    }

    /**
     * The hint is shown in the node only. The view's own hint, if any, is not changed.
     */
    fun setContentDescriptionAndHint(view: View?, contentDescription: String?, hint: String?) {
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.contentDescription = contentDescription
                    info.hintText = hint
                }
            })
        }
    }

    /**
     * The checked value is captured when this is called. To report a new state, call it again with
     * the new value.
     */
    fun setToggleButtonDelegate(view: View?, checked: Boolean, description: String?) {
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The node reports the ToggleButton class name, so services treat the view as
                    // a toggle whatever its real class is.
                    info.className = "android.widget.ToggleButton"
                    info.isCheckable = true
                    info.isChecked = checked
                    info.contentDescription = description
                }
            })
        }
    }

    /**
     * Importance, focusable and focusable-in-touch-mode all take the same flag. With recursive
     * set, children are walked depth-first by index. Without it, only this view changes.
     */
    fun setFocusableRecursive(view: View, focusable: Boolean, recursive: Boolean) {
        view.setImportantForAccessibility(if (focusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        view.isFocusable = focusable
        view.isFocusableInTouchMode = focusable
        if (recursive && view is ViewGroup) {
            val viewGroup = view
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                setFocusableRecursive(child, focusable, recursive)
            }
        }
    }

    // runs once after the next layout pass and makes the view tree non-focusable
    fun focusOnLayout(view: View) {
        view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() { // remove the listener to avoid multiple callbacks
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The listener is removed first, so later layout passes never repeat the recursive
                // walk.
                setFocusableRecursive(view = view, focusable = false, recursive = true)
            }
        })
    }

    /** Marks the view as a heading, or not, for accessibility services. */
    @JvmStatic
    fun setAccessibilityHeading(view: View?, isHeading: Boolean) {
        // Goes through ViewCompat, unlike the two setHeading helpers, which set the TextView flag
        // directly.
        if (view != null) {
            ViewCompat.setAccessibilityHeading(view, isHeading)
        }
    }

    /** Same as the Context.setHeading extension, called with the context as first argument. */
    @JvmStatic
    @JvmName("setHeadingFor")
    fun setHeading(context: Context?, view: TextView?) {
        // The context is not read. A null view does nothing.
        view?.isAccessibilityHeading = true
    }

    /** Role, state and description read out for the view. */
    @JvmStatic
    fun setAccessibilityInfo(view: View?, roleDescription: String, stateDescription: String?, contentDescription: String?) {
        setRoleStateDelegate(view, roleDescription, stateDescription, contentDescription)
    }

    /**
     * Same effect as setAccessibilityInfo: both delegate to setRoleStateDelegate.
     */
    @JvmStatic
    fun setAccessibility(view: View?, roleDescription: String, stateDescription: String?, contentDescription: String?) {
        setRoleStateDelegate(view, roleDescription, stateDescription, contentDescription)
    }

    /** The view ignores clicks until delay milliseconds have passed. */
    @JvmStatic
    fun setClickDelay(view: View?, delay: Long) {
        // Each call schedules its own re-enable, so the earliest timer wins. A call at t=0 with
        // delay 1000 and another at t=500 with delay 1000 make the view clickable again at t=1000.
        if (view != null) {
            view.isClickable = false
            Handler(Looper.getMainLooper()).postDelayed({ view.isClickable = true }, delay)
        }
    }

    /** Sends a focus event to the view after delay milliseconds when accessibility is on. */
    @JvmStatic
    fun focusDelayed(view: View?, delay: Long) {
        // Same behaviour as sendFocusEventDelayed, including the enabled check at scheduling time.
        sendFocusEventDelayed(view, delay)
    }
}
