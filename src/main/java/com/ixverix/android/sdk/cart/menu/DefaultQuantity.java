package com.ixverix.android.sdk.cart.menu;

/**
 * An int quantity paired with an int key; both default to 0.
 */
public class DefaultQuantity {
    private int quantity;

    private int defaultQuantityKey;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        // Equality looks only at defaultQuantityKey, so key 3 with quantity 1 equals key 3 with
        // quantity 5.
        DefaultQuantity that = (DefaultQuantity) object;
        return defaultQuantityKey == that.defaultQuantityKey;
    }

    @Override
    public int hashCode() {
        return defaultQuantityKey;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getDefaultQuantityKey() {
        return defaultQuantityKey;
    }

    public void setDefaultQuantityKey(int defaultQuantityKey) {
        this.defaultQuantityKey = defaultQuantityKey;
    }

    public int getQuantity() {
        return quantity;
    }

    /** The key (a size id such as 7000101) under the name the selector views use. */
    public int getId() { return defaultQuantityKey; }

    public void setId(int id) { defaultQuantityKey = id; }

    /** The quantity for the key. */
    public int getValue() { return quantity; }

    /** Same as {@link #getId()}: the size key. */
    public int getModifierId() { return defaultQuantityKey; }

    public void setModifierId(int id) { defaultQuantityKey = id; }
}
