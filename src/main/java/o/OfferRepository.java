/*
 * Contract for fetching an offer by id through a callback, with setup from a Context and a header
 * map.
 */
package o;

import android.content.Context;

import java.util.HashMap;
import com.ixverix.android.dunkindonuts.data.DunkinOffer;
import common.ResultCallback;

public interface OfferRepository {
    void fetchOffer(String offerId, ResultCallback<DunkinOffer> callback);

    void initialize(Context context);

    void setHeaders(HashMap<String, String> headersMap);
}
