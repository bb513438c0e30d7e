package o;

/** Base of the iterable helper classes (AspectRatioKt). */
public class IterableExtensionsBase {
    public IterableExtensionsBase() {
    }
}
