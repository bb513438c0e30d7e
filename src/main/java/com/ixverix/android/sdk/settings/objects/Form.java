/*
 * A form identified by a numeric id and a name, bound to the JSON keys "formId" and "formName";
 * the id is 0 and the name null until set.
 */
package com.ixverix.android.sdk.settings.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Form implements Serializable {

    @SerializedName("formId")
    private int id;

    @SerializedName("formName")
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
