package o;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Factory producing a ContextResource from a context that may be null.
 */
public interface ContextResourceFactory {
    ContextResource create(@Nullable Context context);
}
