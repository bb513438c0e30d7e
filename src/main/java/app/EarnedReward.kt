package app

import com.ixverix.android.sdk.data.Image
import common.DatedRecord
import java.util.Date

/**
 * A reward the user has earned, as the earned reward tiles ([EarnedRewardsAdapter]) show it: its
 * title and description, its images, when it expires and the date it was earned.
 */
open class EarnedReward(
    var title: String? = null,
    var description: String? = null,
    var image: List<Image>? = null,
    /** The expiry as the loyalty service sends it; null for a reward that does not expire. */
    var expiration: String? = null,
    /** The expiry as a date, when it could be read. */
    var expirationDate: Date? = null,
    /** When the reward was earned. */
    override var date: Date? = null,
) : DatedRecord
