// Stand-in for Google Pay's wallet API (play-services-wallet, not served by any registry):
// a result that AutoResolveHelper can hand to an activity.
package com.google.android.gms.wallet;

public interface AutoResolvableResult {
}
