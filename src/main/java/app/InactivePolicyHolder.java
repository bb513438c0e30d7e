/*
 * Wraps a StatePolicy given at construction, returns it unchanged, and always reports itself
 * inactive.
 */
package app;

final class InactivePolicyHolder implements PolicyHolder {
    private final StatePolicy policy;

    public InactivePolicyHolder(StatePolicy policy) {
        this.policy = policy;
    }

    @Override // app.PolicyHolder
    public StatePolicy getPolicy() {
        return this.policy;
    }

    @Override
    public String toString() {
        // Falls back to Object's default identity string.
        return super.toString();
    }

    @Override // app.PolicyHolder
    public boolean isActive() {
        return false;
    }
}
