/*
 * Wraps a list of CompanionValue items and gives them to a new CompanionProvider each time a
 * transformer is requested.
 */
package core;

import java.util.List;

public class CompanionItemSource extends BaseItemSource<CompanionValue, CompanionValue> {
    @Override
    public Transformer<CompanionValue, CompanionValue> createTransformer() {
        return new CompanionProvider(this.values);
    }

    public CompanionItemSource(List<Item<CompanionValue>> list) {
        super(list);
    }
}
