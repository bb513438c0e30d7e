/*
 * Callback that receives a non-null payload together with its non-null string key.
 */
package app;

import o.Payload;

public interface PayloadHandler {
    void handle(@androidx.annotation.NonNull String key, @androidx.annotation.NonNull Payload payload);
}
