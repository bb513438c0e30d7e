package o;

import common.Checks;

public final class WidthEntrySet<K, V> extends SlotEntrySet<K, V, K> {
    public WidthEntrySet(EntryStore<K, V> elements) {
        // The slots are built from the same store the set wraps.
        super(elements, createWidths(elements));
    }

    // Checks the argument before the slots are built, so the check runs ahead of the super call.
    private static WidthSlot[] createWidths(EntryStore<?, ?> elements) {
        Checks.requireNonNull(elements, "");
        // Always exactly eight slots, each a fresh WidthSlotImpl, so no slot is shared between
        // sets.
        WidthSlot[] widths = new WidthSlot[8];
        for (int i = 0; i < 8; i++) {
            widths[i] = new WidthSlotImpl<>();
        }
        return widths;
    }
}
