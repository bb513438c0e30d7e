/*
 * Plain holder for a badge's four optional strings, each null until set and stored with no checks;
 * the Badges mapper fills it through the setters and reads it back through the getters.
 */
package com.ixverix.android.sdk.cart.menu;

public class Badges {
    private String adaLabel;

    private String badgeCode;

    private String badgeLabel;

    private String imageUrl;

    public void setBadgeCode(String badgeCode) {
        this.badgeCode = badgeCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setAdaLabel(String adaLabel) {
        this.adaLabel = adaLabel;
    }

    public String getBadgeLabel() {
        return badgeLabel;
    }

    public String getBadgeCode() {
        return badgeCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAdaLabel() {
        return adaLabel;
    }

    public void setBadgeLabel(String badgeLabel) {
        this.badgeLabel = badgeLabel;
    }
}
