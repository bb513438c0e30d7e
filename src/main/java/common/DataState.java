package common;

/**
 * The state of a request: loading, done with its data, or failed with its error.
 */
public class DataState<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    public final Status status;
    public final T data;
    public final Object error;

    private DataState(Status status, T data, Object error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> DataState<T> success(T data) {
        return new DataState<>(Status.SUCCESS, data, null);
    }

    public static <T> DataState<T> error(Object error) {
        return new DataState<>(Status.ERROR, null, error);
    }

    public static <T> DataState<T> loading() {
        return new DataState<>(Status.LOADING, null, null);
    }
}
