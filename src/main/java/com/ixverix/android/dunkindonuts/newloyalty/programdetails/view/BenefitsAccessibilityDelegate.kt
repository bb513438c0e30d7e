/*
 * Makes accessibility services announce the host view with the role description "Button", while
 * keeping all node information the superclass fills in.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class BenefitsAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.roleDescription = "Button"
    }
}
