/*
 * Dagger members injector for TransactionHistoryActivity. Each injectMembers call takes one
 * MessageBus from each provider and passes them, in order, to three injectBus helpers:
 * ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab's, DunkinActivityInjector's, and this
 * class's own, which writes the activity's bus field. Only constructor position decides routing;
 * the provider field names do not.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.TransactionHistoryActivity;
import common.MessageBus;
import dagger.MembersInjector;
import javax.inject.Provider;
import injection.DunkinActivityInjector;

/**
 * Injects three MessageBus instances into a TransactionHistoryActivity, through the root, parent and own
 * injectors in that order.
 */
public final class TransactionHistoryActivityMembersInjector implements MembersInjector<TransactionHistoryActivity> {
    private final Provider<MessageBus> busProvider;
    
    private final Provider<MessageBus> contentViewBusProvider;
    
    private final Provider<MessageBus> sessionBusProvider;
    
    public TransactionHistoryActivityMembersInjector(final Provider<MessageBus> busProvider, final Provider<MessageBus> contentViewBusProvider, final Provider<MessageBus> sessionBusProvider) {
        super();
        this.busProvider = busProvider;
        this.contentViewBusProvider = contentViewBusProvider;
        this.sessionBusProvider = sessionBusProvider;
    }
    
    /**
     * Provider order decides which field each MessageBus lands in, so swapping arguments swaps the
     * targets.
     */
    public static MembersInjector<TransactionHistoryActivity> create(final Provider<MessageBus> busProvider, final Provider<MessageBus> busProvider2, final Provider<MessageBus> busProvider3) {
        return new TransactionHistoryActivityMembersInjector(busProvider, busProvider2, busProvider3);
    }
    
    /**
     * Static, so the field can be set without an injector instance, in the same way injectMembers
     * calls the other two helpers.
     */
    public static void injectBus(final TransactionHistoryActivity transactionHistoryActivity, final MessageBus bus) {
        transactionHistoryActivity.bus = bus;
    }
    
    public void injectMembers(final TransactionHistoryActivity transactionHistoryActivity) {
        // Each get runs at injection time, taking from the first, second and third providers in
        // turn.
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(transactionHistoryActivity, this.busProvider.get());
        DunkinActivityInjector.injectBus(transactionHistoryActivity, this.contentViewBusProvider.get());
        injectBus(transactionHistoryActivity, this.sessionBusProvider.get());
    }
}
