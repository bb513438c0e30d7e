package common

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import util.AccessibilityHelper

/** Accessibility helpers for screens; the work is done by [AccessibilityHelper]. */
object AccessibilityUtils {

    @JvmStatic
    fun isAccessibilityEnabled(context: Context?): Boolean = AccessibilityHelper.isAccessibilityEnabled(context)

    @JvmStatic
    fun announce(context: Context?, text: String?) = AccessibilityHelper.announce(context, text)

    @JvmStatic
    fun setHeading(context: Context?, view: TextView?) = AccessibilityHelper.setHeading(context, view)

    @JvmStatic
    fun setAccessibility(view: View?, roleDescription: String, stateDescription: String?, contentDescription: String?) =
        AccessibilityHelper.setRoleStateDelegate(view, roleDescription, stateDescription, contentDescription)

    @JvmStatic
    fun setButtonContentDescription(view: View?, roleDescription: String, stateDescription: String?, contentDescription: String?) =
        AccessibilityHelper.setRoleStateDelegate(view, roleDescription, stateDescription, contentDescription)

    @JvmStatic
    fun setToggleState(view: View?, checked: Boolean, description: String?) =
        AccessibilityHelper.setToggleButtonDelegate(view, checked, description)

    /** Only the role description is changed; the rest of the node info stays as the view gives it. */
    @JvmStatic
    fun setRoleDescription(view: View?, roleDescription: String?) {
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.roleDescription = roleDescription
                }
            })
        }
    }

    /** True while TalkBack (touch exploration) is on. */
    @JvmStatic
    fun isTalkBackEnabled(context: Context?): Boolean = context != null && Utility.isTalkBackEnabled(context)

    /** Moves accessibility focus to the view after the delay. */
    @JvmStatic
    fun requestFocusDelayed(view: View?, delayMillis: Long) = ViewUtils.requestFocusDelayed(view, delayMillis)

    /** Keeps a map view out of the accessibility tree while a screen reader is on. */
    @JvmStatic
    fun adjustMapForAccessibility(mapView: View?) {
        if (mapView != null && isAccessibilityEnabled(mapView.context)) {
            mapView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    @JvmStatic
    fun setAccessibilityInfo(view: View?, roleDescription: String, stateDescription: String?, contentDescription: String?) =
        AccessibilityHelper.setRoleStateDelegate(view, roleDescription, stateDescription, contentDescription)

    /** The text read for the view and the hint read after it. */
    @JvmStatic
    fun setAccessibilityInfo(view: View?, contentDescription: String?, hint: String?) =
        AccessibilityHelper.setContentDescriptionAndHint(view, contentDescription, hint)
}
