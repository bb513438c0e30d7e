/*
 * Holds the wall-clock time in epoch milliseconds, captured once when this class is first
 * initialized.
 */
package app;

import java.util.Date;

public final class AppStartTime {
    public static final long startTime = new Date().getTime();
}
