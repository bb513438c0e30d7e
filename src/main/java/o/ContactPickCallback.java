/*
 * Callback that receives the picked contact as a String.
 */
package o;

public interface ContactPickCallback {
    void onContactPicked(String contact);
}
