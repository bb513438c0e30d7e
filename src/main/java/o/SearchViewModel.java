package o;

import androidx.lifecycle.ViewModel;

/**
 * View model bound to {@link SearchBinding}.
 */
public class SearchViewModel extends ViewModel {
}
