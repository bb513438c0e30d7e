/*
 * Callback whose one method, showGooglePay, receives a single boolean flag.
 */
package app;

public interface GooglePayListener
{
    void showGooglePay(final boolean p0);
}
