/*
 * Receives the outcome of a load: complete with a code and result, or error.
 */
package common;

import androidx.annotation.Nullable;

public interface LoadCallback {

    void complete(int newPage, @Nullable Object callback);

    void error(Throwable error);

}
