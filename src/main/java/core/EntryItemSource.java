package core;

import java.util.List;

public class EntryItemSource extends BaseItemSource<Entry, Entry> {
    @Override
    public Transformer createTransformer() {
        return createEntryTransformer();
    }

    /**
     * createTransformer delegates here; use createEntryTransformer for the typed result.
     */
    public EntryItemSource(List<Item<Entry>> list) {
        super(list);
    }

    public EntryTransformer createEntryTransformer() {
        return new EntryTransformer(this.values);
    }
}
