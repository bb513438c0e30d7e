package o;

/**
 * Holds a scope's name, its start and end values, its contract and an enabled flag. Nothing here
 * checks their order or nullness.
 */
public class BackScope implements ScopeModel {
    private final ScopeContract contract;
    private final boolean enabled;
    private final ScopeValue end;
    private final String name;
    private final ScopeValue start;

    public BackScope(String name, ScopeValue start, ScopeValue end, ScopeContract contract, boolean enabled) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.contract = contract;
        this.enabled = enabled;
    }

    public String getName() {
        return this.name;
    }

    public ScopeValue getStart() {
        return this.start;
    }

    public ScopeValue getEnd() {
        return this.end;
    }

    public ScopeContract getContract() {
        return this.contract;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public ScopeContent createContent(ScopeHost host, ScopeComposition composition, ScopeLayer layer) {
        // Returns new content on every call. The composition argument is not passed on.
        return new BackScopeContent(host, layer, this);
    }
}
