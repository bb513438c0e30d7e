package o;

import common.ApiException;

public final class ClassJsonReader<T> implements ResponseParser<T> {
    private final Class<T> type;

    public ClassJsonReader(Class<T> type) {
        this.type = type;
    }

    @Override
    public T read(NetworkResponse response) throws ApiException {
        byte[] body = response.getBody();
        // An empty body is parsed as an empty JSON object "{}" rather than as an empty string.
        return (T) JsonParser.INSTANCE.fromJson(
                body.length == 0 ? "{}" : new String(body, Encodings.DEFAULT_CHARSET),
                (Class) this.type);
    }
}
