package app

import kotlin.Unit as VoidResult

/**
 * Property whose value can also be written through an Entry setter.
 */
public interface MutablePropertyInfo<V> : PropertyInfo<V>
 {

    /**
     * Setter accessor of a mutable property.
     */
    public interface Entry<V> :
        PropertyInfo.Accessor<V>, FunctionInfo<VoidResult>
}
