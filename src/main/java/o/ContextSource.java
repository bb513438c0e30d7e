package o;

import android.content.Context;

/**
 * A source of the application context.
 */
public interface ContextSource {
    Context getContext();
}
