/*
 * Pairs a load status with optional data and the page last updated. success records the given
 * page, while error and loading always start it at 0.
 */
package o;

import androidx.annotation.Nullable;

public class Resource<T> {
    public final ResourceStatus status;
    /**
     * Unlike the other fields it is not final, so holders may change the page after creation.
     */
    public int last_updated_page;
    public final T data;

    public Resource(@androidx.annotation.NonNull ResourceStatus status, int lastUpdatedPage, @Nullable T data) {
        this.status = status;
        this.last_updated_page = lastUpdatedPage;
        this.data = data;
    }

    public static <T> Resource<T> success(int lastUpdatedPage, @Nullable T data) {
        return new Resource<>(ResourceStatus.SUCCESS, lastUpdatedPage, data);
    }

    public static <T> Resource<T> error(@Nullable T data) {
        return new Resource<>(ResourceStatus.ERROR, 0, data);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(ResourceStatus.LOADING, 0, data);
    }
}
