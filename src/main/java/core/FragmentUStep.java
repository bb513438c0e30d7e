/*
 * Step that builds a new u fragment on every call. It uses DoctorState.SHOW_OR_HIDE_DOCTOR as both
 * start and end state, and its step list holds only DoctorEvent.SDK_READY, exactly as
 * FragmentUAltStep does.
 */
package core;

import o.DoctorState;
import androidx.fragment.app.Fragment;

import com.dalvitro.mobile_sdk.doctor_app.ui.u;

import java.util.ArrayList;

public final class FragmentUStep implements DoctorStep {
    @Override
    public final Fragment createFragment() {
        return new u();
    }

    @Override
    public final DoctorState getStartState() {
        return DoctorState.SHOW_OR_HIDE_DOCTOR;
    }

    @Override
    public final ArrayList getSteps() {
        return ArrayLists.of(new DoctorEvent[]{DoctorEvent.SDK_READY});
    }

    @Override
    public final DoctorState getEndState() {
        return DoctorState.SHOW_OR_HIDE_DOCTOR;
    }
}
