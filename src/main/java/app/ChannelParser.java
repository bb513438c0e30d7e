/*
 * Reads the members of one JSON object into a ContentGroup. The caller must already have opened
 * the object, because the loop only runs while members remain. "nm" gives the name and "hd" the
 * hidden flag. "it" is an array whose entries are each turned into a content item.
 */
package app;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ChannelParser {

    private static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "hd", "it");

    static ContentGroup parse(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        String name = null;
        boolean hidden = false;
        List<ContentItem> items = new ArrayList<>();
        while (jsonReader.hasNext()) {
            int selected = jsonReader.selectName(KEYS);
            // selectName returns the key's index in KEYS, so 0, 1 and 2 stand for "nm", "hd" and
            // "it".
            if (selected == 0) {
                name = jsonReader.nextString();
            } else if (selected == 1) {
                hidden = jsonReader.nextBoolean();
            } else if (selected != 2) {
                // Unknown keys have their value skipped, so the loop stays aligned on the next
                // member.
                jsonReader.skipValue();
            } else {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    ContentItem item = ContentItemParser.parse(jsonReader, composition);
                    // Entries the item parser returns as null are dropped, not stored.
                    if (item != null) {
                        items.add(item);
                    }
                }
                jsonReader.endArray();
            }
        }
        // Absent keys leave the name null, hidden false and the item list empty.
        return new ContentGroup(name, items, hidden);
    }
}
