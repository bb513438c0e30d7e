/*
 * Contract for a doctor flow step: it builds a fragment and reports a start state, a step list and
 * an end state.
 */
package core;

import o.DoctorState;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface DoctorStep {

    Fragment createFragment();

    DoctorState getStartState();

    ArrayList getSteps();

    DoctorState getEndState();
}
