/*
 * Install failure exception whose Status carries the error code and a message formatted from it.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

public class SharedBoundsInstallException extends ApiException {
    public SharedBoundsInstallException(int i) {
        super(new Status(i, String.format(Locale.getDefault(), "Install Error(%d): %s", i, InstallErrorMessages.get(i))));
        // A zero code is rejected, but only after the Status is built.
        if (i == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }
}
