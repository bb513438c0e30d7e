package o;

import com.ixverix.android.dunkindonuts.fragments.DunkinFragment;

/**
 * Base of the fragments shown as the tabs of the cards screen.
 */
public class TabFragment extends DunkinFragment {

    public void showLoading() {
        showFragmentProgressDialog();
    }

    public void hideLoading() {
        hideFragmentProgressDialog();
    }

    public void showProgress() {
        showProgressDialog();
    }

    public void hideProgress() {
        hideProgressDialog();
    }
}
