/*
 * Gson model for a link with a display label and a URL. The copy constructor copies both string
 * references from the other instance.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabeledLink implements Serializable {

    @SerializedName("label")
    private String label;

    @SerializedName("url")
    private String url;

    public LabeledLink(LabeledLink other){
        label = other.label;
        url = other.url;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl(){
        return url;
    }
}
