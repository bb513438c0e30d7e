/*
 * Step that builds a new s fragment on every call. Its start and end states are null, and its step
 * list holds the single event DoctorEvent.SDK_READY.
 */
package core;

import o.DoctorState;
import androidx.fragment.app.Fragment;

import com.dalvitro.mobile_sdk.doctor_app.ui.s;

import java.util.ArrayList;

public final class FragmentSStep implements DoctorStep {
    @Override
    public final Fragment createFragment() {
        return new s();
    }

    @Override
    public final DoctorState getStartState() {
        return null;
    }

    @Override
    public final ArrayList getSteps() {
        return ArrayLists.of(new DoctorEvent[]{DoctorEvent.SDK_READY});
    }

    @Override
    public final DoctorState getEndState() {
        return null;
    }
}
