package o;

/**
 * Icon of a labelled button (see {@link setPositiveButtonIcon}).
 */
public interface makeOptionalFitsSystemWindows {
}
