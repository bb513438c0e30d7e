/*
 * Declares two boolean checks, one given a FullyDrawnReporterOwner and one taking no arguments.
 */
package o;

import androidx.activity.FullyDrawnReporterOwner;

public interface FullyDrawnCallback {
    boolean canReportFullyDrawn(FullyDrawnReporterOwner full);

    boolean isEnabled();
}
