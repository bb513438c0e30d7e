/*
 * Base for collections exposing a list of Item, with factories for a DefaultItemCollection over a
 * given list and a pretty-printing Encoder that uses the default serializer. The nested Page holds
 * one Gson-read page of CollectionItem plus its paging cursor, and serves both listing and id
 * lookup.
 */
package o;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A typed base for collections of CollectionItem.
 */
public abstract class ItemCollection<T extends CollectionItem> {
    public static ItemCollection of(@NonNull List< Item> items) {
        return new DefaultItemCollection(items);
    }

    public static Encoder createEncoder() {
        return new EncoderBuilder()
                .setSerializer(Serializers.DEFAULT_SERIALIZER)
                .setPrettyPrint(true)
                .build();
    }

    public abstract List< Item> getItems();

    /**
     * One page of CollectionItem as Gson reads it: the data list and the paging cursor.
     */
    public static class Page implements Serializable, ItemSource<CollectionItem>, ItemLookup<CollectionItem> {
        @SerializedName("data")
        private List<CollectionItem> data = null;
        @SerializedName("paging")
        private String paging = null;

        @Override
        public List<CollectionItem> getItems() {
            return data;
        }

        @Override
        public CollectionItem find(String id) {
            // A missing list, null id or empty id returns null without scanning.
            if (data == null || id == null || id.isEmpty()) {
                return null;
            }

            // A linear scan; when ids repeat, the first match in list order wins.
            for (CollectionItem item : data) {
                if (id.equals(item.getId())) {
                    return item;
                }
            }
            return null;
        }
    }
}
