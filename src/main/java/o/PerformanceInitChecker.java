/*
 * Startup check that calls PerfApp.requireInstance. If that throws IllegalStateException, it logs
 * a warning carrying the exception instead of letting startup fail; any other exception still
 * propagates.
 */
package o;

public final class PerformanceInitChecker implements StartupChecks.Check {
    private static final PerfLogger logger = PerfLogger.getInstance();

    @Override
    public void run() {
        try {
            PerfApp.requireInstance();
        } catch (IllegalStateException y) {
            logger.warn(
                    "FirebaseApp is not initialized. Firebase Performance will not be collecting any"
                            + " performance metrics until initialized. %s",
                    y);
        }
    }
}
