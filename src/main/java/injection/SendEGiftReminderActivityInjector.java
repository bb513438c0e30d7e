package injection;

import com.ixverix.android.dunkindonuts.activities.SendEGiftReminderActivity;

import common.MessageBus;

/**
 * Sets the eGift reminder screen's bus.
 */
public final class SendEGiftReminderActivityInjector {
    private SendEGiftReminderActivityInjector() {
    }

    public static void injectBus(SendEGiftReminderActivity sendEGiftReminderActivity, MessageBus bus) {
        sendEGiftReminderActivity.bus = bus;
    }
}
