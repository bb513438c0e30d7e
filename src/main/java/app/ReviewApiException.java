/*
 * An ApiException whose Status carries the given code and a message formatted from that code and
 * its error text.
 */
package app;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

public class ReviewApiException extends ApiException {
    public ReviewApiException(int i) {
        super(new Status(i, String.format(Locale.getDefault(), "Review Error(%d): %s", Integer.valueOf(i), ReviewErrorMessages.messageFor(i))));
    }
}
