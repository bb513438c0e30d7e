// Stand-in for Google Pay's wallet API (play-services-wallet, not served by any registry):
// the empty result of saving wallet objects.
package com.google.android.gms.wallet;

public final class AutoResolvableVoidResult implements AutoResolvableResult {
}
