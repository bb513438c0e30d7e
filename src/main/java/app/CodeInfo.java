/*
 * Serializable holder that Gson fills from JSON objects with code, description and name keys; only
 * code and description have getters.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CodeInfo implements Serializable {
    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
