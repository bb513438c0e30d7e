/*
 * Holds one badge as Gson parses it from the badgeCode, badgeLabel, imageUrl and adaLabel JSON
 * keys, with read-only getters.
 */
package common;

import com.google.gson.annotations.SerializedName;

public class Badge {

    @SerializedName("badgeCode")
    private String badgeCode;

    @SerializedName("badgeLabel")
    private String badgeLabel;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("adaLabel")
    private String adaLabel;

    public String getBadgeCode() {
        return badgeCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdaLabel() {
        return adaLabel;
    }
}
