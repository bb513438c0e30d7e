package app;

public class Clock {
    
    private static final Clock INSTANCE = new Clock();
    
    public static final Clock getInstance() {
        return INSTANCE;
    }

    /**
     * Retrieves the current system time in milliseconds.
     *
     * @return current system time in milliseconds.
     */
    public long currentTimeMillis() {
        // Wall-clock time, which can jump when the device clock is changed.
        return System.currentTimeMillis();
    }
    
}
