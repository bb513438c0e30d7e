/*
 * Reads one JSON object into an ItemModel by matching each key against six known names and acting
 * on the index of the match.
 */
package app;

import java.io.IOException;

class ItemModelParser {
    private static final JsonInput.Names selector = JsonInput.Names.of("", "", "", "", "", "");

    static ItemModel parse(JsonInput reader, ParseContext context) throws IOException {
        ItemModel.Type type = null;
        boolean flag = false;
        ParsedValue first = null;
        ParsedValue second = null;
        ParsedValue third = null;
        String name = null;
        while (reader.hasNext()) {
            // Indexes 0 to 5 follow the order of names in selector; any other result means an
            // unknown key, whose value is skipped so the reader stays lined up on the next name.
            int index = reader.selectName(selector);
            if (index == 0) {
                // A repeated key overwrites the earlier value. Keys that never appear leave their
                // field null, or false for the flag.
                first = ValueParsers.parseValue(reader, context, false);
            } else if (index == 1) {
                second = ValueParsers.parseValue(reader, context, false);
            } else if (index == 2) {
                third = ValueParsers.parseValue(reader, context, false);
            } else if (index == 3) {
                name = reader.nextString();
            } else if (index == 4) {
                type = ItemModel.Type.fromValue(reader.nextInt());
            } else if (index != 5) {
                reader.skipUnknown();
            } else {
                flag = reader.nextBoolean();
            }
        }
        return new ItemModel(name, type, first, second, third, flag);
    }
}
