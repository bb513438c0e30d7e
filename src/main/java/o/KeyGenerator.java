/*
 * Builds a string key for a value under the given Coil request options.
 */
package o;

import coil.request.Options;

public interface KeyGenerator<T> {
    String generateKey(T data, Options options);
}
