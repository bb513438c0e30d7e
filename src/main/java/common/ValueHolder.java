package common;

/**
 * {@link ValueSource} that always returns the held value.
 */
public final class ValueHolder implements ValueSource {

    // region Fields

    private final StoredValue value;

    // endregion


    // region Constructors

    public ValueHolder(StoredValue value) {
        this.value = value;
    }

    // endregion


    // region Binding | Inherited

    @Override
    public Object getValue(ValueTransform<? super StoredValue> transform) {
        // The transform is ignored; the same held object is returned on every call.
        return value;
    }

    // endregion


    // region Overrides

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares only the held values, so two holders are equal when areEqual says their values
        // are.
        return obj instanceof ValueHolder && ValueUtils.areEqual(value, ((ValueHolder) obj).value);
    }

    @Override
    public int hashCode() {
        // The held value must be non-null here.
        return value.hashCode();
    }

    // endregion

}
