package o;

/**
 * Type of the paint view held by {@link TextRowsBinding}.
 */
public interface PaintProvider {
}
