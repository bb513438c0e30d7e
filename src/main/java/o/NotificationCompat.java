package o;

/**
 * The status that comes with a failed request, handed to the request's error callback next to the
 * exception. The callers only pass it on.
 *
 * @param <T> the type of the response the request expected
 */
public class NotificationCompat<T> {
}
