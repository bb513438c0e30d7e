/*
 * Value class that wraps a nullable Integer as ProductData. Equality compares against any
 * ProductData through getValue, and the hash is derived from that same value.
 */
package o;

import androidx.annotation.Nullable;

final class MutableFloatLongMap extends ProductData {
    private final Integer value;

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.value + "}";
    }

    @Override
    public final Integer getValue() {
        return this.value;
    }

    MutableFloatLongMap(@Nullable Integer num) {
        this.value = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ProductData counts, not only this class, so values are compared only through
        // getValue.
        if (!(obj instanceof ProductData)) {
            return false;
        }
        ProductData other = (ProductData) obj;
        Integer num = this.value;
        // Two null values count as equal.
        if (num == null) {
            if (other.getValue() != null) {
                return false;
            }
        } else if (!num.equals(other.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.value;
        // A null value hashes to 1000003, and a value of 1 hashes to 1000002.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }
}
