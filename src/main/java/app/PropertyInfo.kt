package app

/**
 * A property declaration.
 */
public interface PropertyInfo<out V> : CallableMember<V>
 {

    /**
     * Returns `true` if this property is a `const` property.
     */
    public abstract val isConst: Boolean

    /**
     * Returns `true` if this property is a `lateinit` property.
     */
    public abstract val isLateinit: Boolean

    /**
     * An accessor of a property.
     */
    public interface Accessor<out V>

    /**
     * Getter accessor of a property.
     */
    public interface Getter<out V> : Accessor<V>, FunctionInfo<V>
}
