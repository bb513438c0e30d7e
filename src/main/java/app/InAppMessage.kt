/*
 * Holds one in-app message parsed from JSON with Gson. Each stored property maps to the JSON key
 * named in its SerializedName, and the private setters leave Gson's field reflection as the only
 * writer. Nested Page, Asset and CtaColors objects mirror the nested JSON. imageUrl is worked out
 * from pages on each read rather than stored.
 */
package app

import com.google.gson.annotations.SerializedName

class InAppMessage {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("actionText")
    var actionText: String? = null
        private set

    @SerializedName("animationUrl")
    var animationUrl: String? = null
        private set

    @SerializedName("build")
    var build: String? = null
        private set

    @SerializedName("deepLink")
    var deepLink: String? = null
        private set


    @SerializedName("secondaryActionText")
    var secondaryActionText: String? = null
        private set

    @SerializedName("secondaryDeepLink")
    var secondaryDeepLink: String? = null
        private set

    /**
     * Stays 0 when the JSON omits the key, because the no-argument constructor runs this
     * initializer before Gson fills any fields.
     */
    @SerializedName("delay")
    var delay: Int = 0
        private set

    @SerializedName("userType")
    var userType: String? = null
        private set

    /**
     * Defaults to false when the key is missing, for the same reason as delay.
     */
    @SerializedName("repeatable")
    var repeatable: Boolean = false
        private set

    @SerializedName("lang")
    var lang: String? = null
        private set

    @SerializedName("screenName")
    var screenName: String? = null
        private set

    /** When the message starts and stops being shown, as the server sends them (ISO 8601 text). */
    @SerializedName("startDate")
    var startDate: String? = null
        private set

    @SerializedName("endDate")
    var endDate: String? = null
        private set

    /** The first file of the first page: the message's lead image. */
    val imageUrl: String?
        get() = pages?.firstOrNull()?.files?.firstOrNull()?.url

    /**
     * Null when the JSON has no pages. imageUrl then yields null, as it also does for an empty
     * list or a first page without files.
     */
    @SerializedName("pages")
    var pages: List<Page>? = null
        private set

    /**
     * Read from the nested ctaColorCode object, and any color key that object lacks stays null.
     */
    @SerializedName("ctaColorCode")
    var ctaColorCode: CtaColors? = null
        private set

    class Asset {
        @SerializedName("url")
        var url: String? = null
            private set

        @SerializedName("label")
        var label: String? = null
            private set

        @SerializedName("altText")
        var altText: String? = null
            private set
    }

    /**
     * One page of the message, and imageUrl only looks at the files of the first page.
     */
    class Page {
        @SerializedName("type")
        var type: String? = null
            private set

        @SerializedName("files")
        var files: List<Asset>? = null
            private set
    }

    class CtaColors {
        /**
         * Background color for the primary action CTA.
         */
        @SerializedName("primaryCTABackgroundColor")
        var primaryCTABackgroundColor: String? = null
            private set

        /**
         * Text color for the primary action CTA.
         */
        @SerializedName("primaryCTATextColor")
        var primaryCTATextColor: String? = null
            private set

        /**
         * Text color for the secondary action CTA.
         */
        @SerializedName("secondaryCTATextColor")
        var secondaryCTATextColor: String? = null
            private set
    }
}
