/*
 * Holds one store attribute, a code, name, value and displayable flag, with Gson keys that match
 * the LoganSquare mapper's keys apart from key.
 */
package com.ixverix.android.sdk.store;

import com.google.gson.annotations.SerializedName;

public class StoreAttributes {
    @SerializedName("code")
    private String code;
    @SerializedName("value")
    private String value;
    @SerializedName("displayable")
    private boolean displayable = false;
    @SerializedName("name")
    private String name;
    /** The key the API sends too; kept so the store reads the same as the app's other store model. */
    @SerializedName("key")
    private String key;

    public String getCode() {
        return code;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDisplayable(boolean displayable) {
        this.displayable = displayable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDisplayable() {
        return displayable;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
