/*
 * Hooks for the generator: fetchTime gives a start time, and syncTime returns the next sync time.
 */
package o;

import java.io.IOException;

public abstract class TimeSync
{
    protected TimeSync() {}

    protected abstract long fetchTime() throws IOException;
    
    protected abstract long syncTime(final long timestamp) throws IOException;
}
