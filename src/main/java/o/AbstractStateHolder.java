/*
 * Subclasses supply a StateHolderImpl through stateImpl(), and state() exposes it as the base
 * StateBase type.
 */
package o;

public abstract class AbstractStateHolder extends StateHolderBase {

    public abstract StateHolderImpl stateImpl();

    public abstract SideChannel createSideChannel();

    @Override
    public StateBase state() {
        return stateImpl();
    }

}
