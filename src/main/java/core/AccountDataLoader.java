package core;

/**
 * Loads the account data an order needs, such as the user's payment and loyalty details.
 */
public class AccountDataLoader {

    private static final AccountDataLoader INSTANCE = new AccountDataLoader();

    private Object lastOrder;

    public static AccountDataLoader getInstance() {
        return INSTANCE;
    }

    public void loadAccountData(Object order, Runnable onLoaded) {
        lastOrder = order;
        if (onLoaded != null) {
            onLoaded.run();
        }
    }
}
