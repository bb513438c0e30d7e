package app;

/**
 * State of the home screen: whether it is ready to bind its tiles.
 */
public class HomeState {

    private static final HomeState INSTANCE = new HomeState();

    private volatile boolean ready = true;

    public static HomeState getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return ready;
    }
}
