package o;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Permission check under a short name, handing on to {@link ContextCompat}.
 */
public final class u14bc {
    private u14bc() {
    }

    /** {@link ContextCompat#checkSelfPermission}: PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int ˏ(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
