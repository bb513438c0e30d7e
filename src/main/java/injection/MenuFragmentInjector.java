package injection;

import com.ixverix.android.dunkindonuts.fragments.MenuFragment;

import common.MessageBus;

/**
 * Sets the menu fragment's bus.
 */
public final class MenuFragmentInjector {
    private MenuFragmentInjector() {
    }

    public static void injectBus(MenuFragment menuFragment, MessageBus bus) {
        menuFragment.bus = bus;
    }
}
