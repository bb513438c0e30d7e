package o;

import common.ApiCallback;

/**
 * Receives the mastheads loaded, or the error.
 */
public interface MastheadsCallback<T> extends ApiCallback<T> {
}
