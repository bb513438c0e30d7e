/*
 * Declares a String-returning method, a safeSizeOf accessor and two void methods taking one or two
 * strings.
 */
package o;

public interface trimToSize {
    String asBinder(String value);

    safeSizeOf access000();

    void INotificationSideChannel(String value);

    void onTransact(String first, String second);
}
