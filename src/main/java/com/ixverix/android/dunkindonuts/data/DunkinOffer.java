/*
 * Extends Offer with a list of image icons, which is null when the JSON did not carry an
 * imageIcons array.
 */
package com.ixverix.android.dunkindonuts.data;

import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.data.Image;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DunkinOffer extends Offer {

    @SerializedName("imageIcons")
    private List<Image> imageIcons;

    public List<Image> getImageIcons() {
        return imageIcons;
    }

    public void setImageIcons(List<Image> imageIcons) {
        this.imageIcons = imageIcons;
    }
}
