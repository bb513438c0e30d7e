package injection;

import com.ixverix.android.dunkindonuts.activities.RegistrationActivity;

import common.MessageBus;

/**
 * Sets the registration screen's bus.
 */
public final class RegistrationActivityInjector {
    private RegistrationActivityInjector() {
    }

    public static void injectBus(RegistrationActivity registrationActivity, MessageBus bus) {
        registrationActivity.bus = bus;
    }
}
