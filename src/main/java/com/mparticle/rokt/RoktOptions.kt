/*
 * Holds font file paths keyed by string and a set of PostScript font names, both empty by default.
 */
package com.mparticle.rokt

public class RoktOptions @JvmOverloads constructor(
    fontFilePathMap: Map<String, String> = mapOf(),
    fontPostScriptNames: Set<String> = setOf()
){
    /**
     * toMap and toSet copy the arguments, so later changes to the caller's collections are not
     * seen here.
     */
    public val fontFilePathMap: Map<String, String> = fontFilePathMap.toMap()
    public val fontPostScriptNames: Set<String> = fontPostScriptNames.toSet()
}
