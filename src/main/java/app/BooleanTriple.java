/*
 * Three public mutable boolean flags, false by default or set in argument order by the second
 * constructor.
 */
package app;

public final class BooleanTriple {
    public boolean second;
    public boolean third;
    public boolean first;

    public BooleanTriple() {
    }

    public BooleanTriple(boolean z, boolean z2, boolean z3) {
        this.first = z;
        this.second = z2;
        this.third = z3;
    }
}
