/*
 * Implements Clock with System.currentTimeMillis, in epoch milliseconds; getTime goes through an
 * overridable currentTimeMillis.
 */
package o;

public class SystemTimeClock implements Clock {
    @Override
    public long getTime() {
        return currentTimeMillis();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
