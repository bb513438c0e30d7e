package o;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class ItemCollection {
    public static ItemCollection of(@NonNull List< Item> items) {
        return new DefaultItemCollection(items);
    }

    /**
     * Builds a new pretty-printing encoder on every call.
     */
    public static Encoder createEncoder() {
        return new EncoderBuilder()
                .setSerializer(Serializers.DEFAULT_SERIALIZER)
                .setPrettyPrint(true)
                .build();
    }

    public abstract List< Item> getItems();
}
