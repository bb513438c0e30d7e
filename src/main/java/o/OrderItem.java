package o;

import com.ixverix.android.sdk.data.Image;

import java.util.List;

/**
 * One value of a variety group as the quantity list ({@link QuantityAdapter}) of another version of
 * the app reads it: its id, name and images, the quantity chosen, the quantity that comes with the
 * item (values at or below it are not counted as a selection), and whether it is unavailable.
 */
public class OrderItem {

    private String menuItemId;
    private String name;
    private List<Image> images;
    private int quantity;
    private int availableQuantity;
    private boolean unavailable;

    public String getMenuItemId() {
        return menuItemId;
    }

    public String getName() {
        return name;
    }

    public List<Image> getImages() {
        return images;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public boolean isUnavailable() {
        return unavailable;
    }
}
