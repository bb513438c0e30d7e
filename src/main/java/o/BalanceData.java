package o;

/** Balance passed to CardRegistrationView.onAddValue. */
public interface BalanceData {
}
