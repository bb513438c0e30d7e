package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import common.FaqItem;

/**
 * The FAQ as GET /app-settings/v1/faq returns it: every question in display order. Null when the
 * payload has no "items" key.
 */
public class Faq implements Serializable {

    @SerializedName("items")
    private List<FaqItem> items;

    public List<FaqItem> getItems() {
        return items;
    }
}
