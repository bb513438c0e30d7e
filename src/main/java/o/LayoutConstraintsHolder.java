/*
 * Wraps one LayoutConstraints reference in a final field so it can be passed around as a single
 * object.
 */
package o;

final class LayoutConstraintsHolder {
    public final LayoutConstraints constraints;
    public LayoutConstraintsHolder(LayoutConstraints constraints) {
        this.constraints = constraints;
    }
}
