package o;

public final class LabeledItemSpec<T> implements ItemSpec<T> {
    /**
     * The only state of this spec is its label string.
     */
    private final String label;

    public LabeledItemSpec(String label) {
        ExcludeInsets.checkParameterNotNull(label, "");
        this.label = label;
    }
}
