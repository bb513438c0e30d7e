/*
 * Wraps a non-null set of updated keys, returned by asBinder, with equality and hashing based only
 * on that set.
 */
package o;

import java.util.Set;

final class ConfigUpdateImpl extends obtainPath {
    private final Set<String> updatedKeys;

    ConfigUpdateImpl(Set<String> set) {
        // The set is stored as given, not copied, so later changes made by the caller show
        // through.
        if (set != null) {
            this.updatedKeys = set;
            return;
        }
        throw new NullPointerException("Null updatedKeys");
    }

    @Override
    public Set<String> asBinder() {
        return this.updatedKeys;
    }

    public String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any obtainPath whose asBinder returns an equal set counts as equal, not just instances
        // of this class.
        if (!(obj instanceof obtainPath)) {
            return false;
        }
        return this.updatedKeys.equals(((obtainPath) obj).asBinder());
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.updatedKeys.hashCode() ^ 1000003;
    }
}
