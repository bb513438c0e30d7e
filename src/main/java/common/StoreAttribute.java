package common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One key/value attribute of a store, for example "MobileOrdering" = "true".
 */
public class StoreAttribute implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public StoreAttribute() {
    }

    public StoreAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
