package app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IntegerValue {

    /**
     * null is accepted, so getValue may return null.
     */
    @NonNull
    public static IntegerValue of(@Nullable Integer value) {
        return new IntegerValueImpl(value);
    }

    @Nullable
    public abstract Integer getValue();

}
