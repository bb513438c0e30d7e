/*
 * Supplies a new w fragment on each call, with no start or end page option and an empty step list.
 */
package o;

import com.ixverix.android.dunkindonuts.fragments.FragmentProvider;

import androidx.fragment.app.Fragment;

import com.dalvitro.mobile_sdk.doctor_app.ui.w;

import java.util.ArrayList;

public final class DoctorAppFragmentProvider implements FragmentProvider {
    @Override
    public final Fragment createFragment() {
        return new w();
    }

    @Override
    public final PageOption getStartOption() {
        return null;
    }

    @Override
    public final ArrayList getSteps() {
        return new ArrayList();
    }

    @Override
    public final PageOption getEndOption() {
        return null;
    }
}
