/*
 * Describes one gift-card artwork: its names, a numeric id, thumbnail and image URLs, an optional
 * QR code and a list of labelled Image entries. The three size lookups build a label from a size
 * prefix and the value ScreenDensity.RequestMethod returns for the context. Each then returns the
 * URL of the first image whose label matches that label, ignoring case. The SerializedName keys
 * match the keys used by the LoganSquare mapper.
 */
package com.ixverix.android.sdk.payment.giftcard;

import android.content.Context;

import com.ixverix.android.sdk.data.Image;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import o.ScreenDensity;

public class CardArt {

    @SerializedName("displayName") private String displayName;
    @SerializedName("images") private List<Image> images;
    @SerializedName("giftCardArtId") private int giftCardArtId;
    @SerializedName("thumbUrl") private String thumbUrl;
    @SerializedName("name") private String name;
    @SerializedName("thumbUrl3x") private String thumbUrl3x;
    @SerializedName("qrCode") private CardQrCode qrCode;
    @SerializedName("imageUrl") private String imageUrl;

    public int getGiftCardArtId() {
        return giftCardArtId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getThumbUrl3x() {
        return thumbUrl3x;
    }

    public void setThumbUrl3x(String thumbUrl3x) {
        this.thumbUrl3x = thumbUrl3x;
    }

    public void setGiftCardArtId(int giftCardArtId) {
        this.giftCardArtId = giftCardArtId;
    }

    public CardQrCode getQrCode() {
        return qrCode;
    }

    public void setQrCode(CardQrCode qrCode) {
        this.qrCode = qrCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * For example, if RequestMethod returns "x", the label is "Android.giftcards.SM.x", and it
     * also matches "android.giftcards.sm.X". The method returns null when images is null or empty
     * or holds no matching label. Images with a null label are skipped.
     */
    public String getSmallImageUrl(Context context) {
        String label = "Android.giftcards.SM." + ScreenDensity.RequestMethod(context);
        if (images != null) {
            for (Image image : images) {
                if (image.getLabel() != null && image.getLabel().equalsIgnoreCase(label)) {
                    return image.getUrl();
                }
            }
        }
        return null;
    }

    /** Same lookup as getSmallImageUrl, using the "MED." prefix instead. */
    public String getMediumImageUrl(Context context) {
        String label = "Android.giftcards.MED." + ScreenDensity.RequestMethod(context);
        if (images != null) {
            for (Image image : images) {
                if (image.getLabel() != null && image.getLabel().equalsIgnoreCase(label)) {
                    return image.getUrl();
                }
            }
        }
        return null;
    }

    /** The text that describes the art to the user (its display name, else its name). */
    public String getDescription(Context context) {
        // An empty displayName counts as missing, so "" falls through to name, which may itself be
        // null. The context argument is not read.
        return displayName != null && !displayName.isEmpty() ? displayName : name;
    }

    /**
     * Uses the same matching rule with the "LG." prefix. When several images share a label, the
     * first one in the list wins.
     */
    public String getLargeImageUrl(Context context) {
        String label = "Android.giftcards.LG." + ScreenDensity.RequestMethod(context);
        if (images != null) {
            for (Image image : images) {
                if (image.getLabel() != null && image.getLabel().equalsIgnoreCase(label)) {
                    return image.getUrl();
                }
            }
        }
        return null;
    }
}
