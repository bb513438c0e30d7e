/*
 * Single-method interface that turns a Source value into a Target.
 */
package app

public fun interface ValueConverter<Source, Target> {
    fun convert(source: Source): Target
}
