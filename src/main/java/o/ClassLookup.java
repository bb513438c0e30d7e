/*
 * Contract for finding a ClassHandler for any class it reports as supported.
 */
package o;

interface ClassLookup {

    boolean supports(Class<?> cls);
    ClassHandler lookup(Class<?> cls);
}
