/*
 * Declares lookup, which maps a Class token to a getEndVelocity of the same type.
 */
package o;

interface FloatAnimationSpecDefaultImpls {
    <T> getEndVelocity<T> lookup(Class<T> cls);
}
