package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The legal and menu documents as GET /app-settings/v1/documents returns them. Each item is found
 * by its type ("terms", "privacy", "nutrition", "allergen", "ingredient").
 */
public class Documents implements Serializable {

    @SerializedName("items")
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    /**
     * One document: its type, title and version, the link to the full text and the text itself
     * (HTML for terms and privacy).
     */
    public static class Item implements Serializable {

        @SerializedName("type")
        private String type;

        @SerializedName("title")
        private String title;

        @SerializedName("version")
        private String version;

        @SerializedName("url")
        private String url;

        @SerializedName("description")
        private String description;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public String getDescription() {
            return description;
        }
    }
}
