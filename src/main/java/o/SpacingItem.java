/*
 * Wraps a Spacing value as a DslItem whose equality and hash depend only on that value.
 */
package o;

final class SpacingItem extends DslItem<SpacingValue> {

    private final Spacing spacing;

    public SpacingItem(Spacing spacing) {
        Intrinsics.checkNotNullParameter(spacing, "");
        // ZERO gives arguments 2 and null, SPACE gives 1 and 2, and any other value gives 1 and
        // null.
        super(
                SpacingDescriptor.INSTANCE.getDescriptor(),
                (spacing == Spacing.ZERO) ? 2 : 1,
                (spacing == Spacing.SPACE) ? 2 : null
        );
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object o) {
        // The equals checks, if this spacing and other spacing are equal
        return (o instanceof SpacingItem) && spacing == ((SpacingItem) o).spacing;
    }

    @Override
    public int hashCode() {
        return spacing.hashCode();
    }

}
