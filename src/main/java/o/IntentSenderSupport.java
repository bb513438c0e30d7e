/*
 * Forwards an optional IntentSenderRequestBuilder to IntentSenderSupportBase and adds no behaviour
 * of its own.
 */
package o;

public class IntentSenderSupport extends IntentSenderSupportBase {
    public IntentSenderSupport(IntentSenderRequestBuilder intentSenderRequestBuilder) {
        super(intentSenderRequestBuilder);
    }

    public IntentSenderSupport() {
    }
}
