package o;

/**
 * What a simple header shows on the auto reload page. The layout takes it as a whole; it has no fields of its own yet.
 */
public class SimpleHeaderViewModel {
}
