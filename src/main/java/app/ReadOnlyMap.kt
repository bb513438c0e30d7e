/*
 * Marker subtype of Map adding no members; keys and values are non-null.
 */
package app

interface ReadOnlyMap<K : Any, V : Any> : Map<K, V>
