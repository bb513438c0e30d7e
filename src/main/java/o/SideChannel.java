package o;

/**
 * Side channel that a state holder creates next to its state (see AbstractStateHolder.createSideChannel()).
 */
public interface SideChannel {
}
