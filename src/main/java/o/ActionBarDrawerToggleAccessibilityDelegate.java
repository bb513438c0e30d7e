/*
 * Adjusts the node information a view reports to accessibility services, starting from the default
 * setup.
 */
package o;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBarDrawerToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
  ActionBarDrawerToggleAccessibilityDelegate() {}

  // Hides the click action and the clickable state from accessibility services
  @Override
  public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
    Intrinsics.checkNotNullParameter(view, "");
    Intrinsics.checkNotNullParameter(info, "");
    // Runs first so the default info, including any click action it adds, is in place before the
    // removal below acts on it.
    super.onInitializeAccessibilityNodeInfo(view, info);
    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
    info.setClickable(false);
  }
}
