package com.ixverix.android.dunkindonuts.newloyalty.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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
}
