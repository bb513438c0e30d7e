package com.ixverix.android.sdk.settings.documents;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Gson names match the mapper keys code, description, name and url, so both libraries read
 * and write the same JSON.
 */
public class Document implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The document's type, which its code names: "terms", "privacy", "nutrition", ... */
    public String getType() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    /** The link to the document's full text; null when the server gave none. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
