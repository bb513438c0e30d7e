package o;

import androidx.lifecycle.ViewModel;

/**
 * View model bound to the power save mode layout (PowerSaveModeBinding.setCancel).
 */
public class PowerSaveModeViewModel extends ViewModel {
}
