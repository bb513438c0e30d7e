/*
 * Gson model for a tag with its name, numeric id and display text.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tag implements Serializable {


    @SerializedName("tagName")
    private String tagName;
    @SerializedName("tagId")
    private int id;

    @SerializedName(value = "displayText")
    private String displayText;
}
