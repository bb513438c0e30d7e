package injection;

import com.ixverix.android.dunkindonuts.activities.PasswordActivity;

import common.MessageBus;

/**
 * Sets the password screen's bus.
 */
public final class PasswordActivityInjector {
    private PasswordActivityInjector() {
    }

    public static void injectBus(PasswordActivity passwordActivity, MessageBus bus) {
        passwordActivity.bus = bus;
    }
}
