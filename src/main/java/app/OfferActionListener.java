package app;

import com.ixverix.android.sdk.cart.offer.Offer;
import common.MastHeadItem;

/**
 * Callback for a masthead item action and for viewing an offer together with a boolean flag.
 */
public interface OfferActionListener
{
    void onMastHeadActionListener(final MastHeadItem p0);
    
    void onViewOfferClicked(final Offer p0, final boolean p1);
}
