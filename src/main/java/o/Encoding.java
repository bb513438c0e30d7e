package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Name wrapper whose equality and hash depend only on the name.
 */
public final class Encoding {
    private final String name;

    private Encoding(@NonNull String str) {
        // The annotation alone does not stop null, so it is rejected explicitly here.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    public static Encoding of(@NonNull String str) {
        return new Encoding(str);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // The hash is mixed with a constant, so it never equals the bare string hash.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }

    public final String getName() {
        return this.name;
    }
}
