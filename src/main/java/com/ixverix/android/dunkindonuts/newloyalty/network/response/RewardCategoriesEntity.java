package com.ixverix.android.dunkindonuts.newloyalty.network.response;

import com.google.gson.annotations.SerializedName;

import com.ixverix.android.sdk.data.Image;

import java.io.Serializable;
import java.util.List;

/**
 * One category of the rewards catalog. Points arrive as text, so callers parse them.
 */
public class RewardCategoriesEntity implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("categoryDescription")
    private String categoryDescription;

    @SerializedName("categoryPoints")
    private String categoryPoints;

    @SerializedName("images")
    private List<Image> images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public String getCategoryPoints() {
        return categoryPoints;
    }

    public void setCategoryPoints(String categoryPoints) {
        this.categoryPoints = categoryPoints;
    }

    /** The category's images (tile and others); may be null. */
    public List<Image> getImages() {
        return images;
    }
}
