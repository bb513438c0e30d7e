package o

/**
 * Rules of the checkout offers list ([OfferAdapter]).
 */
object OfferUtils {

    /** Whether the shown offers are kept in the [OfferStore]; a feature flag. */
    @JvmStatic
    fun isOfferCacheEnabled(): Boolean = FeatureFlags.isOfferCacheEnabled()

    /** Whether the offer's row shows its warning. */
    @JvmStatic
    fun hasWarning(offer: Offer): Boolean = offer.hasWarning()
}
