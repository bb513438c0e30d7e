package o;

import java.util.UUID;

/**
 * Hands out the ids of new carts. Each call gives a fresh random id.
 */
public final class CartIdProvider {

    private static final CartIdProvider INSTANCE = new CartIdProvider();

    private CartIdProvider() {
    }

    public static CartIdProvider getInstance() {
        return INSTANCE;
    }

    public String newCartId() {
        return UUID.randomUUID().toString();
    }
}
