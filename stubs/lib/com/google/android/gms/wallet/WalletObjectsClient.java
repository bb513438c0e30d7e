// Stand-in for Google Pay's wallet API (play-services-wallet, not served by any registry):
// with no Google Play services, saving a card to the wallet fails.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class WalletObjectsClient {
    private final Wallet.WalletOptions options;

    WalletObjectsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<AutoResolvableVoidResult> createWalletObjects(CreateWalletObjectsRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Wallet is not available")));
    }
}
