package o;

import androidx.annotation.Nullable;

/**
 * Product data of an event: the product id, which may be absent.
 */
abstract class ProductData {
    @Nullable
    public abstract Integer getValue();
}
