package common;

import java.util.ArrayList;
import java.util.List;

import app.PastOrder;

/**
 * The orders offered on the order-again tiles.
 */
public class OrderRepository {

    private static final OrderRepository INSTANCE = new OrderRepository();

    private List<PastOrder> orderAgain = new ArrayList<>();

    public static OrderRepository getInstance() {
        return INSTANCE;
    }

    public List<PastOrder> getOrderAgain() {
        return orderAgain;
    }

    public void setOrderAgain(List<PastOrder> orders) {
        this.orderAgain = orders != null ? orders : new ArrayList<>();
    }
}
