/*
 * Marker type: a javax.inject.Provider of T that adds no methods.
 */
package o;

public interface InstanceFactory<T> extends javax.inject.Provider<T> {
}
