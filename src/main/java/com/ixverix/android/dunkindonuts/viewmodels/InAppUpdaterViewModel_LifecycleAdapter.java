/*
 * Lifecycle adapter that forwards ON_RESUME events from a lifecycle owner to the wrapped view
 * model's onResume, and returns at once on the catch-all onAny pass.
 */
package com.ixverix.android.dunkindonuts.viewmodels;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class InAppUpdaterViewModel_LifecycleAdapter implements GeneratedAdapter {
  final InAppUpdaterViewModel viewModel;

  InAppUpdaterViewModel_LifecycleAdapter(InAppUpdaterViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // When a logger is present, approveCall decides whether onResume may run; with no logger it
      // always runs.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        viewModel.onResume();
      }
    }
  }
}
