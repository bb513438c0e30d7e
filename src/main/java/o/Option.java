/*
 * Data holder for one option that Gson fills from the JSON keys code, name, value and displayable;
 * displayable stays false when its key is absent.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class Option {
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    @SerializedName("displayable")
    private boolean displayable = false;

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isDisplayable() {
        return this.displayable;
    }
}
