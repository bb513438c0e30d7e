/*
 * Turns a response body into an object of the given class with Gson, reading the bytes as UTF-8.
 * An empty body is parsed as "{}", which gives an empty object instead of null.
 */
package o;

import com.google.gson.Gson;

import common.ApiException;

public final class ClassJsonReader<T> implements ResponseReader<T> {
    private final Class<T> type;

    public ClassJsonReader(Class<T> type) {
        this.type = type;
    }

    @Override
    public T read(NetworkResponse response) throws ApiException {
        byte[] body = response.body();
        return (T) new Gson().fromJson(
                body.length == 0 ? "{}" : new String(body, Encodings.UTF_8),
                (Class) this.type);
    }
}
