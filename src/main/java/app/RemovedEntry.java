/*
 * Wraps one RemovableItem in the public insets field and prints it as Removed[item].
 */
package app;

final class RemovedEntry {
    public final RemovableItem insets;

    public RemovedEntry(RemovableItem input) {
        this.insets = input;
    }

    @Override
    public String toString() {
        return "Removed[" + this.insets + "]";
    }
}
