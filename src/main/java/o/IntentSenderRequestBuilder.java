package o;

/** Builder an IntentSenderSupportBase is set up with. */
public interface IntentSenderRequestBuilder {
}
