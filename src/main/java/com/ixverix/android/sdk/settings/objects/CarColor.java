/*
 * Holds a car colour option with an int id and code, name and hex strings, and is Serializable and
 * Cloneable. Copies go through clone, which calls cloneColor and so Object.clone.
 */
package com.ixverix.android.sdk.settings.objects;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarColor implements Serializable, Cloneable {

    @SerializedName("carColorId")
    private int carColorId;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("hex")
    private String hex;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the same String instances, which
        // String's immutability keeps from changing.
        return cloneColor();
    }

    public CarColor() {
    }

    public CarColor(int carColorId, String code, String name, String hex) {
        this.carColorId = carColorId;
        this.code = code;
        this.name = name;
        this.hex = hex;
    }

    /**
     * True when name or code is non-null and non-empty; hex and the id are not checked. Example:
     * name "" and code "X" gives true.
     */
    public boolean hasNameOrCode() {
        return !TextUtils.isEmpty(name) || !TextUtils.isEmpty(code);
    }

    /**
     * The cast is needed because Object.clone returns Object; the copy has the same runtime class
     * as this instance.
     */
    protected CarColor cloneColor() throws CloneNotSupportedException {
        return (CarColor) super.clone();
    }

    public String getHex() {
        return hex;
    }

    public void setCarColorId(int carColorId) {
        this.carColorId = carColorId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCarColorId() {
        return carColorId;
    }

    public String getName() {
        return name;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public void setName(String name) {
        this.name = name;
    }
}
