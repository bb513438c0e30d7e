package o;

import java.util.Objects;

/**
 * The null-safe hash code (Objects.hashCode) under the name the location SDK code calls.
 */
public final class light {
    private light() {
    }

    public static int e1(Object value) {
        return Objects.hashCode(value);
    }
}
