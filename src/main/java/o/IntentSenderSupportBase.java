package o;

/** Base of IntentSenderSupport; holds the request builder it was given, if any. */
public class IntentSenderSupportBase {
    protected final IntentSenderRequestBuilder builder;

    public IntentSenderSupportBase(IntentSenderRequestBuilder builder) {
        this.builder = builder;
    }

    public IntentSenderSupportBase() {
        this(null);
    }
}
