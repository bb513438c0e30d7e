package o;

/**
 * The item bound to {@link TabsBinding}.
 */
public interface TabsItem {
}
