package core;

/**
 * A wallet a payment comes from (Google Pay, Paze or another one), known by its name.
 */
public interface WalletInfo {

    /** The wallet's name as the payment service gives it, e.g. "Google Pay". */
    String getWalletName();
}
