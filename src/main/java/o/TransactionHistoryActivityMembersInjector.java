package o;

import com.ixverix.android.dunkindonuts.activities.TransactionHistoryActivity;

/**
 * Injects three Bus instances into a TransactionHistoryActivity, through the root, parent and own
 * injectors in that order.
 */
public final class TransactionHistoryActivityMembersInjector implements MembersInjector<TransactionHistoryActivity> {
    private final Provider<Bus> busProvider;
    
    private final Provider<Bus> contentViewBusProvider;
    
    private final Provider<Bus> sessionBusProvider;
    
    public TransactionHistoryActivityMembersInjector(final Provider<Bus> busProvider, final Provider<Bus> contentViewBusProvider, final Provider<Bus> sessionBusProvider) {
        super();
        this.busProvider = busProvider;
        this.contentViewBusProvider = contentViewBusProvider;
        this.sessionBusProvider = sessionBusProvider;
    }
    
    /**
     * Provider order decides which field each Bus lands in, so swapping arguments swaps the
     * targets.
     */
    public static MembersInjector<TransactionHistoryActivity> create(final Provider<Bus> busProvider, final Provider<Bus> busProvider2, final Provider<Bus> busProvider3) {
        return new TransactionHistoryActivityMembersInjector(busProvider, busProvider2, busProvider3);
    }
    
    public static void injectBus(final TransactionHistoryActivity transactionHistoryActivity, final Bus bus) {
        transactionHistoryActivity.bus = bus;
    }
    
    public void injectMembers(final TransactionHistoryActivity transactionHistoryActivity) {
        // Fields are set from the root injector down to this activity's own field. Each provider's
        // get() runs once per injection.
        RootActivityMembersInjector.injectBus(transactionHistoryActivity, this.busProvider.get());
        ParentActivityMembersInjector.injectBus(transactionHistoryActivity, this.contentViewBusProvider.get());
        injectBus(transactionHistoryActivity, this.sessionBusProvider.get());
    }
}
