/*
 * Builds a list of StyledItems, one for each ItemKind allowed in the given direction. Kinds with
 * ordinals 0–4 and 15 are kept for every direction. Direction ordinal 0 adds kinds 5–10 and 16–18,
 * and direction ordinal 1 adds kinds 11–14 and 19. A kind whose ordinal is in none of these lists
 * is skipped.
 */
package o;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetItems {

    public final ArrayList items;

    public OffsetItems(StyleElements styleElementsAndIcons,
            ItemDirection direction) {
        Intrinsics.checkNotNull(styleElementsAndIcons, "");
        Intrinsics.checkNotNull(direction, "");
        this.items = new ArrayList();
        // Items follow ItemKind declaration order, and each one is built with the same
        // StyleElements instance.
        for (ItemKind kind : ItemKind.values()) {
            kind.getClass();
            Intrinsics.checkNotNull(direction, "");
            switch (kind.ordinal()) {
                // Kinds taken for every direction
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 15:
                    this.items.add(new StyledItem(kind, styleElementsAndIcons));
                    break;
                // Example: with direction ordinal 1, kind ordinal 12 is added and kind ordinal 7
                // is skipped.
                default:
                    switch (direction.ordinal()) {
                        case 0:
                            switch (kind.ordinal()) {
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 16:
                                case 17:
                                case 18:
                                    this.items.add(new StyledItem(kind, styleElementsAndIcons));
                                    break;
                            }
                            break;
                        case 1:
                            switch (kind.ordinal()) {
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 19:
                                    this.items.add(new StyledItem(kind, styleElementsAndIcons));
                                    break;
                            }
                            break;
                        default:
                            // A direction whose ordinal is neither 0 nor 1 throws here, but only
                            // when a kind outside the shared set is reached.
                            throw new NoMatchingBranchException();
                    }
            }
        }
    }
}
