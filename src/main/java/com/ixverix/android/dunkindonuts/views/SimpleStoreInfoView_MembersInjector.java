/*
 * Sets the MessageBus on a SimpleStoreInfoView by writing its bus field directly, which needs that
 * field to be visible in this package.
 */
package com.ixverix.android.dunkindonuts.views;

import common.MessageBus;
import o.StaticMembersInjector;

public final class SimpleStoreInfoView_MembersInjector implements StaticMembersInjector<SimpleStoreInfoView> {

    public static void injectBus(SimpleStoreInfoView instance, MessageBus bus) {
        instance.bus = bus;
    }
}
