/*
 * Maps an EffectEntry to the result of its extractValue; any other input fails the cast with a
 * ClassCastException.
 */
package o;

final class ForEachEffectMapper implements ValueTransform {
    ForEachEffectMapper() {
    }

    @Override
    public Object transform(Object obj) {
        return ((EffectEntry) obj).extractValue();
    }
}
