package common;

/**
 * A layout that the user refreshes by pulling it down.
 */
public interface RefreshableLayout {

    /** Called when the user pulled the layout down far enough. */
    interface RefreshListener {
        void onRefresh();
    }

    /** Asked before a pull may start a refresh. */
    interface RefreshCheckHandler {
        boolean canRefresh();
    }
}
