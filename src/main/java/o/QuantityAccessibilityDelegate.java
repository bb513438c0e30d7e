/*
 * Accessibility delegate that keeps the default node info for a view and adds the focus action, so
 * assistive services can move focus onto the row it is attached to.
 */
package o;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class QuantityAccessibilityDelegate extends AccessibilityDelegateCompat {
   QuantityAccessibilityDelegate() {}

   @Override
   public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS);
   }
}
