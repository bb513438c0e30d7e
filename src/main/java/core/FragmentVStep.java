/*
 * Step that builds a new v fragment on every call. It reports null start and end states and
 * returns a new, empty step list each time.
 */
package core;

import o.DoctorState;
import androidx.fragment.app.Fragment;

import com.dalvitro.mobile_sdk.doctor_app.ui.v;

import java.util.ArrayList;

public final class FragmentVStep implements DoctorStep{
    @Override
    public final Fragment createFragment() {
        return new v();
    }

    @Override
    public final DoctorState getStartState() {
        return null;
    }

    @Override
    public final ArrayList getSteps() {
        return new ArrayList<>();
    }

    @Override
    public final DoctorState getEndState() {
        return null;
    }
}
