package app;

/**
 * Callbacks for masthead actions and for opening an offer item.
 */
public interface OfferActionListener
{
    void onMastHeadActionListener(final MastHeadAction p0);
    
    void onViewOfferClicked(final OfferItem p0, final boolean p1);
}
