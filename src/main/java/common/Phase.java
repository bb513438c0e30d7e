package common;

public final class Phase {
    private final String name;

    /**
     * Rejects a null name; the name cannot change afterwards.
     */
    public Phase(String str) {
        NullChecks.checkParameter(str, "");
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "Phase('" + this.name + "')";
    }
}
