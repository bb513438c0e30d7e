/*
 * Holds shared top-level values; each offset format is built by its provider object only on first
 * access.
 */
package o

public val defaultInsetsSize: InsetsSize = InsetsSize()

public val imeNestedTarget: ImeTarget by lazy(ImeNestedTargetProvider)

public val imeSpaceTarget: ImeTarget by lazy(ImeSpaceTargetProvider)

public val imeDoubleTarget: ImeTarget by lazy(ImeDoubleTargetProvider)
