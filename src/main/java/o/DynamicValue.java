/*
 * An abstract value type built through a builder. Its two public factories start from bytes or
 * from a string. Each creates a fresh concrete builder, sets that one field and returns the
 * builder, so callers can set further fields before calling build.
 */
package o;

import androidx.annotation.Nullable;

public abstract class DynamicValue {

    /**
     * Returns an unbuilt builder; no value exists until build is called.
     */
    public static Builder fromBytes(@androidx.annotation.NonNull byte[] bytes) {
        return createBuilder().setBytes(bytes);
    }

    public static Builder fromString(@androidx.annotation.NonNull String string) {
        return createBuilder().setString(string);
    }

    /**
     * setBytes and setString are package-private, so outside the package they can only be reached
     * through these factories.
     */
    private static Builder createBuilder() {
        return new DynamicValueImpl.ConcreteBuilder();
    }

    public abstract byte[] getBytes();

    public abstract String getDefaultString();

    public abstract ObjectListValue getObjectList();

    public abstract ListValue getList();

    public abstract long getLongValue();

    public abstract long getStubLong();

    public abstract Integer getInteger();

    public abstract NextIndexValue getNextIndex();

    public abstract long length();

    public abstract static class Builder {

        abstract Builder setBytes(@Nullable byte[] bytes);

        abstract Builder setString(@Nullable String string);

        public abstract Builder setLongValue(long longValue);

        public abstract Builder setStubLong(long stubLong);

        public abstract Builder setObjectList(@Nullable ObjectListValue objectList);

        public abstract Builder setList(@Nullable ListValue list);

        public abstract Builder setInteger(@Nullable Integer integer);

        public abstract Builder setNextIndex(@Nullable NextIndexValue nextIndex);

        public abstract Builder setLength(long length);

        public abstract DynamicValue build();
    }
}
