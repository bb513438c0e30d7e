/*
 * A ValueHolder that carries a single int, fixed at construction.
 */
package app;

final class IntValueHolder extends ValueHolder {

    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

}
