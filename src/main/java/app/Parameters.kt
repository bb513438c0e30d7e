/*
 * Holds an immutable map from string keys to Entry pairs, each a value and an optional memory
 * cache key. Builder copies an instance's entries into a mutable map, and build snapshots that map
 * into a new Parameters, so the built instance does not share the builder's storage. Equality and
 * hash depend on the entries alone.
 */
package app

public class Parameters private constructor(
private val entries: Map<String, Entry>,
) : Iterable<Pair<String, Parameters.Entry>> {

  public constructor() : this(emptyMap())

  public fun <T> getValue(key: String): T? {
    val entry = entries[key] ?: return null
    // The cast to T is unchecked, so a wrong T fails only where the caller uses the result; a
    // missing key and a stored null both return null.
    return entry.value as T?
  }

  public fun isEmpty(): Boolean = entries.isEmpty()

  /** Maps each key to its entry's memory cache key, skipping entries that have none. */
  public fun asStringMap(): Map<String, String> {
    return if (isEmpty()) {
      emptyMap()
    } else {
      // For example, {a→(1,"k"), b→(2,null)} yields {a→"k"}.
      entries.mapNotNull { (key, entry) -> entry.memoryCacheKey?.let { key to it } }.toMap(LinkedHashMap<String, String>())
    }
  }

  public override fun iterator():
      Iterator<Pair<String, Entry>> = entries.map {
      it.key to it.value } .iterator()

  public override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is Parameters        -> false
    else          -> entries == other.entries
  }

  public override fun hashCode(): Int = entries.hashCode()

  public override fun toString(): kotlin.String = "Parameters(entries=$entries)"

  public fun new(): Parameters.Builder {
    return Parameters.Builder(this)
  }

  public class Builder {

    private val entries: kotlin.collections.MutableMap<String, Parameters.Entry>

    public constructor() {
      entries = mutableMapOf()
    }

    public constructor(parameters: Parameters) {
      entries = parameters.entries.toMutableMap()
    }

    public fun build() : Parameters {
      return Parameters(
          entries = entries.toMap(),
      )
    }
  }

  public companion object {

    @JvmField
    public val EMPTY: Parameters = Parameters()
  }

  public data class Entry(
    val value: kotlin.Any?,
    val memoryCacheKey: kotlin.String?,
  )
}
