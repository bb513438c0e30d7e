/*
 * Fixed zone with id UTC. Every offset, standard offset and DST saving is zero, each transition
 * query returns the given instant unchanged, and any two UtcZone objects compare equal.
 */
package app;

final class UtcZone extends Zone {
    static final Zone INSTANCE = new UtcZone();

    public UtcZone() {
        super("UTC");
    }

    @Override // app.Zone
    public long previousTransition(long j) {
        // There are no transitions, so the input instant is returned as is.
        return j;
    }

    @Override // app.Zone
    public String nameAt(long j) {
        return "UTC";
    }

    @Override // app.Zone
    public long nextTransition(long j) {
        return j;
    }

    @Override // app.Zone
    public int getDstSavings(long j) {
        return 0;
    }

    @Override // app.Zone
    public int standardOffsetAt(long j) {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the type, so every UtcZone equals every other.
        return obj instanceof UtcZone;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override // app.Zone
    public boolean isFixed() {
        return true;
    }

    @Override // app.Zone
    public int offsetAt(long j) {
        return 0;
    }
}
