/*
 * Holds focus-related values (scale, enabled flag, owner, effects and indices) and exposes them
 * through getters, three of them required by FocusProperties.
 */
package o;

final class FocusState implements FocusProperties {
    private Effect[] effects;
    private int[] indices;
    private boolean enabled;
    private FocusOwner owner;
    private ScaleFactor scale;

    @Override
    public final ScaleFactor getScale() {
        return this.scale;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the stored array itself, so a caller's changes alter this state.
     */
    public final int[] getIndices() {
        return this.indices;
    }

    public final Effect[] getEffects() {
        return this.effects;
    }

    @Override
    public final FocusOwner getOwner() {
        return this.owner;
    }
}
