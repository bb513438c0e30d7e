/*
 * Static guards that return their argument when it is non-null and otherwise throw:
 * NullPointerException for references, or IllegalStateException when a required value is unset.
 */
package o;

public final class NullChecks {
    public static <T> T requireNonNullRef(T t) {
        // Calling getClass() throws NullPointerException on null, which gives a null check without
        // a message.
        t.getClass();
        return t;
    }

    public static <T> T requireNonNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    public static <T> T requireNonNullProvided(T t) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static <T> void requireSet(T t, Class<T> cls) {
        if (t == null) {
            String canonicalName = cls.getCanonicalName();
            // String.valueOf turns a null canonical name, as for anonymous classes, into "null",
            // so a message is still built.
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 25);
            sb.append(canonicalName);
            sb.append(" must be set");
            throw new IllegalStateException(sb.toString());
        }
    }
}
