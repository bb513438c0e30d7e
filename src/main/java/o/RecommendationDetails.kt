package o

import com.ixverix.android.sdk.data.Image

/**
 * What a row of the recommendations list ([ProductRecommendationAdapter]) of another version of
 * the app shows of its product: its name, its description and its images.
 */
data class RecommendationDetails(
    val name: String? = null,
    val description: String? = null,
    val items: List<Image>? = null
)
