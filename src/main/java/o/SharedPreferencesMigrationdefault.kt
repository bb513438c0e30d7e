package o

/**
 * Marks a settings list of contact entries of type [T].
 */
interface SharedPreferencesMigrationdefault<T>
