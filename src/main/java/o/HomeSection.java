package o;

import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.order.Order;

/**
 * One card of the home screen's masthead list: its type (1 offer, 2 favourite order, 3 perk,
 * 4 on-the-go promo, 5 favourite orders overview) and the offer, order or perk it shows.
 */
public class HomeSection {
    private final int type;
    private final Offer offer;
    private final Order order;
    private final Perks perks;

    public HomeSection(int type, Offer offer, Order order, Perks perks) {
        this.type = type;
        this.offer = offer;
        this.order = order;
        this.perks = perks;
    }

    /** The type of card. */
    public int onTransact() {
        return type;
    }

    /** The offer of an offer card. */
    public Offer asBinder() {
        return offer;
    }

    /** The order of a favourite order card. */
    public Order asInterface() {
        return order;
    }

    /** The perk of a perk card. */
    public Perks cancel() {
        return perks;
    }
}
