/*
 * Serializable form with an id and a name, which Gson fills from the formId and formName JSON
 * keys.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormInfo implements Serializable {

    @SerializedName("formId")
    private int id;

    @SerializedName("formName")
    private String name;
}
