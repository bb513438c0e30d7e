/*
 * Holds one car make option with an int id, a code and a name. It is Serializable and Cloneable,
 * and clone goes through cloneMake to Object.clone for a shallow copy of the fields.
 */
package com.ixverix.android.sdk.settings.objects;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarMake implements Serializable, Cloneable {

    @SerializedName("carMakeId")
    private int carMakeId;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return cloneMake();
    }

    public CarMake() {
    }

    public CarMake(int carMakeId, String code, String name) {
        this.carMakeId = carMakeId;
        this.code = code;
        this.name = name;
    }

    /**
     * True if name or code has text. Example: name null and code "" gives false; code "A" alone
     * gives true.
     */
    public boolean hasNameOrCode() {
        return !TextUtils.isEmpty(name) || !TextUtils.isEmpty(code);
    }

    /**
     * The cast is needed because Object.clone returns Object; the copy has the same runtime class
     * as this instance.
     */
    protected CarMake cloneMake() throws CloneNotSupportedException {
        return (CarMake) super.clone();
    }

    public String getName() {
        return name;
    }

    public void setCarMakeId(int carMakeId) {
        this.carMakeId = carMakeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public int getCarMakeId() {
        return carMakeId;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
