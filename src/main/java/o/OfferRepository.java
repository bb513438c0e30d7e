package o;

import android.content.Context;

import java.util.HashMap;
import common.ResultCallback;

/**
 * Implementations get their Context from initialize, not from a constructor.
 */
public interface OfferRepository {
    void fetchOffer(String offerId, ResultCallback<OfferResult> callback);

    void initialize(Context context);

    void setHeaders(HashMap<String, String> headersMap);
}
