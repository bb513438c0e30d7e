/*
 * Step that builds a new q fragment on every call. It starts in DoctorState.EXIT_STATE, has a null
 * end state and returns a new, empty step list each time.
 */
package core;

import o.DoctorState;
import androidx.fragment.app.Fragment;

import com.dalvitro.mobile_sdk.doctor_app.ui.q;

import java.util.ArrayList;

public final class FragmentQStep implements DoctorStep {
    @Override
    public final Fragment createFragment() {
        return new q();
    }

    @Override
    public final DoctorState getStartState() {
        return DoctorState.EXIT_STATE;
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
