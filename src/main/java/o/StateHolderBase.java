package o;

/**
 * Base of the state holders: hands out the current state through state().
 */
public abstract class StateHolderBase {

    public abstract StateBase state();

}
