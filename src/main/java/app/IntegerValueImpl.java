package app;

import androidx.annotation.Nullable;

/**
 * The IntegerValue that IntegerValue.of builds: holds one Integer, which may be null.
 */
final class IntegerValueImpl extends IntegerValue {
    @Nullable
    private final Integer value;

    IntegerValueImpl(@Nullable Integer value) {
        this.value = value;
    }

    @Nullable
    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntegerValue)) {
            return false;
        }
        Integer other = ((IntegerValue) o).getValue();
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        return 1000003 ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "IntegerValue{value=" + value + "}";
    }
}
