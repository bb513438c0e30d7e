/*
 * ElementBase variant that always reports it should be wrapped, returns itself from self, and
 * keeps ElementBase's string form.
 */
package app;

public final class WrappingElement extends ElementBase implements WrappableElement {
    @Override
    public WrappingElement self() {
        return this;
    }

    @Override
    public boolean shouldWrap() {
        return true;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
