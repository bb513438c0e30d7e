package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The legal and menu documents as GET /app-settings/v1/documents returns them. Each item is found
 * by its type ("app-terms", "privacy-policy", "nutrition", "allergen", "ingredient").
 */
public class Documents implements Serializable, com.ixverix.android.sdk.settings.documents.DocumentList {

    @SerializedName("items")
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    /** Each item as a settings document (its type as the code, its title as the name, its link as the URL); empty when none. */
    @Override
    public List<com.ixverix.android.sdk.settings.documents.Document> getDocuments() {
        List<com.ixverix.android.sdk.settings.documents.Document> documents = new java.util.ArrayList<>();
        if (items != null) {
            for (Item item : items) {
                com.ixverix.android.sdk.settings.documents.Document document = new com.ixverix.android.sdk.settings.documents.Document();
                document.setCode(item.getType());
                document.setName(item.getTitle());
                document.setDescription(item.getDescription());
                document.setUrl(item.getUrl());
                documents.add(document);
            }
        }
        return documents;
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
