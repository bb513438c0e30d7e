package com.ixverix.android.sdk.settings.objects;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class just a generic object for serializable car types
 */

public class CarType implements Serializable, Cloneable {

    /**
     * Stays -1 when built by the no-arg constructor or parsed from JSON without a "carTypeId" key.
     */
    @SerializedName("carTypeId")
    private int carTypeId = -1;

    @SerializedName("code")
    private String code = "";

    @SerializedName("imageurl")
    private List<ImageUrl> imageUrl = new ArrayList<>();

    @SerializedName("name")
    private String name = "";
    /** The kind of vehicle, e.g. "NV" for no vehicle; absent in most payloads. */
    @SerializedName("category")
    private String category;

    public CarType() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public CarType(int carTypeId, String code, List<ImageUrl> imageUrl, String name) {
        this.carTypeId = carTypeId;
        this.code = code;
        this.imageUrl = imageUrl;
        this.name = name;
    }

    /**
     * Copy of another car type; the image list is copied entry by entry. A null list stays null.
     */
    public CarType(CarType other) {
        this.carTypeId = other.carTypeId;
        this.code = other.code;
        this.name = other.name;
        this.category = other.category;
        if (other.imageUrl != null) {
            this.imageUrl = new ArrayList<>();
            for (ImageUrl url : other.imageUrl) {
                this.imageUrl.add(url != null ? url.isCompatVectorFromResourcesEnabled() : null);
            }
        } else {
            this.imageUrl = null;
        }
    }

    /**
     * A usable car type has a name or a code.
     */
    public boolean isValid() {
        return hasNameOrCode();
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null name and null code both count as missing.
     */
    public boolean hasNameOrCode() {
        return (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(code));
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Delegates to deepCopy so the clone never shares this object's image url list.
        return deepCopy();
    }

    /**
     * Shallow clone, then copies the image url list element by element
     */
    protected CarType deepCopy() throws CloneNotSupportedException {
        // super.clone copies every field by reference; only imageUrl is replaced below, and a null
        // list stays null in the copy.
        CarType carType = (CarType)super.clone();
        if (imageUrl != null) {
            carType.imageUrl = new ArrayList<>();
            for (ImageUrl url : imageUrl) {
                // Each element goes through isCompatVectorFromResourcesEnabled(); a null element
                // stays null in the copy.
                carType.imageUrl.add(url != null ? url.isCompatVectorFromResourcesEnabled() : null);
            }
        }
        return carType;
    }

    /** The type's category; a type without one is its own category, its code. */
    public String getCategory() {
        return category != null ? category : code;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    /** The type as the user reads it (its name, else its code), for example "Sedan". */
    public String getDescription() {
        return name != null && !name.isEmpty() ? name : code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setImageUrl(List<ImageUrl> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public List<ImageUrl> getImageUrl() {
        return imageUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
