/*
 * Callback that receives an event as a label plus a non-null Bundle.
 */
package o;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface EventReceiver {
    void onEvent(@NonNull String label, @NonNull Bundle bundle);
}
