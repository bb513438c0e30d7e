package app;

import androidx.lifecycle.ViewModel;

/**
 * State of the auto reload payment list.
 */
public class AutoReloadPaymentListViewModel extends ViewModel {
}
