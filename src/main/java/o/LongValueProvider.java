/*
 * Abstract source from which subclasses supply a single long value on request.
 */
package o;

public abstract class LongValueProvider {
    public abstract long getValue();
}
