/*
 * Steps screen provider with no header or footer spacing and no steps, so its content comes only
 * from the fragment it builds.
 */
package o;

import androidx.fragment.app.Fragment;

import com.dalvitro.mobile_sdk.doctor_app.ui.h;

import java.util.ArrayList;

public final class DoctorAppStepsProvider implements StepsScreenProvider {
    @Override
    public final SpacingSpec getHeaderSpacing() {
        return null;
    }

    @Override
    public final Fragment createFragment() {
        // A new instance of h is created on every call.
        return new h();
    }

    @Override
    public final ArrayList getSteps() {
        return new ArrayList<>();
    }

    @Override
    public final SpacingSpec getFooterSpacing() {
        return null;
    }
}
