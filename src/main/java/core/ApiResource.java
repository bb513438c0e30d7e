package core;

/**
 * The state of an API call: loading, done with its data, or failed with the error as data.
 */
public class ApiResource<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    public final Status status;
    public final T data;

    public ApiResource(Status status, T data) {
        this.status = status;
        this.data = data;
    }

    public static <T> ApiResource<T> success(T data) {
        return new ApiResource<>(Status.SUCCESS, data);
    }

    public static <T> ApiResource<T> error(T data) {
        return new ApiResource<>(Status.ERROR, data);
    }

    public static <T> ApiResource<T> loading() {
        return new ApiResource<>(Status.LOADING, null);
    }
}
